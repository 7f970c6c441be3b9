package app.text;

/**
 * Tells Chinese from Japanese text by its characters: kana mark Japanese.
 */
public final class LanguageDetector {
    private LanguageDetector() {
    }

    /** Hiragana, katakana (with the prolonged sound mark) or half-width katakana. */
    public static boolean isKana(char c) {
        return (c >= '\u3040' && c <= '\u30FF') || (c >= '\u31F0' && c <= '\u31FF') || (c >= '\uFF66' && c <= '\uFF9F');
    }

    /** A CJK ideograph, which Chinese and Japanese share. */
    public static boolean isHan(char c) {
        return (c >= '\u4E00' && c <= '\u9FFF') || (c >= '\u3400' && c <= '\u4DBF') || (c >= '\uF900' && c <= '\uFAFF');
    }

    /**
     * Han characters may also be Japanese kanji, so their conversion to traditional looks at the
     * text around them first.
     */
    public static boolean needsContextCheck(char c) {
        return isHan(c);
    }

    /** Kana near a character show that it stands in Japanese text, which is left unconverted. */
    public static boolean blocksConversion(char c) {
        return isKana(c);
    }

    /** Text with Han characters and no kana. */
    public static boolean isChineseText(String text) {
        if (text == null) {
            return false;
        }
        boolean han = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (isKana(c)) {
                return false;
            }
            if (isHan(c)) {
                han = true;
            }
        }
        return han;
    }
}
