package com.alvero.hcbase.entities;

import android.view.View;

/**
 * One row of the about list: its view type (1 header, 0 normal row, 2 footer, 3 and 4 privacy or
 * action row), its title string and what a tap does.
 */
public class AboutItem {
    public final int itemType;
    public final int titleResId;
    public final View.OnClickListener listener;

    public AboutItem(int itemType, int titleResId, View.OnClickListener listener) {
        this.itemType = itemType;
        this.titleResId = titleResId;
        this.listener = listener;
    }
}
