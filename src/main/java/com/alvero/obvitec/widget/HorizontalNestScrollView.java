/*
 * A FrameLayout that claims mostly horizontal drags from its parents. A down event records the
 * start point. A move blocks parent interception only when horizontal travel exceeds both half the
 * system touch slop and the vertical travel. Up and cancel events give interception back. The
 * method returns whatever the base class decides, so this code only steers the parent.
 */
package com.alvero.obvitec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalNestScrollView  extends FrameLayout {

    private float lastX;
    private float lastY;
    private final int touchSlop;

    public HorizontalNestScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public HorizontalNestScrollView(Context context, AttributeSet attrs, int i, int i2, DefaultConstructorMarker $constructor_markerMarker) {
        // Bit 2 of i2 replaces attrs with null, and bit 4 replaces the style with 0.
        this(context, (i2 & 2) != 0 ? (AttributeSet) null : attrs, (i2 & 4) != 0 ? 0 : i);
    }

    public HorizontalNestScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Halving the platform slop lets horizontal capture start sooner; for example, a scaled
        // slop of 16 px gives 8 px.
        this.touchSlop = configuration.getScaledTouchSlop() / 2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float xDistance;
        if (ev == null) {
            // A null event skips tracking and goes straight to the base class.
            return super.onInterceptTouchEvent((MotionEvent) null);
        }
        // The case labels are MotionEvent action codes: 0 is down, 1 is up, 2 is move and 3 is
        // cancel.
        switch(ev.getAction()) {
            case 0 :
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case 1 :
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case 2 :
                float x = ev.getX();
                float y = ev.getY();
                xDistance = Math.abs(x - lastX);
                float yDistance = Math.abs(y - lastY);
                int touchSlop = this.touchSlop;
                // Example: with a slop of 8, a move of dx 12 and dy 5 blocks the parent, while dx
                // 6, or dx 12 with dy 15, lets the parent intercept.
                boolean isHorizontalScroll = xDistance > ((float)touchSlop) && xDistance > yDistance ? true : false;

                getParent().requestDisallowInterceptTouchEvent(isHorizontalScroll);
                break;
            case 3 :
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
