package app.ui;

import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Pinyin of Chinese text (through the platform's ICU Han-Latin transliteration), for sorting and
 * indexing names. Text that is not Chinese passes through unchanged.
 */
public final class PinyinUtils {
    private static Transliterator transliterator;

    private PinyinUtils() {
    }

    /**
     * Lower-case pinyin without tone marks, syllables separated by spaces.
     */
    public static String getPinyin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (Build.VERSION.SDK_INT < 24) {
            return text.toLowerCase(Locale.ROOT);
        }
        synchronized (PinyinUtils.class) {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
            }
            return transliterator.transliterate(text).trim();
        }
    }

    /**
     * The first letter of the pinyin ("#" when it does not start with a letter).
     */
    public static String getPinyinFirstLetter(String text) {
        String pinyin = getPinyin(text);
        if (pinyin.isEmpty() || !Character.isLetter(pinyin.charAt(0))) {
            return "#";
        }
        return pinyin.substring(0, 1);
    }
}
