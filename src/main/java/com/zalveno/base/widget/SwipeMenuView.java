/*
 * A LinearLayout that centres its children vertically and can be built from XML through either
 * constructor.
 */
package com.zalveno.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class SwipeMenuView extends LinearLayout implements View.OnClickListener {
    public SwipeMenuView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so only the attributes in attrs are applied.
        this(context, attrs, 0);
    }

    public SwipeMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so it overrides any gravity read from the XML attributes.
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public void onClick(View view) {
    }
}
