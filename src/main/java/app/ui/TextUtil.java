package app.ui;

/**
 * Small text helpers for input fields: surrounding blanks are dropped before values are used.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** Null gives "", otherwise the text without leading and trailing whitespace. */
    public static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    /** A name that is nothing but whitespace cannot be saved. */
    public static boolean isInvalidName(String name) {
        return trim(name).isEmpty();
    }
}
