/*
 * Describes one row of a list: a layout type, an icon drawable, string resource ids for the title
 * and summary, an optional trailing icon, and a funcType taken from the FUNC_TYPE constants. The
 * one-argument constructor sets only type.
 */
package com.alvero.obvitec.entities;

import android.graphics.drawable.Drawable;

public class MainMineItem {
    public static final int FUNC_TYPE_APP_SCORE = 5;
    public static final int FUNC_TYPE_CONTACT_US = 6;
    public static final int FUNC_TYPE_FEEDBACK = 7;
    public static final int FUNC_TYPE_MORE_APP = 4;
    public static final int FUNC_TYPE_NORMAL = 0;
    public static final int FUNC_TYPE_PC_WEB = 2;
    public static final int FUNC_TYPE_SETTING = 8;
    public static final int FUNC_TYPE_WALLET = 1;
    /**
     * Despite its name, this field holds a Drawable and not a resource id.
     */
    public Drawable iconResId;
    public int moreIconResId;
    public int summaryResId;
    public int titleResId;
    public int type;
    /**
     * Starts at 0, which equals FUNC_TYPE_NORMAL, so rows built with the one-argument constructor
     * count as normal rows.
     */
    public int funcType = 0;
    public boolean showMore;

    public MainMineItem(int type, Drawable iconResId, int titleResId, int summaryResId, boolean showMore, int moreIconResId, int funcType) {
        this.type = type;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.summaryResId = summaryResId;
        this.showMore = showMore;
        this.moreIconResId = moreIconResId;
        this.funcType = funcType;
    }

    public MainMineItem(int type) {
        this.type = type;
    }
}
