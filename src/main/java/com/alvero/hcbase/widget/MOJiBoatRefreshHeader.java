package com.alvero.hcbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import com.obvitec.qa.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import q3.e_2;

import app.shell.ThemeManager;

import za.b_2;

import ua.f_2;

public final class MOJiBoatRefreshHeader extends MOJiBaseRefreshHeader {
    private final ImageView icon;


    /**
     * When bit 2 of mask is set, attrs is replaced by null. The marker argument is not used.
     */
    public MOJiBoatRefreshHeader(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker $constructor_marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }


    public MOJiBoatRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");

        // Centre gravity keeps the single icon added below in the middle of the header.
        this.setGravity(Gravity.CENTER);
        //--- icon
        this.icon = new ImageView(context);
        //加载图标
        e_2
                .u(this.icon)
                .s(ThemeManager.INSTANCE.isDarkTheme() ? R.drawable.ic_refresh_boat_dark : R.drawable.ic_refresh_boat)
                .t0(this.icon);

        this.addView(this.icon, b_2.c(48f), b_2.c(48f));

        this.setMinimumHeight(b_2.c(60f));
    }




    /**
     * 状态改变事件
     *
     * @param oldState      更新前的状态
     * @param newState      更新后的状态
     */
    @Override
    public void e(f_2 refreshLayout, va.b_2 oldState, va.b_2 newState) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");

        // Only None and PullDownToRefresh show the icon again. It was hidden in i when the
        // previous refresh finished.
        if (newState == va.b_2.None || newState == va.b_2.PullDownToRefresh) {
            //把图标设置为显示
            this.icon.setVisibility(VISIBLE);
        }
    }

    @Override
    public int i(f_2 refreshLayout, boolean success) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        //隐藏图标
        this.icon.setVisibility(GONE);
        //完成的返回结果
        return 500;
    }
}
