package com.zalveno.mojipayui;

import java.util.List;

/**
 * One row of the pay-method list. A TYPE_MORE row holds the folded methods in list.
 */
public class MojiPayItem {
    public int iconResId;
    public int titleResId;
    public int summaryResId;
    public int tagIconResId;
    public int payType;
    public int type;
    public List<MojiPayItem> list;
}
