/*
 * Shows a progress indicator on a BaseActivity and, unless the delay is -1, later hides it and
 * runs a callback via the activity's main handler.
 */
package app.util;

import com.alvero.hcbase.ui.BaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
/**
 * 扩展了用来显示Progress的方法
 * @param delayMillis, 如果为-1,持续显示, 如果是0,不显示, 如果是大于0的值，就是显示对应的毫秒数，到时间会主动消失
 * @param callback, 消失之后的回调
 */
public final class ProgressHelperKt {
    public static final void showProgressWithAutoDismiss(BaseActivity activity, boolean progressFlag, String str, int progressType, int delayMillis, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(callback, "callback");
        activity.showProgress(progressFlag, str, progressType);
        // Only -1 skips scheduling. A value of 0 still posts a dismissal, which runs on the next
        // handler pass, and positive values wait that many milliseconds.
        if (delayMillis != -1) {
            activity.getMainHandler().postDelayed(() -> dismissProgress(activity, callback), delayMillis);
        }
    }

    /**
     * Progress is hidden before the callback is invoked. The posted dismissal is never cancelled,
     * so it still runs even if progress was shown again in the meantime.
     */
    private static final void dismissProgress(BaseActivity this_showProgressWithAutoDismiss, Function0 callback) {
        Intrinsics.checkNotNullParameter(this_showProgressWithAutoDismiss, "$this_showProgressWithAutoDismiss");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        this_showProgressWithAutoDismiss.hiddenProgress();
        callback.invoke();
    }
}
