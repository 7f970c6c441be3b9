/*
 * A QMUI round button whose background is drawn inside a RippleDrawable tinted with the theme
 * overlay color, while getBackground still reports the plain round drawable.
 */
package com.alvero.obvitec.widget.qmui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.theme.DefaultThemeValues;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

public final class QMUIRoundButtonWithRipple extends QMUIRoundButton {
    /**
     * Unwrapped background, used as the ripple's content layer.
     */
    private QMUIRoundButtonDrawable qmuiBackground;
    private QMUIRoundButtonDrawable rippleMask;

    protected QMUIRoundButtonWithRipple() {
        super(null, null);
    }

    public QMUIRoundButtonWithRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public Drawable getBackground() {
        // Returns the stored round drawable, or a new empty one before any is set, never the
        // installed RippleDrawable.
        return (Drawable) (qmuiBackground == null ? new QMUIRoundButtonDrawable() : qmuiBackground);
    }

    public final void setQMUIBackground(QMUIRoundButtonDrawable background) {
        this.qmuiBackground = background;
        this.setBackground(new RippleDrawable(ColorStateList.valueOf(DefaultThemeValues.INSTANCE.getOverlayColor()), (Drawable) background, (Drawable) this.rippleMask));
    }
}
