/*
 * A refresh header that shows a 48dp boat icon centered in a header at least 60dp tall. Glide
 * loads the icon, picking the dark or light drawable from ThemeManager when the header is built.
 * onFinish hides the icon and asks for a 500 ms wait, and onStateChanged shows it again once the
 * state is back to None or PullDownToRefresh. The theme is read only in the constructor, so an
 * existing header keeps the icon it was built with.
 */
package com.alvero.hcbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import com.obvitec.qa.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

import app.shell.ThemeManager;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class MOJiBoatRefreshHeader extends MOJiBaseRefreshHeader {
    private final ImageView icon;


    /**
     * Constructor for Kotlin callers that rely on default arguments: when the bit with value 2 is
     * set in mask, attrs is replaced by null. For example, mask 2 passes null and mask 0 keeps
     * attrs.
     */
    public MOJiBoatRefreshHeader(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker $constructor_marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }


    public MOJiBoatRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");

        // CENTER on this LinearLayout centers the single icon horizontally and vertically inside
        // the header.
        this.setGravity(Gravity.CENTER);
        //--- icon
        this.icon = new ImageView(context);
        //加载图标
        Glide
                .with(this.icon)
                .load(ThemeManager.INSTANCE.isDarkTheme() ? R.drawable.ic_refresh_boat_dark : R.drawable.ic_refresh_boat)
                .into(this.icon);

        // dp2px scales by screen density, so the 48dp icon is 144 px square on a density-3 screen.
        this.addView(this.icon, SmartUtil.dp2px(48f), SmartUtil.dp2px(48f));

        // With the minimum 60dp height, the centered 48dp icon leaves 6dp above and below.
        this.setMinimumHeight(SmartUtil.dp2px(60f));
    }




    /**
     * 状态改变事件
     *
     * @param oldState      更新前的状态
     * @param newState      更新后的状态
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");

        // Only None and PullDownToRefresh show the icon again. It was hidden in onFinish when the
        // previous refresh finished.
        if (newState == RefreshState.None || newState == RefreshState.PullDownToRefresh) {
            //把图标设置为显示
            this.icon.setVisibility(VISIBLE);
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        //隐藏图标
        this.icon.setVisibility(GONE);
        //完成的返回结果
        return 500;
    }
}
