/*
 * Asks whether a given view can still be dragged forward or backward.
 */
package calendar.listener;

import android.view.View;

public interface ViewScrollCheck {
    boolean canDragForward(View view);

    boolean canDragBackward(View view);
}
