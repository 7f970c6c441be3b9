// Stand-in for EasyFloat's com.lzf.easyfloat.data.FloatConfig (library not served): the settings of one floating window.
package com.lzf.easyfloat.data;

import app.model.SwipeDirection;

import floatanim.IFloatAnimator;

public class FloatConfig {
    private final IFloatAnimator floatAnimator;
    private final SwipeDirection sidePattern;

    public FloatConfig(IFloatAnimator floatAnimator, SwipeDirection sidePattern) {
        this.floatAnimator = floatAnimator;
        this.sidePattern = sidePattern;
    }

    /** Builds the show/hide animation; null means the window appears without one. */
    public IFloatAnimator getFloatAnimator() {
        return floatAnimator;
    }

    /** Which screen edge the window snaps to. */
    public SwipeDirection getSidePattern() {
        return sidePattern;
    }
}
