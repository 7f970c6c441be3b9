/*
 * Extends RecyclerView with item swipe and long-press drag handled by a DefaultItemTouchHelper,
 * and closes an open swipe menu when the list is dragged. ensureTouchHelper creates and attaches
 * the helper lazily. Every swipe, drag and listener setter calls ensureTouchHelper first, so the
 * helper exists only once one of those setters has been used and is attached only once.
 */
package com.zalveno.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import base.SwipeMenuCreator;

import touch.DefaultItemTouchHelper;
import touch.OnItemMoveListener;
import touch.OnItemMovementListener;
import touch.OnItemStateChangedListener;

public class MojiRecyclerView extends RecyclerView {

    private DefaultItemTouchHelper touchHelper;
    private boolean itemViewSwipeEnabled;
    private boolean swipeItemMenuEnabled = true;

    /**
     * System touch slop in pixels, read once from ViewConfiguration at construction.
     */
    protected int touchSlop;
    protected int swipedPosition = -1;
    protected SwipeMenuLayout openedMenuLayout;
    private List<Integer> positionList = new ArrayList<>();

    public MojiRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MojiRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * The null check makes repeated calls harmless, so the setters can run in any order and share
     * one helper instance.
     */
    private void ensureTouchHelper() {
        if (this.touchHelper == null) {
            this.touchHelper = new DefaultItemTouchHelper();
            this.touchHelper.attachToRecyclerView(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Close an open swipe menu as soon as the list is dragged.
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // The check repeats on every ACTION_MOVE, and the event is still handed to
            // RecyclerView afterwards, so closing the menu does not block scrolling.
            if (openedMenuLayout != null && openedMenuLayout.isMenuOpen()) {
                openedMenuLayout.closeMenu();
            }
        }
        return super.onTouchEvent(e);
    }

    public void setItemViewSwipeEnabled(boolean enabled) {
        ensureTouchHelper();
        // The flag is kept here and also passed on to the helper.
        this.itemViewSwipeEnabled = enabled;
        this.touchHelper.setItemViewSwipeEnabled(enabled);
    }

    public void setLongPressDragEnabled(boolean enabled) {
        ensureTouchHelper();
        this.touchHelper.setLongPressDragEnabled(enabled);
    }

    public void setOnItemMoveListener(OnItemMoveListener onItemMoveListener) {
        ensureTouchHelper();
        this.touchHelper.setOnItemMoveListener(onItemMoveListener);
    }

    public void setOnItemMovementListener(OnItemMovementListener onItemMovementListener) {
        ensureTouchHelper();
        this.touchHelper.setOnItemMovementListener(onItemMovementListener);
    }

    public void setOnItemStateChangedListener(OnItemStateChangedListener onItemStateChangedListener) {
        ensureTouchHelper();
        this.touchHelper.setOnItemStateChangedListener(onItemStateChangedListener);
    }

    public void setSwipeItemMenuEnabled(boolean enabled) {
        this.swipeItemMenuEnabled = enabled;
    }

    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {

    }
}
