/*
 * A RecyclerView that decides during each gesture whether its parent may intercept. A down event
 * records the start point and blocks the parent. Each move compares horizontal and vertical travel
 * from that start point and blocks the parent only while the list can still scroll in the dominant
 * direction. An up event gives interception back, and because lastX and lastY change only on down,
 * travel is always measured from the start of the gesture.
 */
package com.alvero.obvitec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HorScrollRecyclerView extends RecyclerView {

    private int lastX;
    private int lastY;

    /**
     * 滚动事件接口
     * */
    public interface ScrollEventListener{
    };

    public final void setOnScrollEventChanged(ScrollEventListener listener){
    }

    //定义构造方法
    public HorScrollRecyclerView(Context context, AttributeSet attrs) {
        // Passes mask 4, so attrs is kept and R.attr.recyclerViewStyle becomes the default style.
        this(context, attrs, 0, 4, null);
    }


    public HorScrollRecyclerView(Context context, AttributeSet attrs, int defStyle, int i, DefaultConstructorMarker $constructor_markerMarker){
        // Bit 2 of i replaces attrs with null, and bit 4 replaces defStyle with
        // R.attr.recyclerViewStyle.
        this(context, (i & 2) != 0 ? (AttributeSet) null : attrs, (i & 4) != 0 ? R.attr.recyclerViewStyle : defStyle);
    }

    public HorScrollRecyclerView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        int x, y;

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                x = (int) ev.getX();
                y = (int) ev.getY();
                // Example: a start at (100,100) and a current point of (40,110) give horizontal
                // travel 60 against vertical travel 10, so canScrollHorizontally(60) is asked. A
                // positive direction means there is more content to the right.
                if (Math.abs(x - lastX) > Math.abs(y - lastY)) {
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(lastX - x));
                } else {
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(lastY - y));
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_UP: {
                // 手指离开后恢复父布局的事件拦截
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }

        }

        return super.dispatchTouchEvent(ev);
    }

}
