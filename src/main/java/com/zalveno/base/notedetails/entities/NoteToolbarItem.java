/*
 * Holds one toolbar entry: a type string and two drawable resource ids. getDrawableResId chooses
 * between the two ids from a flag that the caller supplies.
 */
package com.zalveno.base.notedetails.entities;

public class NoteToolbarItem {

    private String title;
    private String type;
    private int drawableResId;
    private int selectedDrawableResId;

    public NoteToolbarItem(String type, int drawableResId, int selectedDrawableResId) {
        this.type = type;
        this.drawableResId = drawableResId;
        this.selectedDrawableResId = selectedDrawableResId;
    }

    /**
     * Example: passing true returns selectedDrawableResId and passing false returns drawableResId;
     * no selection state is stored, so callers pass it on every call.
     */
    public int getDrawableResId(boolean selected) {
        return selected ? selectedDrawableResId : drawableResId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
