/*
 * Keeps parent scroll containers from taking drags inside this edit text. Each move event blocks
 * parent interception, and a cancel event gives it back.
 */
package com.alvero.obvitec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手势冲突问题（嵌套滚动控件ScrollView、RecyclerView、ViewPager等）
 * **/
public final class DisableParentTouchEditText extends AppCompatEditText {
    public DisableParentTouchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null event leaves mAction null, so neither branch runs and the event still goes to the
        // base class.
        Integer mAction = event != null ? event.getAction() : null;

        if(mAction != null && (mAction == MotionEvent.ACTION_CANCEL)) {
            getParent().requestDisallowInterceptTouchEvent(false);
        } else if(mAction != null && (mAction == MotionEvent.ACTION_MOVE)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.onTouchEvent(event);
    }
}
