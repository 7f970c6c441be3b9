/*
 * Small view helpers: dp-to-pixel conversion through a given or application context, formatted
 * resource strings, visibility toggling that leaves unchanged views alone, and centered toasts.
 */
package app.helper;

import android.content.Context;
import android.view.View;

import main.CoreApplication;
import com.blankj.utilcode.util.StringUtils;
import app.ui.DisplayUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class UiUtilsKt {
    public static final int dpToPx(int dp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return DisplayUtils.dpToPx(context, dp);
    }

    public static int dpToPx$default(int dp, Context context, int mask, Object handler) {
        // Bit 1 of the mask replaces the passed context with the application context.
        if ((mask & 1) != 0) {
            context = CoreApplication.getAppContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApp()");
        }
        return dpToPx(dp, context);
    }

    public static final int dpToPx(int i) {
        return com.blankj.utilcode.util.ConvertUtils.dp2px(i);
    }

    public static final String getFormattedString(int i, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // The copied array is spread as varargs, so each element becomes its own format argument.
        String string = StringUtils.getString(i, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(this, *formatArgs)");
        return string;
    }

    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        boolean hiding = false;
        // Hiding sets GONE, not INVISIBLE. An INVISIBLE view asked to hide stays INVISIBLE, and
        // setVisibility runs only when the state actually changes.
        if (!visible && view.getVisibility() == 0) {
            hiding = true;
        }
        if (hiding || (visible && view.getVisibility() != 0)) {
            view.setVisibility(visible ? 0 : 8);
        }
    }

    public static final void showToast(int i) {
        // Gravity 17 centers the toast, with zero x and y offsets.
        ToastUtils.make().setGravity(17, 0, 0).show(i);
    }
}
