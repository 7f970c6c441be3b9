package com.alvero.obvitec.widget.qmui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.theme.DefaultThemeValues;

import oa.a_2;

public final class QMUIRoundLinearLayoutWithRipple extends QMUIRoundLinearLayout {
    private a_2 qmuiBackground;
    private a_2 rippleMask;

    @Override
    public Drawable getBackground() {
        // Until setQMUIBackground is called, each call returns a new instance, so changes to it
        // are not kept.
        return qmuiBackground == null ? new a_2() : qmuiBackground;
    }

    public final void setQMUIBackground(a_2 background) {
        this.qmuiBackground = background;
        // The ripple wraps the given background, and getBackground returns that background rather
        // than the ripple.
        setBackground(new RippleDrawable(ColorStateList.valueOf(DefaultThemeValues.INSTANCE.getOverlayColor()), background, rippleMask));
    }
}
