/*
 * Starts screens with the shared enter and exit animations, either through ARouter postcards with
 * the transition attached or through plain intents once an Activity is found to override the
 * pending transition. Each public method first rejects null arguments with Kotlin's null check and
 * does no work if one fails.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;

import com.obvitec.qa.R;
import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;
public final class ActivityTransitionUtils {
    public static final int enterAnim = R.anim.activity_enter;
    public static final int exitAnim = R.anim.activity_exit;

    // 跳转界面方法的封装（带转场动画）
    public static final void navigateWithTransition(Postcard postcard, Context context) {
        Intrinsics.checkNotNullParameter(postcard, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        postcard.withTransition(enterAnim, exitAnim).navigation(context);
    }

    public static final void navigateWithTransitionByPath(ARouter router, Context context, String path) {
        Intrinsics.checkNotNullParameter(router, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(path, "path");
        router.build(path).withTransition(enterAnim, exitAnim).navigation(context);
    }

    /**
     * overridePendingTransition has to run right after startActivity on the same Activity; without
     * it the default system animation is used.
     */
    private static final void startActivityAndOverrideTransition(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * Walks down ContextWrapper bases until an Activity appears, so a themed or wrapped context
     * still gets the animation. A context that is neither an Activity nor a wrapper starts the
     * intent with no custom transition.
     */
    public static final void startActivityFromContext(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (context instanceof Activity) {
            startActivityAndOverrideTransition((Activity) context, intent);
            return;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "this.baseContext");
            startActivityFromContext(baseContext, intent);
            return;
        }
        context.startActivity(intent);
    }

}
