/*
 * Converts simplified Chinese text to traditional one character at a time, using a map loaded from
 * a JSON asset and its reverse. loadMap must run first: until it fills simpToTradMap,
 * hasConvertibleChars is false and toTraditional returns its input unchanged. For each mappable
 * character, canConvertAt scans a window of up to nine characters of the source through
 * LanguageDetector and the reverse map, and may keep the original character. State is static and
 * shared across callers.
 */
package app.language;

import android.content.Context;

import session.AppSession;
import app.text.LanguageChecker;
import app.text.LanguageDetector;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ChineseConverter {
    private static final String PATH = "language/simp2trad.json";
    /**
     * Simplified-to-traditional pairs from the asset; null when loadMap has not run, was skipped
     * or failed to parse.
     */
    private static HashMap<String, String> simpToTradMap;
    /**
     * Reverse of simpToTradMap; when two keys share a value, the entry iterated last wins.
     */
    private static HashMap<String, String> tradToSimpMap;
    public static final ChineseConverter INSTANCE = new ChineseConverter();

    private ChineseConverter() {
    }

    /**
     * Subclass that keeps the generic HashMap<String, String> type at runtime so Gson can produce
     * the right map type.
     */
    public static final class ChineseMapToken extends TypeToken<HashMap<String, String>> {
        ChineseMapToken() {
        }
    }

    public static void loadMap() {
        try {
            Context context = AppSession.getInstance().getContext();
            // Cleared before the language check, so a skipped load turns conversion off while
            // tradToSimpMap keeps any earlier contents.
            simpToTradMap = null;
            if (!LanguageChecker.shouldLoadMap(context)) {
                return;
            }
            InputStream stream = context.getResources().getAssets().open(PATH);
            Intrinsics.checkNotNullExpressionValue(stream, "context.resources.assets.open(PATH)");
            Charset charset = Charsets.UTF_8;
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
            String json;
            try {
                // The whole asset is read as one UTF-8 string; the reader around the stream is
                // then closed, which closes the stream too.
                json = com.blankj.utilcode.util.ConvertUtils.inputStream2String(stream, "UTF-8");
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            CloseableKt.closeFinally(bufferedReader, null);
            String str = json;
            if (str != null && str.length() != 0) {
                try {
                    simpToTradMap = (HashMap) new Gson().fromJson(json, new ChineseMapToken().getType());
                    tradToSimpMap = new HashMap<>();
                    HashMap<String, String> simp2trad = simpToTradMap;
                    if (simp2trad != null) {
                        for (Map.Entry<String, String> entry : simp2trad.entrySet()) {
                            HashMap<String, String> hashMap = tradToSimpMap;
                            Intrinsics.checkNotNull(hashMap);
                            hashMap.put((String) entry.getValue(), (String) entry.getKey());
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is printed and leaves simpToTradMap null, so conversion
                    // stays off.
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            // I/O errors, such as a missing asset, leave through sneakyThrow unchanged, without a
            // checked-exception declaration.
            throw sneakyThrow(th);
        }
    }

    public static String toTraditional(String text) {
        if (text == null || text.length() == 0) {
            return text;
        }
        if (!hasConvertibleChars(text)) {
            return text;
        }
        // position always equals index, since both start at 0 and rise by one per character.
        StringBuffer stringBuffer = new StringBuffer();
        int position = 0;
        for (int index = 0; index < text.length(); index++) {
            char charAt = text.charAt(index);
            int next = position + 1;
            HashMap<String, String> hashMap = simpToTradMap;
            String converted = hashMap == null ? null : hashMap.get(String.valueOf(charAt));
            // Mapped values can be longer than one character; only their first character is passed
            // to canConvertAt, and the check reads the original text, not the output built so far.
            if (converted == null || !canConvertAt(Character.valueOf(converted.charAt(0)), position, text)) {
                stringBuffer.append(charAt);
            } else {
                stringBuffer.append(converted);
            }
            position = next;
        }
        return stringBuffer.toString();
    }

    public static boolean hasConvertibleChars(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        int length = text.length();
        Character ch = null;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            char charAt = text.charAt(index);
            index++;
            HashMap<String, String> hashMap = simpToTradMap;
            boolean notFound = true;
            // With no map loaded, notFound stays true for every character and the result is false.
            if (hashMap != null) {
                notFound = true ^ hashMap.containsKey(String.valueOf(charAt));
            }
            if (!notFound) {
                ch = Character.valueOf(charAt);
                break;
            }
        }
        return ch != null;
    }

    // Refuses conversion when a character up to four places before or after blocks it or is already traditional.
    public static boolean canConvertAt(Character ch, int index, String src) {
        Intrinsics.checkNotNullParameter(src, "src");
        if (ch == null) {
            return true;
        }
        // Worked window for index 2 in a ten-character string: max(0, -2) = 0 and min(7, 10) = 7,
        // so indexes 0 through 6 are checked, including the character itself.
        if (LanguageDetector.needsContextCheck(ch.charValue())) {
            int max = Math.max(0, index - 4);
            int min = Math.min(index + 5, src.length());
            if (max < min) {
                while (true) {
                    int next = max + 1;
                    char charAt = src.charAt(max);
                    if (LanguageDetector.blocksConversion(charAt)) {
                        return false;
                    }
                    HashMap<String, String> hashMap = tradToSimpMap;
                    boolean isTraditional = false;
                    if (hashMap != null && hashMap.containsKey(String.valueOf(charAt))) {
                        isTraditional = true;
                    }
                    if (isTraditional) {
                        return false;
                    }
                    if (next >= min) {
                        break;
                    }
                    max = next;
                }
            }
        }
        return true;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
