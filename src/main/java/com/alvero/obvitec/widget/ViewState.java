/*
 * Snapshots of a view's size, translation, scale and alpha, kept in the view's own tag slots under
 * resource-id keys. captureState writes the view's current values into the slot for a key,
 * creating a state there if needed, and the with* builders then adjust a state in place.
 * applyState jumps the view to the state stored under a key, and animateToState builds an animator
 * that moves it there. For a view that reports 0x0, animateToState falls back to the size in
 * state_origin, so capture the origin first for that fallback to work.
 */
package com.alvero.obvitec.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.obvitec.qa.R;

 class ViewState {
     /**
      * The key given at construction; copyState sets it on the copy but does not store the copy on
      * any view.
      */
     int tagKey;
     //NB == 0使用自适应的大小
     int width, height;
     float translationX, translationY;
     float scaleX, scaleY;
     float alpha;

    /**
     * 清空state
     */
    static void clearState(View targetView, int stateKey) {
        if (targetView == null) return;
        targetView.setTag(stateKey, null);
    }

    /**
     * 复制已有状态并设置stateKey
     */
    static ViewState copyState(ViewState state, int key) {
        // The copy is not put into any tag slot, so getState and applyState cannot find it until
        // the caller stores it with setTag under its key.
        ViewState newState = new ViewState(key);
        newState.width = state.width;
        newState.height = state.height;
        newState.translationX = state.translationX;
        newState.translationY = state.translationY;
        newState.scaleX = state.scaleX;
        newState.scaleY = state.scaleY;
        newState.alpha = state.alpha;
        return newState;
    }

    /**
     * 获取目标状态
     */
    static ViewState getState(View targetView, int stateKey) {
        // The cast assumes the slot holds a ViewState; a null view or an empty slot gives null.
        return targetView == null ? null : (targetView.getTag(stateKey) != null ? (ViewState) targetView.getTag(stateKey) : null) ;
    }

    /**
     * 设置目标状态
     */
    static void applyState(View targetView, int stateKey) {
        // Jumps to the stored state without animating. Layout params are rewritten, and a relayout
        // requested, only when the width or height actually differs.
        ViewState state = getState(targetView, stateKey);
        if (state != null) {
            targetView.setTranslationX(state.translationX);
            targetView.setTranslationY(state.translationY);
            targetView.setScaleX(state.scaleX);
            targetView.setScaleY(state.scaleY);
            targetView.setAlpha(state.alpha);
            if (targetView.getLayoutParams().width != state.width || targetView.getLayoutParams().height != state.height ) {
                targetView.getLayoutParams().width = state.width;
                targetView.getLayoutParams().height = state.height;
                targetView.requestLayout();
            }
        }
    }

    /**
     * 动画转到目标状态
     */
    static AnimatorHolder animateToState(View targetView, int targetStateKey) {
        ValueAnimator animator = null;
        if (null != targetView) {
            // Overwrites the state_current slot with live values. A view that is not yet laid out
            // reports 0x0, so the origin size is used as the starting size instead.
            final ViewState currentState = captureState(targetView, R.id.state_current);
            if (currentState.width == 0 && currentState.height == 0) {
                ViewState originState = getState(targetView, R.id.state_origin);
                if (null != originState) {
                    currentState.withWidth(originState.width).withHeight(originState.height);
                }
            }
            ViewState targetState = getState(targetView, targetStateKey);
            if (null != targetState) {
                // Runs from 0 to 1 over 200 ms but is not started here; the caller starts it
                // through getAnimator. With no target state the holder wraps null.
                animator = ValueAnimator.ofFloat(0, 1).setDuration(200L);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float percent = (float) animation.getAnimatedValue();
                        // Linear interpolation: a translationY of 0 moving to 100 is at 25 when
                        // percent is 0.25.
                        targetView.setTranslationX(currentState.translationX + (targetState.translationX - currentState.translationX) * percent);
                        targetView.setTranslationY(currentState.translationY + (targetState.translationY - currentState.translationY) * percent);
                        targetView.setScaleX(currentState.scaleX + (targetState.scaleX - currentState.scaleX) * percent);
                        targetView.setScaleY(currentState.scaleY + (targetState.scaleY - currentState.scaleY) * percent);
                        targetView.setAlpha(currentState.alpha + (targetState.alpha - currentState.alpha) * percent);

                        // Size animates only if both width and height differ from the start and
                        // the target gives both as non-zero. Example: 100x50 to 200x80 at percent
                        // 0.5 sets 150x65, truncated to int. A target of 0 on either axis, or a
                        // change on one axis only, leaves the layout params alone.
                        if (currentState.width != targetState.width && currentState.height != targetState.height && targetState.width != 0 && targetState.height != 0) {
                            targetView.getLayoutParams().width = (int)((currentState.width + (targetState.width - currentState.width) * percent));
                            targetView.getLayoutParams().height = (int)((currentState.height + (targetState.height - currentState.height) * percent));
                            targetView.requestLayout();
                        }
                    }
                });
            }
        }
        return new AnimatorHolder(animator);
    }

    /**
     * 获取当前状态
     */
    static ViewState captureState(View targetView, int stateKey) {
        // Returns null for a null view; animateToState only calls this after its own null check.
        if (targetView == null) return null;
        ViewState state = getState(targetView, stateKey);
        if (null == state) {
            state = new ViewState(stateKey);
            // View.setTag with an int key throws IllegalArgumentException unless the key is an
            // application resource id, hence the R.id keys.
            targetView.setTag(stateKey, state);
        }
        // getWidth and getHeight give the laid-out size in pixels, which is 0 before the first
        // layout.
        state.width = targetView.getWidth();
        state.height = targetView.getHeight();
        state.translationX = targetView.getTranslationX();
        state.translationY = targetView.getTranslationY();
        state.scaleX = targetView.getScaleX();
        state.scaleY = targetView.getScaleY();
        state.alpha = targetView.getAlpha();
        return state;
    }

    /**
     * States are made only through captureState and copyState, which both fill every field.
     */
    private ViewState(int key) {
        this.tagKey = key;
    }

    ViewState withAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    ViewState withHeight(int height) {
        this.height = height;
        return this;
    }

    ViewState withScaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    /**
     * Multiplies the current scale instead of replacing it: a captured 1.0 times 0.8 gives 0.8,
     * and applying 0.8 again gives 0.64.
     */
    ViewState multiplyScaleX(float scaleX) {
        this.scaleX = this.scaleX * scaleX;
        return this;
    }

    ViewState withScaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    ViewState withTranslationX(float translationX) {
        this.translationX = translationX;
        return this;
    }

    ViewState withTranslationY(float translationY) {
        this.translationY = translationY;
        return this;
    }

    ViewState withWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * Lets callers chain addListener even when animateToState made no animator. getAnimator still
     * returns null in that case, so check it before calling start.
     */
    static class AnimatorHolder {
        ValueAnimator animator;

        AnimatorHolder(ValueAnimator animator) {
            this.animator = animator;
        }

        /**
         * With no animator, the listener is dropped and never called.
         */
        AnimatorHolder addListener(Animator.AnimatorListener listener) {
            if (null != this.animator) {
                animator.addListener(listener);
            }
            return this;
        }

        ValueAnimator getAnimator() {
            return this.animator;
        }
    }
}
