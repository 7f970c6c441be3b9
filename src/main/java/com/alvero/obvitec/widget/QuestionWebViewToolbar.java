/*
 * Rich-text formatting toolbar for a QuestionWebView. Construction inflates a main row of icon
 * buttons and then stacks two overlay panels on top of it, one of font colors and one of paragraph
 * styles, all styled light or dark by ThemeManager at build time. Taps on icons, color tiles and
 * paragraph labels become formatting calls on the web view once setQuestionWebView has supplied
 * one. After registerToolbar, each text change refreshes icon states, the paragraph highlight and
 * the color selection. Views are found again by the tag string they were created with, so tags and
 * item types must stay in step.
 */
package com.alvero.obvitec.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.zalveno.base.notedetails.entities.NoteToolbarItem;
import com.obvitec.qa.R;

import app.shell.ThemeManager;
import app.theme.NoteTheme;
import app.ui.DisplayUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuestionWebViewToolbar extends FrameLayout implements QuestionWebView.TextChangeListener {
    /**
     * Text color for unselected paragraph labels in the light theme.
     */
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#333333");
    private Context context;
    private QuestionWebView webView;

    private LinearLayout toolbarContainer;
    private LinearLayout fontColorContainer;
    private LinearLayout paragraphContainer;

    private View fontColorPanel;
    private View paragraphPanel;

    /**
     * Rebuilt by loadToolbarItems. Each item's type string is both its action key in
     * onToolbarItemClick and the tag on its icon view, and updateToolbarIcons finds icons by that
     * tag.
     */
    private List<NoteToolbarItem> toolbarItems;

    private NoteTheme theme;

    public QuestionWebViewToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The order of this list is the order the icons appear in the main row. The two drawables per
     * item are the ones getDrawableResId chooses between in updateToolbarIcons; font_color gets
     * the same drawable for both.
     */
    private void getDarkToolbarItems() {
        this.toolbarItems = new ArrayList<>();
        toolbarItems.add(new NoteToolbarItem("font_bold", R.drawable.icon_question_bold_dark, R.drawable.icon_question_bold_pressed));
        toolbarItems.add(new NoteToolbarItem("font_strike_through", R.drawable.icon_question_strikeout_dark, R.drawable.icon_question_strikeout_pressed));
        toolbarItems.add(new NoteToolbarItem("font_color", R.drawable.ic_note_detail_font_night, R.drawable.ic_note_detail_font_night));
        toolbarItems.add(new NoteToolbarItem("table_list", R.drawable.icon_question_format1_dark, R.drawable.icon_question_format1_pressed));
        toolbarItems.add(new NoteToolbarItem("number_list", R.drawable.icon_question_format2_dark, R.drawable.icon_question_format2_pressed));
        toolbarItems.add(new NoteToolbarItem("align_left", R.drawable.icon_question_left_dark, R.drawable.icon_question_left_pressed));
        toolbarItems.add(new NoteToolbarItem("align_right", R.drawable.icon_question_right_dark, R.drawable.icon_question_right_pressed));
    }
    /**
     * Same types and order as the dark list; only the inactive icons differ, and the active ones
     * are shared.
     */
    private void getLightToolbarItems() {
        this.toolbarItems = new ArrayList<>();
        toolbarItems.add(new NoteToolbarItem("font_bold", R.drawable.icon_question_bold_light, R.drawable.icon_question_bold_pressed));
        toolbarItems.add(new NoteToolbarItem("font_strike_through", R.drawable.icon_question_strikeout_light, R.drawable.icon_question_strikeout_pressed));
        toolbarItems.add(new NoteToolbarItem("font_color", R.drawable.ic_note_detail_font, R.drawable.ic_note_detail_font));
        toolbarItems.add(new NoteToolbarItem("table_list", R.drawable.icon_question_format1_light, R.drawable.icon_question_format1_pressed));
        toolbarItems.add(new NoteToolbarItem("number_list", R.drawable.icon_question_format2_light, R.drawable.icon_question_format2_pressed));
        toolbarItems.add(new NoteToolbarItem("align_left", R.drawable.icon_question_left_light, R.drawable.icon_question_left_pressed));
        toolbarItems.add(new NoteToolbarItem("align_right", R.drawable.icon_question_right_light, R.drawable.icon_question_right_pressed));
    }

    /**
     * Selected labels are forced to white in updateParagraphSelection, so this color only applies
     * to unselected ones.
     */
    private int getParagraphTextColor() {
        return ThemeManager.INSTANCE.isDarkTheme() ? Color.WHITE : DEFAULT_TEXT_COLOR;
    }

    /**
     * The theme is read only at construction; a later theme change does not rebuild the icons.
     */
    private void loadToolbarItems() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            getDarkToolbarItems();
        } else {
            getLightToolbarItems();
        }
    }

    private void initMainToolbar() {
        // attachToRoot is true, so the layout is added to this FrameLayout and the returned view
        // is this toolbar, in which childContainer is then looked up.
        View view = LayoutInflater.from(context).inflate(R.layout.note_detail_scroll_view, this, true);
        toolbarContainer = view.findViewById(R.id.childContainer);

        loadToolbarItems();

        // Must follow loadToolbarItems, because it iterates toolbarItems, which is null until
        // then.
        addToolbarItemViews();
    }

    private void initFontColorPanel() {
        // Inflated without a parent and added last with MATCH_PARENT, so it covers the main row.
        // It starts INVISIBLE so the row stays usable until font_color is tapped.
        fontColorPanel = LayoutInflater.from(context).inflate(R.layout.note_detail_sub_scroll_view, null);
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            fontColorPanel.setBackgroundResource(R.drawable.bg_note_detail_inner_toolbar_dark);
        } else {
            fontColorPanel.setBackgroundResource(R.drawable.bg_note_detail_inner_toolbar);
        }
        fontColorContainer = fontColorPanel.findViewById(R.id.childContainer);
        ImageView arrowDown = fontColorPanel.findViewById(R.id.arrowDown);
        fontColorPanel.setVisibility(INVISIBLE);
        arrowDown.setOnClickListener(this::hideFontColorPanel);
        addFontColorViews();
        addView(fontColorPanel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The theme must be fetched before the item views are built, because they take their
     * backgrounds from it. The main row is inflated first so that the panels, added after it, draw
     * on top.
     */
    private void init(Context context) {
        this.context = context;
        theme =  ThemeManager.INSTANCE.getTheme("note_theme", NoteTheme.class);
        initMainToolbar();
        initFontColorPanel();
        initParagraphPanel();
    }

    private void initParagraphPanel() {
        paragraphPanel = LayoutInflater.from(context).inflate(R.layout.note_detail_sub_scroll_view, null);
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            paragraphPanel.setBackgroundResource(R.drawable.bg_note_detail_inner_toolbar_dark);
        } else {
            paragraphPanel.setBackgroundResource(R.drawable.bg_note_detail_inner_toolbar);
        }
        paragraphContainer = paragraphPanel.findViewById(R.id.childContainer);
        ImageView arrowDown = paragraphPanel.findViewById(R.id.arrowDown);
        paragraphPanel.setVisibility(INVISIBLE);
        arrowDown.setOnClickListener(this::hideParagraphPanel);
        addParagraphViews();
        addView(paragraphPanel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Slides the panel down by the toolbar's own height, which takes it fully out of view, and
     * sets it INVISIBLE only when the 200 ms animation ends. The view's animator keeps this
     * listener, which is why the show path passes setListener(null). The View argument is there
     * only so the method fits OnClickListener.
     */
    private void hideFontColorPanel(View v) {
        fontColorPanel.animate().translationY(getHeight()).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fontColorPanel.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * Same slide-down as hideFontColorPanel, applied to the paragraph panel.
     */
    private void hideParagraphPanel(View v) {
        paragraphPanel.animate().translationY(getHeight()).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                paragraphPanel.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * Dispatches on the item type. Most types call one formatting method on the web view;
     * font_color and font_size slide an overlay panel up instead; unknown types do nothing. Clicks
     * are ignored until setQuestionWebView has run.
     */
    private void onToolbarItemClick(NoteToolbarItem item, View v) {
        if (webView == null) return;
        String type = item.getType();
        switch (type) {
            case "font_bold":
                webView.setBold();
                break;
            case "font_italic":
                webView.setItalic();
                break;
            // The align icons change the indent level: left outdents and right indents.
            case "align_left":
                webView.setOutdent();
                break;
            case "align_right":
                webView.setIndent();
                break;
            case "font_color":
                // The panel starts one toolbar height below, is made visible, then animates to 0
                // so it slides up over the row. Without setListener(null), the hide listener left
                // from an earlier close would set it INVISIBLE again when this animation ends.
                fontColorPanel.setTranslationY(getHeight());
                fontColorPanel.setVisibility(VISIBLE);
                fontColorPanel.animate().setDuration(200).translationY(0).setListener(null).start();
                break;
            case "table_list":
                webView.setUnorderedList();
                break;
            case "number_list":
                webView.setOrderedList();
                break;
            case "font_size":
                // font_size opens the paragraph panel in the same way.
                paragraphPanel.setTranslationY(getHeight());
                paragraphPanel.setVisibility(VISIBLE);
                paragraphPanel.animate().setDuration(200).translationY(0).setListener(null).start();
                break;
            case "font_underline":
                webView.setUnderline();
                break;
            case "font_strike_through":
                webView.setStrikeThrough();
                break;
            default:
                break;
        }
    }

    /**
     * The color string from getFontColors is passed on unchanged.
     */
    private void onFontColorClick(String color, View v) {
        if (webView == null) return;
        webView.setTextColor(color);
    }

    /**
     * p resets the block to a normal paragraph. h2 and h3 both pass the tag itself to setHeading.
     * Any other entry is ignored.
     */
    private void onParagraphClick(String paragraph, View v) {
        if (webView == null) return;
        switch (paragraph) {
            case "p":
                webView.setParagraph();
                break;
            case "h2":
            case "h3":
                webView.setHeading(paragraph);
                break;
            default: break;
        }
    }

    private void addToolbarItemViews() {
        // Each icon is 40dp wide with 8dp padding and an 8dp margin on each side, so one slot
        // takes 56dp and the seven items take 392dp of row width.
        int iconSize = DisplayUtils.dp2px(context, 40);
        int iconPadding = DisplayUtils.dp2px(context, 8);
        int length = DisplayUtils.dp2px(context, 8);

        for (NoteToolbarItem item: toolbarItems) {
            ImageView iconView = new ImageView(context);
            iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Icons start in their inactive drawable; updateToolbarIcons swaps it on the first
            // text change.
            iconView.setImageResource(item.getDrawableResId(false));
            iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(length, 0, length, 0);
            iconView.setLayoutParams(layoutParams);
            // This tag is how updateToolbarIcons and updateFontColorSelection find the icon later.
            iconView.setTag(item.getType());

            iconView.setOnClickListener((v) -> {
                onToolbarItemClick(item, v);
            });
            iconView.setBackground(theme.getToolbarIcon());
            this.toolbarContainer.addView(iconView);
        }
    }

    private void addFontColorViews() {
        // Tiles are 32dp circles with a 4dp border that starts transparent;
        // updateFontColorSelection recolors the border to mark the current color.
        int colorTileSize = DisplayUtils.dp2px(context, 32);
        int colorTileBorderWidth = DisplayUtils.dp2px(context, 4);
        for (String color: QuestionWebView.getFontColors()) {
            CircleImageView colorTile = new CircleImageView(context);
            // Color.parseColor throws IllegalArgumentException on a malformed string, so every
            // palette entry must be a parsable color.
            int colorInt = Color.parseColor(color);
            colorTile.setImageDrawable(new ColorDrawable(colorInt));
            colorTile.setBorderWidth(colorTileBorderWidth);
            colorTile.setBorderColor(Color.TRANSPARENT);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(colorTileSize, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMarginStart(ConvertUtils.dp2px(16));
            colorTile.setLayoutParams(layoutParams);
            // The tag is the exact palette string. updateFontColorSelection compares it with an
            // upper-cased value, so an entry only ever matches if it is written in upper case.
            colorTile.setTag(color);
            colorTile.setOnClickListener((v) -> {
                onFontColorClick(color, v);
            });
            colorTile.setBackground(theme.getToolbarIcon());

            fontColorContainer.addView(colorTile);
        }
    }

    private void addParagraphViews() {
        // 80dp is only a minimum width; labels wrap their content, so longer text makes them
        // wider.
        int itemWidth = DisplayUtils.dp2px(context, 80);
        for (String paragraph: QuestionWebView.PARAGRAPH_TYPES) {
            TextView paragraphLabel = new TextView(context);
            int textColor = getParagraphTextColor();
            paragraphLabel.setTextColor(textColor);
            paragraphLabel.setGravity(Gravity.CENTER);
            paragraphLabel.setBackgroundColor(Color.TRANSPARENT);
            // h2 and h3 labels preview their heading at 21 and 18 dip in bold. Every other type, p
            // included, gets the body-text string at 17 dip.
            if ("h2".equals(paragraph)) {
                paragraphLabel.setText(R.string.note_detail_page_paragraph_title);
                paragraphLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
                paragraphLabel.setTypeface(paragraphLabel.getTypeface(), Typeface.BOLD);
            } else if ("h3".equals(paragraph)) {
                paragraphLabel.setText(R.string.note_detail_page_paragraph_subtitle);
                paragraphLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                paragraphLabel.setTypeface(paragraphLabel.getTypeface(), Typeface.BOLD);
            } else {
                paragraphLabel.setText(R.string.note_detail_page_paragraph_content);
                paragraphLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            }
            // The tag lets updateParagraphSelection find the label again.
            paragraphLabel.setTag(paragraph);
            paragraphLabel.setMinWidth(itemWidth);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            paragraphLabel.setLayoutParams(params);
            paragraphLabel.setOnClickListener(v -> {
                onParagraphClick(paragraph, v);
            });
            paragraphContainer.addView(paragraphLabel);
        }
    }

    /**
     * For each item, asks the editor state whether its type is active, loads the matching drawable
     * and tints it with the primary color when it is active. Each item needs an ImageView tagged
     * with its type in toolbarContainer. The font_color icon is replaced here as well, and its
     * color tint comes afterwards from updateFontColorSelection.
     */
    private void updateToolbarIcons(QuestionWebView.EditorState editorState) {
        for (NoteToolbarItem item: toolbarItems) {
            ImageView iconView = toolbarContainer.findViewWithTag(item.getType());
            boolean actived = editorState.hasFormat(item.getType());
            Drawable drawable = ContextCompat.getDrawable(iconView.getContext(), item.getDrawableResId(actived));
            if (drawable != null && actived) {
                drawable.setTint(iconView.getContext().getColor(R.color.Basic_Primary_Color));
            }
            iconView.setImageDrawable(drawable);
        }
    }

    /**
     * The value comes from getCurrentTextColor and is upper-cased with Locale.US so it can match
     * the tile tags. A null value skips that step and matches no tile.
     */
    private void updateFontColorSelection(String value) {
        if (null != value) {
            value = value.toUpperCase(Locale.US);
        }
        int borderColor = Color.parseColor("#ffffff");
        boolean handled = false;
        for (String color: QuestionWebView.getFontColors()) {
            CircleImageView colorTile = fontColorContainer.findViewWithTag(color);
            // The matching tile gets a white border and all the others a transparent one, so at
            // most one tile per distinct palette string is marked white.
            if (TextUtils.equals(color, value)) {
                colorTile.setBorderColor(borderColor);
                handled = true;
            } else {
                colorTile.setBorderColor(Color.TRANSPARENT);
            }
        }
        // No tile matched, because the value was null or outside the palette: the first palette
        // tile is marked instead, with a border in its own color rather than white.
        if(!handled) {
            String defaultColor = QuestionWebView.getFontColors()[0];
            CircleImageView colorTile = fontColorContainer.findViewWithTag(defaultColor);
            colorTile.setBorderColor(Color.parseColor(defaultColor));
        }
        /**更新颜色icon状态*/
        ImageView icon = toolbarContainer.findViewWithTag("font_color");
        // The icon's drawable is cast to LayerDrawable, so the font_color resources must be layer
        // lists. The layer with id noteDetailColor is tinted to the current text color.
        if (null != icon) {
            LayerDrawable layerDrawable = (LayerDrawable) icon.getDrawable();
            if (null != layerDrawable) {
                Drawable drawableItem;
                // A null value, an unparsable string or a missing layer throws in here and only
                // prints the stack trace, so the layer keeps whatever tint it had.
                try {
                    drawableItem = layerDrawable.findDrawableByLayerId(R.id.noteDetailColor);
                    drawableItem.setTint(Color.parseColor(value));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            icon.setImageDrawable(layerDrawable);
        }
    }

    /**
     * Highlights the label whose tag equals the editor's font_size format, with white text on the
     * paragraph background, and clears the rest; an empty editor state clears them all. If nothing
     * was highlighted, p is highlighted, so PARAGRAPH_TYPES must contain p. Example: font_size h3
     * marks h3, while no font_size marks p.
     */
    private void updateParagraphSelection(QuestionWebView.EditorState editorState) {
        boolean handled = false;
        for (String paragraph: QuestionWebView.PARAGRAPH_TYPES) {
            TextView paragraphLabel = paragraphContainer.findViewWithTag(paragraph);
            if (!editorState.isEmpty()) {
                if (TextUtils.equals(paragraph, editorState.getFormat("font_size"))) {
                    paragraphLabel.setBackgroundResource(R.drawable.bg_note_detail_paragraph);
                    paragraphLabel.setTextColor(Color.WHITE);
                    handled = true;
                } else {
                    paragraphLabel.setBackgroundColor(Color.TRANSPARENT);
                    paragraphLabel.setTextColor(getParagraphTextColor());
                }
            } else {
                paragraphLabel.setBackgroundColor(Color.TRANSPARENT);
                paragraphLabel.setTextColor( getParagraphTextColor());
            }
        }
        if (!handled) {
            TextView paragraphLabel = paragraphContainer.findViewWithTag("p");
            paragraphLabel.setBackgroundResource(R.drawable.bg_note_detail_paragraph);
            paragraphLabel.setTextColor(Color.WHITE);
        }
    }

    /**
     * Must come after setQuestionWebView; called earlier, it does nothing and the toolbar never
     * gets updates.
     */
    public void registerToolbar() {
        if (webView != null) {
            webView.addTextChangeListener(this);
        }
    }

    @Override
    public void onTextChange(QuestionWebView questionWebView, String html, QuestionWebView.EditorState editorState) {
        updateToolbarIcons(editorState);
        updateParagraphSelection(editorState);
        questionWebView.getCurrentTextColor(value -> {
            updateFontColorSelection(value);
        });
    }

    /**
     * Only stores the reference and does not register for changes. Registration and removal both
     * act on this field, so unregister before replacing a registered view, or the old one keeps
     * this listener.
     */
    public void setQuestionWebView(QuestionWebView questionWebView) {
        this.webView = questionWebView;
    }

    /**
     * Removes the listener from whichever web view is set at the time of the call.
     */
    public void unregisterToolbar() {
        if (webView != null) {
            webView.removeTextChangeListener(this);
        }
    }
}
