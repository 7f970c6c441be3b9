package toast;

import android.content.Context;
import android.widget.Toast;

import main.CoreApplication;

/**
 * Short toasts from a text or a string resource. The application context is used, so a toast
 * outlives the screen that shows it; a null context falls back to it too. The show* names the
 * callers use are all the same toast.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        Context appContext = context != null ? context.getApplicationContext() : CoreApplication.getAppContext();
        Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        Context appContext = context != null ? context.getApplicationContext() : CoreApplication.getAppContext();
        show(appContext, appContext.getString(resId));
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showText(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showMessage(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showResMessage(Context context, int resId) {
        show(context, resId);
    }

    public static void showTextRes(Context context, int resId) {
        show(context, resId);
    }
}
