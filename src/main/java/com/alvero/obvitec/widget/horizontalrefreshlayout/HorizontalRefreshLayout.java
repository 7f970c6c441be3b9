/*
 * Lets a horizontal drag pull the content child sideways to bring a left or right side view into
 * sight, but only once the content itself can no longer scroll that way. onMeasure takes the side
 * views' widths and derives the drag limit. onLayout finds the content child and parks the side
 * views just outside the edges while idle, and onInterceptTouchEvent decides when to take a drag
 * over and which side it is for. onTouchEvent then moves content and side view by a damped offset,
 * and on release animateOpen or animateClose runs depending on whether the offset reached the side
 * view's width; direction, state and dragOffset carry the gesture across these calls.
 */
package com.alvero.obvitec.widget.horizontalrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import java.util.Iterator;

public final class HorizontalRefreshLayout extends FrameLayout {
    public static final Companion Companion = new Companion(null);

    /**
     * Child moved by drags; found lazily in onLayout and cached, and while it is null both
     * canScroll checks report false.
     */
    private View contentView;
    private View leftView;
    /**
     * Largest drag distance either way, set in onMeasure from the left view's width, or from the
     * right view's when the left gave no threshold.
     */
    private int maxOffset;
    private int lastX;
    private int lastY;

    /**
     * Signed drag distance: positive while the left view is pulled in, negative for the right
     * view.
     */
    private float dragOffset;
    private View rightView;
    private int refreshThreshold;
    /**
     * -1 while the left view is being pulled in, 1 for the right view, 0 when no side is active.
     */
    private int direction;

    protected HorizontalRefreshLayout() {
        super(null);
    }

    /**
     * A positive direction asks whether the content can still scroll toward its end, which decides
     * whether a leftward drag belongs to it or to the right view.
     */
    public final boolean canScrollRight() {
        return contentView != null ? contentView.canScrollHorizontally(1) : false;
    }

    public final boolean canScrollLeft() {
        return contentView != null ? contentView.canScrollHorizontally(-1) : false;
    }

    /**
     * Runs on release once the offset reached the side view's width; sets state 4 and moves the
     * side view to translation zero over 150 ms.
     */
    private void animateOpen() {
        if (direction == -1 && leftView != null) {
            state = 4;
            leftView.animate().translationX(0.0f).setDuration(150L).start();
            // no refresh callback is kept, so this always throws
            Intrinsics.checkNotNull(null);
            throw null;
        }
        else if (direction == 1 && rightView != null) {
            state = 4;
            // Moving by -dragOffset - rightWidth cancels the right view's current translation of
            // rightWidth + dragOffset, e.g. at 50 (width 200, offset -150) it moves by -50 to land
            // at 0.
            rightView.animate().translationXBy(-dragOffset - rightWidth).setDuration(150L).start();
            Intrinsics.checkNotNull(null);
            throw null;
        }
    }

    /**
     * Slides the content back to rest over 150 ms; only when that animation ends are state,
     * direction and dragOffset cleared, after which onLayout parks the side views again.
     */
    private void animateClose() {
        contentView.animate().translationX(0.0f).setDuration(150L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                state = 0;
                direction = 0;
                dragOffset = 0.0f;
            }
        }).start();
        // direction still holds the released side here, since the listener above only runs when
        // the animation ends.
        if (direction == -1) {
            if (leftView != null) {
                // no refresh callback is kept, so this always throws
                Intrinsics.checkNotNull(null);
                throw null;
            }
        } else if (direction == 1 && rightView != null) {
            Intrinsics.checkNotNull(null);
            throw null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = x;
            lastX = x;
            downY = y;
            lastY = y;
            // The parent is asked not to intercept so horizontal moves keep arriving here; up or
            // cancel lifts that request.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_MOVE) {
            // downX and downY are overwritten on every move, so dx and dy are deltas since the
            // previous event, e.g. from (100, 50) to (112, 53) gives 12 against 3, a horizontal
            // rightward move.
            int dx = x - downX;
            int dy = y - downY;
            downX = x;
            lastX = x;
            downY = y;
            lastY = y;
            // only a horizontal drag toward a side view that the content can't scroll to is taken over
            if (Math.abs(dx) > Math.abs(dy)) {
                // A rightward move with the content already at its start pulls the left view;
                // state 4 blocks a new drag, and returning true routes the rest of the gesture to
                // onTouchEvent.
                if (leftView != null && dx > 0 && !canScrollLeft() && state != 4) {
                    direction = -1;
                    state = 1;
                    return true;
                }
                // Mirror case: a leftward move with the content at its end pulls the right view.
                if (rightView != null && dx < 0 && !canScrollRight() && state != 4) {
                    direction = 1;
                    state = 1;
                    return true;
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            downX = 0;
            downY = 0;
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() == 0) {
            return;
        }
        // The content child is resolved once and cached, so later changes to the child list don't
        // replace it.
        if (contentView == null) {
            // the content is the first child that is neither side view
            View found = null;
            Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator();
            while (iterator.hasNext()) {
                View view = iterator.next();
                if (!Intrinsics.areEqual(view, leftView) && !Intrinsics.areEqual(view, rightView)) {
                    found = view;
                    break;
                }
            }
            contentView = found;
            // If every child is a side view, layout stops here without calling super.
            if (contentView == null) {
                return;
            }
        }
        // Only while idle are the side views parked just past the edges, left at -leftWidth and
        // right at +rightWidth; skipping this mid-gesture keeps a relayout from undoing the drag
        // translations.
        if (state == 0) {
            if (leftView != null) {
                leftView.setTranslationX(-(float) leftWidth);
            }
            if (rightView != null) {
                rightView.setTranslationX(rightWidth);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so the side views' measured widths are available below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (leftView != null) {
            int measuredWidth = leftView.getMeasuredWidth();
            leftWidth = measuredWidth;
            // Example: a 250 px left view gives a threshold of 150 and a max offset of 250.
            refreshThreshold = (int) (measuredWidth * 0.6);
            maxOffset = measuredWidth;
        }
        if (rightView != null) {
            int measuredWidth = rightView.getMeasuredWidth();
            rightWidth = measuredWidth;
            // The right view sets threshold and max offset only when none came from the left view,
            // so with both sides present both limits come from the left view.
            if (refreshThreshold == 0) {
                refreshThreshold = (int) (measuredWidth * 0.6);
                maxOffset = measuredWidth;
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
            return super.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            // lastX moves with each event, so every move applies only its own step.
            int dx = x - lastX;
            lastX = x;
            lastY = y;
            // the drag gets weaker as the offset nears its maximum
            float step = dx * (1 - Math.abs(dragOffset / maxOffset));
            // Example: maxOffset 200, dragOffset 100 and dx 20 give a step of 20 * (1 - 0.5) = 10
            // and a new offset of 110.
            float offset = dragOffset + step;
            dragOffset = offset;
            if (direction == -1) {
                // A left drag can't go below zero; pulling back past the start leaves the content
                // at rest.
                if (offset <= 0.0f) {
                    dragOffset = 0.0f;
                    contentView.setTranslationX(0.0f);
                } else {
                    if (!(offset >= maxOffset)) {
                        contentView.setTranslationX(dragOffset);
                        // State 3 is set the first time the offset reaches the full left width;
                        // otherwise the drag is in state 2.
                        if (state != 3 && dragOffset >= leftWidth) {
                            state = 3;
                            // no refresh callback is kept, so this always throws
                            Intrinsics.checkNotNull(null);
                            throw null;
                        }
                        state = 2;
                        Math.abs(dragOffset / leftWidth);
                        Intrinsics.checkNotNull(null);
                        throw null;
                    }
                    // Past the limit the offset is clamped to maxOffset.
                    dragOffset = maxOffset;
                    contentView.setTranslationX(dragOffset);
                }
                // The left view follows the content so its right edge meets the content's left
                // edge, e.g. width 200 and offset 110 put it at -90.
                leftView.setTranslationX(-leftWidth + dragOffset);
            } else if (direction == 1) {
                // The right side mirrors this with negative offsets, clamped between -maxOffset
                // and zero.
                if (offset >= 0.0f) {
                    dragOffset = 0.0f;
                    contentView.setTranslationX(0.0f);
                } else {
                    if (!(offset <= -maxOffset)) {
                        contentView.setTranslationX(dragOffset);
                        if (state != 3 && dragOffset <= -rightWidth) {
                            state = 3;
                            Intrinsics.checkNotNull(null);
                            throw null;
                        }
                        state = 2;
                        Math.abs(dragOffset / rightWidth);
                        Intrinsics.checkNotNull(null);
                        throw null;
                    }
                    dragOffset = -(float) maxOffset;
                    contentView.setTranslationX(dragOffset);
                }
                // E.g. width 200 and offset -110 put the right view at 90, against the content's
                // right edge.
                rightView.setTranslationX(rightWidth + dragOffset);
            }
            return true;
        }
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return super.onTouchEvent(event);
        }
        downX = 0;
        lastX = 0;
        downY = 0;
        lastY = 0;
        // On release the left view opens only if the offset reached its full width; 180 of 200
        // closes it again.
        if (direction == -1) {
            if (dragOffset < leftWidth) {
                animateClose();
            } else {
                animateOpen();
            }
        } else if (direction == 1) {
            // The right offset is rounded first, so -199.6 counts as -200 and opens a 200 px right
            // view.
            if (MathKt.roundToInt(dragOffset) > -rightWidth) {
                animateClose();
            } else {
                animateOpen();
            }
        }
        return true;
    }

    /**
     * Start point of the interception deltas; cleared on up or cancel.
     */
    private int downX = 0;
    private int downY = 0;
    /**
     * Drag phase: 0 idle, 1 drag taken over, 2 and 3 while moving (3 once the side width is
     * reached), 4 after opening, which blocks new drags.
     */
    private int state = 0;
    /**
     * Measured side view widths from onMeasure, used for parking, tracking and the open decision.
     */
    private int rightWidth = 0;
    private int leftWidth;

    public final void setRefreshCallback(HorizontalRefreshLayout.RefreshCallback callback) {
    }

    public interface RefreshCallback {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
