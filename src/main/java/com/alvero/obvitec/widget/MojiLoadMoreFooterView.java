/*
 * A LinearLayout footer that stores a SwipeMenuAdapter passed to setAdapter; nothing in this class
 * reads the adapter.
 */
package com.alvero.obvitec.widget;

import android.content.Context;
import android.widget.LinearLayout;

import app.swipe.SwipeMenuAdapter;

public class MojiLoadMoreFooterView extends LinearLayout {


    private SwipeMenuAdapter adapter;


    public void setAdapter(SwipeMenuAdapter adapter){
        this.adapter = adapter;
    }

    public MojiLoadMoreFooterView(Context context) {
        super(context);
    }

}
