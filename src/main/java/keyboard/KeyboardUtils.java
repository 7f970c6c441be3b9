package keyboard;

import android.view.View;

/**
 * Soft keyboard for one view; blankj's KeyboardUtils does the work.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Opens the keyboard for view, giving it the focus first when requestFocus is set. */
    public static void showKeyboard(View view, boolean requestFocus) {
        if (requestFocus) {
            view.requestFocus();
        }
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view);
    }

    public static void hideKeyboard(View view) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
    }
}
