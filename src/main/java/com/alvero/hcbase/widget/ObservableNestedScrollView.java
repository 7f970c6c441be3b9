/*
 * A NestedScrollView subclass that declares an OnScrollStatusListener type and a setter taking
 * one. Its scroll-change override hands each change straight to NestedScrollView's own handling.
 */
package com.alvero.hcbase.widget;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;
public final class ObservableNestedScrollView extends NestedScrollView {
    protected ObservableNestedScrollView() {
        super(null, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        throw null;
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public final void setOnScrollStatusListener(OnScrollStatusListener onScrollStatusListener) {
        Intrinsics.checkNotNullParameter(onScrollStatusListener, "listener");
    }

    public interface OnScrollStatusListener {}
}
