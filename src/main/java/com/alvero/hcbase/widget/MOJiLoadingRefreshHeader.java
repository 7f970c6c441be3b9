package com.alvero.hcbase.widget;

import android.widget.ImageView;

import fc.l_2;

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
        l_2.f(refreshLayout, "refreshLayout");
        //开始加载
        this.animator.start();
    }

    @Override
    public void e(f_2 refreshLayout, va.b_2 oldState, va.b_2 newState) {
        l_2.f(refreshLayout, "refreshLayout");
        l_2.f(oldState, "oldState");
        l_2.f(newState, "newState");
        if (newState == va.b_2.None || newState == va.b_2.PullDownToRefresh) {
            //显示图标
            this.icon.setVisibility(VISIBLE);
        }
    }

    @Override
    public int i(f_2 refreshLayout, boolean success) {
        l_2.f(refreshLayout, "refreshLayout");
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
