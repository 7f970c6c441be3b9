package app.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Collects a popup's content, animation, offsets and gravity, then shows it over an anchor.
 */
public final class PopupBuilder {
    private final Context context;
    private View contentView;
    private int animStyle = -1;
    private int yOffset;
    private int gravity = Gravity.CENTER_HORIZONTAL;

    private PopupBuilder(Context context) {
        this.context = context;
    }

    public static PopupBuilder from(Context context) {
        return new PopupBuilder(context);
    }

    public PopupBuilder setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public PopupBuilder setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public PopupBuilder setYOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    public PopupBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Shows the popup over the anchor and returns it, so the caller can dismiss it.
     */
    public Popup attachTo(View anchor) {
        return new Popup(context, contentView, animStyle).show(anchor, gravity, yOffset);
    }
}
