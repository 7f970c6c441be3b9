/*
 * Helpers for density conversion and the system status bar height.
 */
package floatwindow;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayUtils {
   public static final DisplayUtils instance = new DisplayUtils();

   private DisplayUtils() {
   }

   public final int dp2px(Context context, float dp) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. Example:
      // 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
      return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5F);
   }

   public final int getStatusBarHeight(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Resources resources = context.getResources();
      int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
      // The identifier lookup returns 0 when the platform has no such dimen, and the method then
      // returns 0.
      return identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
   }

   public final int getViewStatusBarHeight(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      Context applicationContext = view.getContext().getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "view.context.applicationContext");
      return this.getStatusBarHeight(applicationContext);
   }
}
