package app.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A popup shown over an anchor view, built through PopupBuilder.
 */
public class Popup extends BasePopup<Popup> {

    public Popup(Context context, View contentView, int animStyle) {
        super(context);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(animStyle);
    }

    /**
     * The horizontal part of gravity aligns the popup with the anchor's left edge, right edge or
     * centre; yOffset moves it from the anchor's top edge.
     */
    public Popup show(View anchor, int gravity, int yOffset) {
        View content = popupWindow.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                break;
            case Gravity.RIGHT:
                x += anchor.getWidth() - content.getMeasuredWidth();
                break;
            default:
                x += (anchor.getWidth() - content.getMeasuredWidth()) / 2;
                break;
        }
        showAt(anchor, x, location[1] + yOffset);
        return this;
    }
}
