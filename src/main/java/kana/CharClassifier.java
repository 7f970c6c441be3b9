/*
 * Static shortcut that forwards the kana check to KanaConverter's shared instance.
 */
package kana;

public final class CharClassifier {
    public static final boolean isKanaChar(char c) {
        return KanaConverter.INSTANCE.isKanaChar(c);
    }
}
