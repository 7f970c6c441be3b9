/*
 * A LinearLayoutManager that catches IndexOutOfBoundsException thrown during child layout and
 * prints the stack trace instead of crashing. It also turns off predictive item animations. Only
 * the four-argument XML constructor is provided.
 */
package com.alvero.hcbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWrapper extends LinearLayoutManager  {


    public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // 避免布局时下标越界导致崩溃
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If the exception is caught, this layout pass stops where it failed and the next
            // layout pass starts again from scratch.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // With false here, RecyclerView skips the predictive pre-layout pass for this manager.
        return false;
    }
}
