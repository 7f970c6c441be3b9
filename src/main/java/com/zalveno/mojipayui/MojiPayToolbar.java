/*
 * A toolbar row that inflates its own layout into itself, pads 16 dp at start and end, and exposes
 * setters for the back icon, back click, title text and title color. Each constructor runs
 * initView, so the child views exist before any setter is used. Taps on the back container are
 * forwarded to the back icon, so a single listener set through setBackOnclickListener handles
 * both.
 */
package com.zalveno.mojipayui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MojiPayToolbar extends RelativeLayout {

    private ImageView backView;

    private TextView titleView;
    private View backContainerView;

    public MojiPayToolbar(Context context) {
        super(context);
        initView(context);
    }

    public MojiPayToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MojiPayToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_moji_pay_toolbar, this, true);

        // Converts 16 dp to pixels using the display density, truncating; for example, density 2.0
        // gives 32 px and density 1.5 gives 24 px.
        int workAreStartAndEndPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

        setPadding(workAreStartAndEndPadding, 0, workAreStartAndEndPadding, 0);
        backView = findViewById(R.id.moji_toolbar_back);
        titleView = findViewById(R.id.moji_toolbar_title);
        backContainerView = findViewById(R.id.backContainer);
        // Tapping the larger container calls performClick on the icon, which runs whatever
        // listener setBackOnclickListener installed.
        backContainerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                backView.performClick();
            }
        });
    }

    public void setBackOnclickListener(OnClickListener onclickListener) {
        backView.setOnClickListener(onclickListener);
    }

    public void setToolbarBackIcon(int resId) {
        backView.setImageResource(resId);
    }

    public void setToolbarTitle(CharSequence title) {
        // Visibility is forced to VISIBLE each time a title is set.
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public void setToolbarTitleColor(int color) {
        titleView.setTextColor(color);
    }
}
