/*
 * Holds typed references to the root LinearLayout of the comment input dialog and the ten child
 * views that bind requires. Both inflate overloads inflate dialog_input_comment and delegate to
 * bind, which also accepts a view inflated elsewhere. Lookups run in a fixed order, and the first
 * missing ID aborts with a NullPointerException naming it, so a built binding has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvitec.qa.R;

public final class InputCommentDialogBinding implements ViewBinding {
    public final Button sendButton;
    public final CheckBox markWordCheckBox;
    public final EditText inputEditText;
    public final ImageView emojiImage;
    public final LinearLayout markWordLayout;
    public final LinearLayout indicatorLayout;
    private final LinearLayout root;
    /**
     * Same object as root: bind passes the root view for both, so code may use either.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout emojiLayout;
    public final TextView markWordText;
    public final TextView wordCountText;
    public final ViewPager viewPager;

    /**
     * Parameters follow bind's lookup order. The four LinearLayouts arrive as mark-word row,
     * indicator row, root, emoji panel. The two TextViews arrive as mark-word label, word count.
     * Reordering same-typed arguments compiles but misassigns fields.
     */
    private InputCommentDialogBinding(LinearLayout linearLayout,  Button button, CheckBox checkBox, EditText editText, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3,  LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView, TextView textView2, ViewPager viewPager) {
        this.root = linearLayout;
        this.sendButton = button;
        this.markWordCheckBox = checkBox;
        this.inputEditText = editText;
        this.emojiImage = imageView;
        this.markWordLayout = linearLayout2;
        this.indicatorLayout = linearLayout3;
        this.rootLayout = linearLayout4;
        this.emojiLayout = linearLayout5;
        this.markWordText = textView;
        this.wordCountText = textView2;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static InputCommentDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false so the returned view is the layout root that bind casts. The parent
     * only supplies layout params. z true attaches by hand and needs a non-null viewGroup.
     */
    public static InputCommentDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_input_comment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Requires a LinearLayout root whose subtree contains all ten IDs with matching view types;
     * otherwise a NullPointerException or ClassCastException is thrown.
     */
    public static InputCommentDialogBinding bind(View view) {
        // i tracks the ID currently looked up, so the final throw names the first missing view.
        // Example: if bt_send and cb_comment_mark_word are found but et_input is not, i is
        // R.id.et_input.
        int i = R.id.bt_send;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.bt_send);
        if (button != null) {
            i = R.id.cb_comment_mark_word;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_comment_mark_word);
            if (checkBox != null) {
                i = R.id.et_input;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_input);
                if (editText != null) {
                    i = R.id.iv_emoji;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_emoji);
                    if (imageView != null) {
                        i = R.id.ll_comment_mark_word;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_comment_mark_word);
                        if (linearLayout != null) {
                            i = R.id.ll_indicator;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_indicator);
                            if (linearLayout2 != null) {
                                // The root cast needs no lookup but sits mid-chain. A
                                // non-LinearLayout root throws ClassCastException here, after
                                // ll_indicator is found and before rl_emoji is checked.
                                LinearLayout linearLayout3 = (LinearLayout) view;
                                i = R.id.rl_emoji;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rl_emoji);
                                if (linearLayout4 != null) {
                                    i = R.id.tv_comment_mark_word;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_comment_mark_word);
                                    if (textView != null) {
                                        i = R.id.tv_word_count;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_word_count);
                                        if (textView2 != null) {
                                            i = R.id.view_pager;
                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                                            if (viewPager != null) {
                                                // linearLayout3 is passed twice, filling both root
                                                // and rootLayout.
                                                return new InputCommentDialogBinding(linearLayout3, button, checkBox, editText, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, viewPager);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup above returned null; i still holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
