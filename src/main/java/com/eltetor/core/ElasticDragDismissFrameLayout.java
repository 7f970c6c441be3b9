/*
 * Turns vertical nested scrolling from a child into an elastic drag of the whole layout, and
 * reports progress and dismissal to listeners. Scroll distance that the child leaves unused is
 * added into totalDrag, and so is distance that heads back toward the start once a drag is
 * running. handleDrag turns that sum into a logarithmic translation and an optional scale. When
 * the nested scroll stops, a drag that reached maxDragDistance fires onDismiss, and a shorter one
 * springs back. lastAction is written on every intercepted touch event, and on release it decides
 * between snapping back and animating back.
 */
package com.eltetor.core;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import java.util.List;

public class ElasticDragDismissFrameLayout extends FrameLayout {

    /**
     * Callback base with empty bodies, so a subclass overrides only what it needs. onDrag gets the
     * damped ratio and pixel offset first, then the raw fraction and the raw pixel sum.
     */
    public static abstract class DragListener {
        void onDrag(float elasticOffset, float elasticOffsetPixels,
                    float rawOffset, float rawOffsetPixels) {}
        void onDismiss() {}
    }


    private boolean scaleOnDrag;

    private float minScale;


    /**
     * Drag length in pixels that counts as a dismiss, and the divisor in handleDrag's damping;
     * onSizeChanged recomputes it from the height when maxDragRatio is positive.
     */
    private float maxDragDistance;

    private float maxDragRatio;

    private float translationFactor;

    private int lastAction;

    private List<DragListener> listeners;

    private float totalDrag;

    private boolean draggingDown;

    private boolean draggingUp;

    protected ElasticDragDismissFrameLayout() {
        super(null);
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        lastAction = ev.getAction();
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return ((nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // if we're in a drag gesture and the user reverses up the we should take those events
        if (draggingDown && dy > 0 || draggingUp && dy < 0) {
            // Taking the delta here, before the child scrolls, and marking all of it consumed lets
            // a reversing drag shrink back toward zero instead of scrolling the child.
            handleDrag(dy);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed) {
        // Only the part the child could not scroll drives the drag, so a drag begins once the
        // child reaches its edge.
        handleDrag(dyUnconsumed);
    }

    private void handleDrag(int dragDy) {
        if (dragDy == 0) return;
        // keep track of the total consumed and use that to calc the scale / elasticity
        totalDrag += dragDy;
        // The first nonzero delta fixes the direction until the drag resets. A downward drag
        // scales around the bottom edge and an upward one around the top.
        if (dragDy < 0 && !draggingUp && !draggingDown) {
            draggingDown = true;
            if (scaleOnDrag) setPivotY(getHeight());
        } else if (dragDy > 0 && !draggingDown && !draggingUp) {
            draggingUp = true;
            if (scaleOnDrag) setPivotY(0f);
        }
        // Example: maxDragDistance 100 and totalDrag -900 give log10(9 + 1) = 1, so the offset is
        // 100 * translationFactor and the scale reaches minScale; each further tenfold drag adds
        // only 1 to the ratio.
        float ratio = (float) Math.log10(Math.abs(totalDrag) / maxDragDistance + 1);
        float offset = ratio * maxDragDistance * translationFactor;
        if (draggingUp) {
            // have dragged up so negate the translation
            offset *= -1;
        }
        setTranslationY(offset);
        if (scaleOnDrag) {
            float scale = 1 - ((1 - minScale) * ratio);
            setScaleX(scale);
            setScaleY(scale);
        }

        if (draggingDown && totalDrag >= 0 || draggingUp && totalDrag <= 0) {
            // have overscrolled to below the starting position, stop translating / scaling
            totalDrag = offset = 0;
            ratio = 0;
            draggingDown = draggingUp = false;
            setTranslationY(0f);
            setScaleX(1f);
            setScaleY(1f);
        }

        // The third value is the undamped fraction of maxDragDistance, capped at 1; the fourth is
        // the signed raw sum.
        dispatchDrag(ratio, offset, Math.min(1f, Math.abs(totalDrag) / maxDragDistance), totalDrag);
    }

    @Override
    public void onStopNestedScroll(View child) {
        // After a dismiss, totalDrag and the direction flags keep their values; only the settle
        // branch clears them.
        if (Math.abs(totalDrag) >= maxDragDistance) {
            dispatchDismiss();
        } else {
            // settle back to natural position
            if (lastAction == MotionEvent.ACTION_DOWN) {
                // If the last touch event was ACTION_DOWN, the view jumps straight to rest instead
                // of animating there.
                setTranslationY(0f);
                setScaleX(1f);
                setScaleY(1f);
            } else {
                animate()
                        .translationY(0f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(200L)
                        .setInterpolator(AnimationUtils.loadInterpolator(getContext(),
                                android.R.interpolator.fast_out_slow_in))
                        .setListener(null)
                        .start();
            }
            totalDrag = 0;
            draggingDown = draggingUp = false;
            dispatchDrag(0f, 0f, 0f, 0f);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // use this rather than onMeasure as this is the view's actual size, not what it wants to be
        // (i.e. can be constrained by parent)
        if (maxDragRatio > 0) {
            // Example: a 2000-pixel height with maxDragRatio 0.25 gives 500 pixels. With a ratio
            // of zero or below, the earlier distance is kept.
            maxDragDistance = h * maxDragRatio;
        }
    }

    private void dispatchDrag(float elasticOffset, float elasticOffsetPixels,
                              float rawOffset, float rawOffsetPixels) {
        if (listeners != null && !listeners.isEmpty()) {
            for (DragListener listener : listeners) {
                listener.onDrag(elasticOffset, elasticOffsetPixels,
                        rawOffset, rawOffsetPixels);
            }
        }
    }

    private void dispatchDismiss() {
        if (listeners != null && !listeners.isEmpty()) {
            for (DragListener listener : listeners) {
                listener.onDismiss();
            }
        }
    }

}
