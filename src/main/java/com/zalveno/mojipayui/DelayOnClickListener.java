/*
 * Guards a view against repeated clicks. The first click disables the listener, posts
 * enableRunnable to the clicked view after getDelayTime milliseconds, then runs doClick. Clicks in
 * between are dropped: with a 500 ms delay, a second tap 200 ms later is ignored.
 */
package com.zalveno.mojipayui;

import android.view.View;

/**
 *
 * <p>
 * 防止用户 在点击后的一段时间内点击同一控件
 * <p>
 */
public abstract class DelayOnClickListener implements View.OnClickListener {
    private boolean enabled = true;
     private Runnable enableRunnable = () -> enabled = true;

    //处理点击，之后 delayTime 内不再响应
    public abstract void doClick(View view);

    public abstract long getDelayTime();

    public final Runnable getEnableRunnable() {
        return enableRunnable;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    @Override
    public void onClick(View v) {
        if (enabled) {
            enabled = false;
            long delay = getDelayTime();
            if (delay <= 0) {
                // With a null view nothing is posted, so the listener stays disabled until
                // setEnabled(true) is called.
                if (v != null) {
                    v.post(enableRunnable);
                }
            } else {
                if (v != null) {
                    v.postDelayed(enableRunnable, delay);
                }
            }
            doClick(v);
        }
    }

    public final void setEnableRunnable(Runnable enableRunnable) {
        this.enableRunnable = enableRunnable;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
