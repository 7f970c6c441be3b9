/*
 * Implements a SmartRefreshLayout header that shows a centered 20dp spinner icon. onStartAnimator
 * starts the spinner when refreshing begins. onFinish stops and hides it and asks for a 500 ms
 * delay before the header hides. onStateChanged shows the icon again when the layout returns to
 * None or a new pull starts. The drag, release, color and initialization callbacks are left empty.
 */
package com.zalveno.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import loader.SpinnerDrawable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class RefreshHeaderView extends LinearLayout implements RefreshHeader {

    private SpinnerDrawable loadingDrawable;
    private ImageView imageView;
    private TextView titleView;

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        loadingDrawable = new SpinnerDrawable();

        imageView = new ImageView(context);
        imageView.setImageDrawable(loadingDrawable);

        // The icon is added as the only child; at density 3 its 20dp sides become 60px, and the
        // 60dp minimum height becomes 180px.
        addView(imageView, SmartUtil.dp2px(20.0F)
                , SmartUtil.dp2px(20.0F));

        setMinimumHeight(SmartUtil.dp2px(60.0F));
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public View getView() {
        return this;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headHeight, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(RefreshLayout layout, int headHeight, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(RefreshLayout layout, int headHeight, int extendHeight) {
        loadingDrawable.start();
    }

    // Returns the delay in milliseconds before the header is hidden.
    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        loadingDrawable.stop();
        // The icon stays hidden until onStateChanged sees None or PullDownToRefresh.
        imageView.setVisibility(GONE);
        return 500;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // None and PullDownToRefresh share this reset; every other state, Refreshing included,
            // leaves visibility as it was.
            case None:
            case PullDownToRefresh:
                imageView.setVisibility(VISIBLE);
                break;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header along with the content during the pull.
        return SpinnerStyle.Translate;
    }

    // The component does not open the layout by itself.
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
