/*
 * Abstract base for pull-to-refresh headers of the SmartRefreshLayout library: a LinearLayout
 * implementing RefreshHeader with default callbacks that do nothing. It reports itself as the
 * header view and uses the Translate spinner style. It returns 0 from onFinish and reports no
 * horizontal drag and no auto-open. Subclasses override only the callbacks they need, such as
 * onStateChanged, onFinish and onStartAnimator. The Intrinsics checks throw when an argument is
 * null, which keeps the non-null contract that Kotlin callers expect.
 */
package com.alvero.hcbase.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public abstract class MOJiBaseRefreshHeader extends LinearLayout implements RefreshHeader {

    public MOJiBaseRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }


    /**
     * 获取真实视图，就是本身
     *
     * @return 真实视图
     */
    @Override
    public MOJiBaseRefreshHeader getView() {
        return this;
    }

    /**
     * 获取变换方式
     *
     * @return 平移样式
     */
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate has the layout move the header together with the content while it is pulled;
        // subclasses inherit this unless they override it.
        SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
        Intrinsics.checkNotNullExpressionValue(spinnerStyle, "Translate");
        return spinnerStyle;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        // The kernel, height and drag limit are ignored here, so a subclass that needs them must
        // override this and keep them itself.
        Intrinsics.checkNotNullParameter(kernel, "kernel");

    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        Intrinsics.checkNotNullParameter(layout, "refreshLayout");

        // The layout waits this many milliseconds before closing the header; 0 closes it right
        // after the refresh finishes.
        return 0;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {
        // Colors pushed by the refresh layout have no effect on headers built on this base unless
        // a subclass overrides this method.
        Intrinsics.checkNotNullParameter(colors, "colors");

    }

    //状态改变事件
    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        // All three arguments are checked before doing nothing, so even the default rejects a null
        // state.
        Intrinsics.checkNotNullParameter(newState, "newState");

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false tells the layout that this header does not take horizontal drag, so
        // onHorizontalDrag below is left empty.
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onHorizontalDrag(float percent, int offset, int offsetMax) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        // The default starts no animation; MOJiLoadingRefreshHeader overrides this to start its
        // spinner.
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    }

    // The header does not open the layout by itself.
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // Returning false reports that no opening animation was started.
        return false;
    }
}
