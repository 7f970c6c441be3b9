/*
 * Places a drawable at its intrinsic size around a center point; halves are integer-divided, so
 * width 5 at centerX 10 spans 8 to 12.
 */
package util.calendar;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableBounds {
    // 根据给定中心点和drawable尺寸返回Rect
    public static Rect centeredBounds(
            int centerX, int centerY, Drawable d
    ) {
        return new Rect(
                centerX - d.getIntrinsicWidth() / 2,
                centerY - d.getIntrinsicHeight() / 2,
                centerX + d.getIntrinsicWidth() / 2,
                centerY + d.getIntrinsicHeight() / 2
        );
    }
}
