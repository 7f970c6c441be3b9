/*
 * Container that stacks a front layout over a back view, both pinned to the top-left corner, with
 * the back made taller by extraHeight so that it shows below the front. Any child other than these
 * two is redirected into the front layout, so added content ends up inside the front. Measuring
 * sizes the front first and then fixes both children to exact sizes derived from it.
 */
package com.zalveno.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class MechButtonLayout extends FrameLayout {
    private View backView;
    private LinearLayout frontView;
    private float extraHeight;

    @Override
    public void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        if (view == null) {
            return;
        }
        if (view == this.backView || view == this.frontView) {
            super.addView(view, index, layoutParams);
        } else {
            // The index is dropped, so redirected children are appended in order to the front
            // layout.
            this.frontView.addView(view, layoutParams);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.backView.layout(0, 0, this.backView.getMeasuredWidth(), this.backView.getMeasuredHeight());
        this.frontView.layout(0, 0, this.frontView.getMeasuredWidth(), this.frontView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(this.frontView, widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = this.frontView.getMeasuredWidth();
        // e.g. a front 48px tall with extraHeight 6.4 gives a back and overall height of 54, since
        // the fraction is truncated.
        int measuredHeight = ((int) this.extraHeight) + this.frontView.getMeasuredHeight();
        // 1073741824 is MeasureSpec.EXACTLY. The back gets the front's width and the taller
        // height, and the front is remeasured exactly at its own size so both share one width.
        this.backView.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824));
        this.frontView.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(this.frontView.getMeasuredHeight(), 1073741824));
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public MechButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.backView = new View(context);
        this.frontView = new LinearLayout(context);
        addView(this.backView);
        addView(this.frontView);
    }
}
