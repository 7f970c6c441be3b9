/*
 * Implements a SmartRefreshLayout footer drawn as a centered row: a 20dp spinner icon, a 20dp gap
 * and a status label. The refresh layout drives it. onStateChanged swaps the label as the user
 * pulls, releases and loads, onStartAnimator starts the spinner, and onFinish stops and hides the
 * spinner and shows a success or failure message. The noMoreData flag, set through setNoMoreData,
 * overrides that flow: while it is true, state changes leave the label alone and onFinish returns
 * with no delay.
 */
package com.zalveno.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.obvitec.qa.R;
import loader.SpinnerDrawable;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class LoadMoreFooterView extends LinearLayout implements RefreshFooter {

    private SpinnerDrawable loadingDrawable;
    private ImageView iconView;
    private TextView textView;

    /**
     * Label texts are loaded once from string resources in the constructor; refreshingText reads
     * the header's refreshing string.
     */
    protected String pullUpText;
    protected String releaseToLoadText;
    protected String loadingText;
    protected String refreshingText;
    protected String successText;
    protected String failureText;
    protected String noMoreDataText;
    /**
     * While true, the label stays on noMoreDataText and the icon stays hidden, because
     * onStateChanged and onFinish check this flag before touching the label.
     */
    protected boolean noMoreData = false;

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        loadingDrawable = new SpinnerDrawable();

        iconView = new ImageView(context);
        iconView.setImageDrawable(loadingDrawable);

        pullUpText = getResources().getString(R.string.base_footer_pull);
        releaseToLoadText = getResources().getString(R.string.base_footer_release);
        loadingText = getResources().getString(R.string.base_footer_loading);
        refreshingText = getResources().getString(R.string.base_header_refreshing);
        successText = getResources().getString(R.string.base_refresh_success);
        failureText = getResources().getString(R.string.base_refresh_failed);
        noMoreDataText = getResources().getString(R.string.base_footer_no_more);

        // Children are added in the order icon, spacer, text, so the horizontal LinearLayout shows
        // them left to right; dp2px turns 20dp into 40px on a density-2 screen.
        addView(iconView, SmartUtil.dp2px(20.0F)
                , SmartUtil.dp2px(20.0F));
        addView(new Space(context), SmartUtil.dp2px(20.0F)
                , SmartUtil.dp2px(20.0F));
        addView(textView, FrameLayout.LayoutParams.WRAP_CONTENT
                , FrameLayout.LayoutParams.WRAP_CONTENT);

        // Sets a 60dp floor on the footer's height whatever the label's size.
        setMinimumHeight(SmartUtil.dp2px(60.0F));
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public View getView() {
        return this;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(RefreshLayout layout, int footerHeight, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(RefreshLayout layout, int footerHeight, int extendHeight) {
        // The spinner starts when the load animation begins; onFinish is the matching stop.
        loadingDrawable.start();
    }

    // Returns the delay in milliseconds before the footer is hidden.
    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The icon stays hidden until onStateChanged reaches None or setNoMoreData(false) is
        // called.
        loadingDrawable.stop();
        iconView.setVisibility(GONE);

        // While more data is possible, the result message stays for 500 ms before the footer
        // hides; with no more data the label already shows noMoreDataText, so 0 skips the wait.
        if (!noMoreData) {
            textView.setText(success ? successText : failureText);
            return 500;
        } else {
            return 0;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a real change updates the views, so repeated calls with the same value do nothing;
        // the method returns true in every case.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                textView.setText(noMoreDataText);
                iconView.setVisibility(GONE);
            } else {
                textView.setText(pullUpText);
                iconView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        if (!noMoreData) {
            switch (newState) {
                // None has no break: it makes the icon visible again after onFinish hid it, then
                // falls through to set the pull-up label as well.
                case None:
                    iconView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    textView.setText(pullUpText);
                    break;
                case ReleaseToLoad:
                    textView.setText(releaseToLoadText);
                    break;
                // Loading and LoadReleased share one label; any state not listed leaves the label
                // as it was.
                case Loading:
                case LoadReleased:
                    textView.setText(loadingText);
                    break;
                case Refreshing:
                    textView.setText(refreshingText);
                    break;
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(RefreshKernel kernel, int footerHeight, int maxDragHeight) {

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    // The component does not open the layout by itself.
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
