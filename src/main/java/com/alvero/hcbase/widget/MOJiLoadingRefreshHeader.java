/*
 * A refresh header whose only child is an ImageView drawing a SpinnerDrawable. onStartAnimator
 * starts the drawable. onFinish stops it, hides the icon and asks for a 500 ms wait, and
 * onStateChanged shows the icon again on None or PullDownToRefresh. The header is built only from
 * code, with no XML attributes.
 */
package com.alvero.hcbase.widget;

import android.content.Context;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import loader.SpinnerDrawable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Header that runs an animation while refreshing. The constructor creates icon and animator.
 */
public final class MOJiLoadingRefreshHeader extends MOJiBaseRefreshHeader {
    //图标
    private ImageView icon;
    //加载动画
    private SpinnerDrawable animator;


    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        //开始加载
        this.animator.start();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        // The icon is made visible again here because onFinish hid it; the spinner restarts only
        // on the next onStartAnimator.
        if (newState == RefreshState.None || newState == RefreshState.PullDownToRefresh) {
            //显示图标
            this.icon.setVisibility(VISIBLE);
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        //停止动画
        this.animator.stop();
        //隐藏图标
        this.icon.setVisibility(GONE);
        //完成刷新
        return 500;

    }

    public MOJiLoadingRefreshHeader(Context context) {
        super(context, null);
        this.animator = new SpinnerDrawable();
        this.icon = new ImageView(context);
        this.icon.setImageDrawable(this.animator);
        // addView without layout params uses LinearLayout's wrap_content defaults, so the icon is
        // sized by what the drawable reports.
        addView(this.icon);
    }
}
