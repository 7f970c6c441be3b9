package com.alvero.hcbase.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import ua.d_2;
import ua.e_2;
import ua.f_2;

import va.b_2;
import va.c_2;

/**
 * Base refresh header whose view is itself. Every callback does nothing by default, so subclasses
 * override only the state and finish hooks they need.
 */
public abstract class MOJiBaseRefreshHeader extends LinearLayout implements d_2 {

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
    public c_2 getSpinnerStyle() {
        c_2 spinnerStyle = c_2.d;
        Intrinsics.checkNotNullExpressionValue(spinnerStyle, "Translate");
        return spinnerStyle;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void g(e_2 kernel, int height, int maxDragHeight) {
        Intrinsics.checkNotNullParameter(kernel, "kernel");

    }

    @SuppressLint("RestrictedApi")
    @Override
    public int i(f_2 layout, boolean success) {
        Intrinsics.checkNotNullParameter(layout, "refreshLayout");

        // Subclasses return 500 here instead of 0.
        return 0;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {
        Intrinsics.checkNotNullParameter(colors, "colors");

    }

    //状态改变事件
    @SuppressLint("RestrictedApi")
    @Override
    public void e(f_2 refreshLayout, b_2 oldState, b_2 newState) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");

    }

    @Override
    public boolean d() {
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void f(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void c(float percent, int offset, int offsetMax) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void b(f_2 refreshLayout, int headerHeight, int extendHeight) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void h(f_2 refreshLayout, int headerHeight, int extendHeight) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    }
}
