package com.alvero.hcbase.widget;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import loader.b_2;

import ua.f_2;

/**
 * Header that runs an animation while refreshing. icon and animator must be set before b, e or i
 * run.
 */
public final class MOJiLoadingRefreshHeader extends MOJiBaseRefreshHeader {
    //图标
    private ImageView icon;
    //加载动画
    private b_2 animator;


    @Override
    public void b(f_2 refreshLayout, int height, int maxDragHeight) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        //开始加载
        this.animator.start();
    }

    @Override
    public void e(f_2 refreshLayout, va.b_2 oldState, va.b_2 newState) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        if (newState == va.b_2.None || newState == va.b_2.PullDownToRefresh) {
            //显示图标
            this.icon.setVisibility(VISIBLE);
        }
    }

    @Override
    public int i(f_2 refreshLayout, boolean success) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        //停止动画
        this.animator.stop();
        //隐藏图标
        this.icon.setVisibility(GONE);
        //完成刷新
        return 500;

    }

    protected MOJiLoadingRefreshHeader() {
        super(null,null);
    }
}
