/*
 * String resource ids that PhoneticMode passes to Context.getString as mode labels.
 */
package kana;

public final class ModeLabelRes {
    public static final int hiraLabelRes = 2131821636;
    public static final int hiddenLabelRes = 2131821637;
    public static final int romajiLabelRes = 2131821638;
}
