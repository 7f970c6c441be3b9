/*
 * A clickable RelativeLayout that forwards touch down, up and cancel events to a ViewEffectHelper.
 * It keeps the value returned on down and passes it back on the matching up or cancel. A listener
 * set through setDownEndListener goes straight to that helper. Touch handling always falls through
 * to RelativeLayout's own onTouchEvent afterward, so normal click dispatch still runs.
 */
package com.alvero.hcbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.ui.ViewEffectHelper;

public class AnimRelativeLayout extends RelativeLayout {

    private ViewEffectHelper touchHelper;
    /**
     * Passed to the helper on every down event; nothing in this class assigns it, so it stays
     * false.
     */
    private boolean touchEnabled = false;
    /**
     * Value the helper returned for the latest down, handed back unchanged on the following up or
     * cancel.
     */
    private int downIndex = 0;

    /**
     * Delegates with defStyle 0; the three-argument constructor already sets clickable and creates
     * the helper.
     */
    public AnimRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setClickable(true);
    }


    public AnimRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
        initHelper();
    }


    private void initHelper() {
        touchHelper = new ViewEffectHelper();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cancel passes false and up passes true as the last argument, so the helper gets a
        // completed touch and an aborted one as separate cases.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downIndex = touchHelper.onTouchDown(this, touchEnabled, event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_CANCEL:
                touchHelper.onTouchUp(this, downIndex, false);
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
            case MotionEvent.ACTION_UP:
                touchHelper.onTouchUp(this, downIndex, true);
                break;
        }

        // Because the constructors set clickable, RelativeLayout consumes the down event, and that
        // is what lets the later up or cancel events reach this method.
        return super.onTouchEvent(event);
    }


    public void setDownEndListener(ViewEffectHelper.Listener listener) {
        // touchHelper is created in the constructor, so it is already set when this is called.
        touchHelper.setListener(listener);
    }


}
