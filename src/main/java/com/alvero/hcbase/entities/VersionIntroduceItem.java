/*
 * Pairs a VersionItem with an int type and an expand flag; all three are public, mutable and
 * stored exactly as passed.
 */
package com.alvero.hcbase.entities;

public class VersionIntroduceItem {
    public int type = 0;
    public VersionItem versionItem;
    public boolean expand = false;

    public VersionIntroduceItem(int type, VersionItem versionItem, boolean expand) {
        this.type = type;
        this.versionItem = versionItem;
        this.expand = expand;
    }
}
