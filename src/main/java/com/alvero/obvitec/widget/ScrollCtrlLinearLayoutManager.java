/*
 * LinearLayoutManager that allows scrolling on an axis only while that axis's flag is set; both
 * flags are private and start false.
 */
package com.alvero.obvitec.widget;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 线性布局的LayoutManager, 继承自LinearLayoutManager, 添加水平(默认缺省)和垂直的滚动控制开关
 */
public final class ScrollCtrlLinearLayoutManager extends LinearLayoutManager {
    private boolean verticalScrollEnabled = false;
    private boolean horizontalScrollEnabled = false;

    protected ScrollCtrlLinearLayoutManager() {
        super(null);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both conditions must hold, so a flag can only allow scrolling along the manager's own
        // orientation.
        return horizontalScrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return verticalScrollEnabled && super.canScrollVertically();
    }
}
