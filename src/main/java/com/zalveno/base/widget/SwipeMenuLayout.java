/*
 * Lays out its SwipeMenuView child just past its right edge and reveals it by scrolling its own
 * content left, with scrollX running from 0 when closed to the menu's measured width when open.
 * onInterceptTouchEvent claims horizontal drags and taps on the content of an open row.
 * onTouchEvent then follows the finger, clamps the scroll and, on release, settles open or closed
 * through smoothScrollTo, whose OverScroller animation computeScroll plays out frame by frame. The
 * two touch methods share downX, downY, lastX and dragging.
 */
package com.zalveno.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * A row whose content slides left to uncover the SwipeMenuView child laid out past its right
 * edge. Releasing past half the menu width opens it fully, otherwise it slides back.
 */
public class SwipeMenuLayout extends FrameLayout {
    private static final int ANIMATION_MS = 200;

    private final OverScroller scroller;
    private final int touchSlop;
    /**
     * First SwipeMenuView child found after inflation, or null if there is none; in that case the
     * menu width is 0 and every scroll is clamped to 0.
     */
    private View rightMenu;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof SwipeMenuView) {
                rightMenu = getChildAt(i);
                break;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (rightMenu != null) {
            int width = getWidth();
            // Placed from x = width to width + measured width, outside the visible area until the
            // content scrolls; top and bottom come from the FrameLayout pass.
            rightMenu.layout(width, rightMenu.getTop(), width + rightMenu.getMeasuredWidth(), rightMenu.getBottom());
        }
    }

    private int getMenuWidth() {
        // A gone or absent menu counts as 0 wide, so openMenu then scrolls to 0 and drags stay
        // shut.
        return rightMenu == null || rightMenu.getVisibility() == GONE ? 0 : rightMenu.getMeasuredWidth();
    }

    public boolean isMenuOpen() {
        return getScrollX() > 0;
    }

    public void openMenu() {
        smoothScrollTo(getMenuWidth());
    }

    public void closeMenu() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Aborting first makes the new settle start from the current scrollX: at scrollX 80,
        // closing runs the scroller by -80 over 200 ms.
        scroller.abortAnimation();
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, ANIMATION_MS);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Stopping the settle lets a finger catch the row mid-slide. With width 400 and
                // scrollX 120, the visible content ends at x 280, so a touch left of it is
                // intercepted and a touch on the menu reaches the menu's children.
                scroller.abortAnimation();
                // A tap on the content of an open row only closes the menu.
                return isMenuOpen() && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A drag is claimed only when a menu exists and the finger has moved more than the
                // touch slop horizontally and more horizontally than vertically, so vertical
                // scrolls stay with the parent list.
                if (getMenuWidth() > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // Returning true when a menu exists keeps the rest of a gesture that no child
                // consumed coming to this view.
                return super.onTouchEvent(ev) || getMenuWidth() > 0;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A finger moving left raises scrollX: lastX 300 to 290 at scrollX 40 gives a
                    // target of 50, which is then clamped to 0..menu width.
                    int target = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), target)), 0);
                    lastX = ev.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Half the menu width decides the settle: with a 160 px menu, a release at
                    // scrollX 81 opens it and one at 80 closes it.
                    if (getScrollX() > getMenuWidth() / 2) {
                        openMenu();
                    } else {
                        closeMenu();
                    }
                    return true;
                }
                if (isMenuOpen()) {
                    closeMenu();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
