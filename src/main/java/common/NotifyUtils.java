/*
 * Static showMessage takes a context and a message; its body is empty.
 */
package common;

import android.content.Context;

public class NotifyUtils {
    public static void showMessage(Context context, String message) {
    }
}
