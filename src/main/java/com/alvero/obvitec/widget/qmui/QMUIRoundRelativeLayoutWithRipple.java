/*
 * Ripple-wrapped background for a QMUI round relative layout: the given round drawable becomes the
 * content of a RippleDrawable tinted with the theme overlay color.
 */
package com.alvero.obvitec.widget.qmui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import app.theme.DefaultThemeValues;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

public final class QMUIRoundRelativeLayoutWithRipple extends QMUIRoundRelativeLayout {

    private QMUIRoundButtonDrawable qmuiBackground;
    private QMUIRoundButtonDrawable rippleMask;

    public QMUIRoundRelativeLayoutWithRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Drawable getBackground() {
        // Reports the unwrapped round drawable, or a new empty one if setQMUIBackground has not
        // run.
        return qmuiBackground == null ? new QMUIRoundButtonDrawable() : qmuiBackground;
    }

    public final void setQMUIBackground(QMUIRoundButtonDrawable background) {
        // The drawable is stored first so getBackground returns it instead of the ripple wrapper.
        this.qmuiBackground = background;
        setBackground(new RippleDrawable(ColorStateList.valueOf(DefaultThemeValues.INSTANCE.getOverlayColor()), background, rippleMask));
    }

}
