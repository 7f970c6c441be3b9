/*
 * Holds the formatting toolbar for a note's rich-text editor. It builds ten toolbar entries from
 * theme-specific icon resources, supplies the background drawable for the icons, and keeps a
 * reference to the web view it works with. getDarkToolbarItems and getLightToolbarItems each
 * replace toolbarItems with a fresh list that has the same keys in the same order. The two lists
 * differ only in the first icon of each entry.
 */
package com.zalveno.base.notedetails;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import main.CoreApplication;

import com.zalveno.base.notedetails.entities.NoteToolbarItem;

import java.util.ArrayList;
import java.util.List;

import resources.ToolbarResources;

/**
 * TextChangeListener declares no methods, so implementing it adds nothing to this class. It only
 * lets the toolbar be passed to NoteWebView.setTextChangeListener.
 */
public class NoteDetailToolbar extends FrameLayout implements NoteWebView.TextChangeListener {
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#333333");
    /**
     * Each theme method replaces this list rather than adding to it, so it holds exactly the ten
     * entries of the last theme built. It is null until one of those methods runs.
     */
    private List<NoteToolbarItem> toolbarItems;

    /**
     * Each entry pairs a string key with two icon resources. For font_size and font_color the same
     * dark resource fills both slots, while the other eight entries take a resource named Selected
     * in the second slot.
     */
    private void getDarkToolbarItems() {
        toolbarItems = new ArrayList<>();
        // 字号
        toolbarItems.add(new NoteToolbarItem("font_size", ToolbarResources.fontSizeDark,
                ToolbarResources.fontSizeDark));
        // 加粗
        toolbarItems.add(new NoteToolbarItem("font_bold", ToolbarResources.fontBoldDark,
                ToolbarResources.fontBoldSelected));
        // 斜体
        toolbarItems.add(new NoteToolbarItem("font_italic", ToolbarResources.fontItalicDark,
                ToolbarResources.fontItalicSelected));
        // 下划线
        toolbarItems.add(new NoteToolbarItem("font_underline", ToolbarResources.fontUnderlineDark,
                ToolbarResources.fontUnderlineSelected));
        // 删除线
        toolbarItems.add(new NoteToolbarItem("font_strike_through", ToolbarResources.fontStrikeThroughDark,
                ToolbarResources.fontStrikeThroughSelected));
        // 字体颜色
        toolbarItems.add(new NoteToolbarItem("font_color", ToolbarResources.fontColorDark,
                ToolbarResources.fontColorDark));
        // 无序列表
        toolbarItems.add(new NoteToolbarItem("table_list", ToolbarResources.tableListDark,
                ToolbarResources.tableListSelected));
        // 有序列表
        toolbarItems.add(new NoteToolbarItem("number_list", ToolbarResources.numberListDark,
                ToolbarResources.numberListSelected));
        // 左对齐
        toolbarItems.add(new NoteToolbarItem("align_left", ToolbarResources.alignLeftDark,
                ToolbarResources.alignLeftSelected));
        // 右对齐
        toolbarItems.add(new NoteToolbarItem("align_right", ToolbarResources.alignRightDark,
                ToolbarResources.alignRightSelected));
    }

    /**
     * Same keys and order as the dark list, with identical second slots. Only the first icon of
     * each entry switches to its light resource, which also fills both slots for font_size and
     * font_color.
     */
    private void getLightToolbarItems() {
        toolbarItems = new ArrayList<>();
        // 字号
        toolbarItems.add(new NoteToolbarItem("font_size", ToolbarResources.fontSizeLight,
                ToolbarResources.fontSizeLight));
        // 加粗
        toolbarItems.add(new NoteToolbarItem("font_bold", ToolbarResources.fontBoldLight,
                ToolbarResources.fontBoldSelected));
        // 斜体
        toolbarItems.add(new NoteToolbarItem("font_italic", ToolbarResources.fontItalicLight,
                ToolbarResources.fontItalicSelected));
        // 下划线
        toolbarItems.add(new NoteToolbarItem("font_underline", ToolbarResources.fontUnderlineLight,
                ToolbarResources.fontUnderlineSelected));
        // 删除线
        toolbarItems.add(new NoteToolbarItem("font_strike_through", ToolbarResources.fontStrikeThroughLight,
                ToolbarResources.fontStrikeThroughSelected));
        // 字体颜色
        toolbarItems.add(new NoteToolbarItem("font_color", ToolbarResources.fontColorLight,
                ToolbarResources.fontColorLight));
        // 无序列表
        toolbarItems.add(new NoteToolbarItem("table_list", ToolbarResources.tableListLight,
                ToolbarResources.tableListSelected));
        // 有序列表
        toolbarItems.add(new NoteToolbarItem("number_list", ToolbarResources.numberListLight,
                ToolbarResources.numberListSelected));
        // 左对齐
        toolbarItems.add(new NoteToolbarItem("align_left", ToolbarResources.alignLeftLight,
                ToolbarResources.alignLeftSelected));
        // 右对齐
        toolbarItems.add(new NoteToolbarItem("align_right", ToolbarResources.alignRightLight,
                ToolbarResources.alignRightSelected));
    }

    /**
     * Looks the drawable up on every call through the application-wide context from
     * CoreApplication, not this view's own context. Any themed context the view was created with
     * therefore has no effect on the result.
     */
    public Drawable getToolbarIconBg() {
        Context context = CoreApplication.getAppContext();
        return ContextCompat.getDrawable(context, ToolbarResources.toolbarIconBg);
    }

    /**
     * Set only through setNoteWebView, and null until that call.
     */
    private NoteWebView webView;

    public void setNoteWebView(NoteWebView noteWebView) {
        this.webView = noteWebView;
    }

    protected NoteDetailToolbar() {
        super(null);
    }
}
