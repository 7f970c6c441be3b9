/*
 * Wraps SwipeRefreshLayout with one switch that turns pull-to-refresh on or off.
 */
package com.zalveno.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MojiSwipeRefreshLayout extends SwipeRefreshLayout {

    private boolean supportRefresh;

    public MojiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSupportRefresh(boolean supportRefresh) {
        this.supportRefresh = supportRefresh;
        if (!supportRefresh) {
            setEnabled(false);
            // Both branches also clear the refreshing state, so toggling support stops any spinner
            // that is showing.
            setRefreshing(false);
        } else {
            setEnabled(true);
            setRefreshing(false);
        }
    }
}
