/*
 * Stops a tagged floating window from taking focus by changing its layout flags and reapplying
 * them; returns null when no float has that tag.
 */
package floatwindow;

import floatcore.FloatHolder;
import floatcore.FloatManager;

import kotlin.Unit;

public final class FloatWindowUtils {
   public static final FloatWindowUtils instance = new FloatWindowUtils();

   private FloatWindowUtils() {
   }

   public static final Unit hideFloatView(String tag) {
      FloatHolder holder = FloatManager.instance.getFloat(tag);
      if (holder == null) {
         return null;
      } else {
         // 40 = FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCH_MODAL，悬浮窗不再获取焦点
         holder.getParams().flags = 40;
         // The new flags replace all previous ones and take effect only after updateViewLayout.
         holder.getWindowManager().updateViewLayout(holder.getView(), holder.getParams());
         return Unit.INSTANCE;
      }
   }
}
