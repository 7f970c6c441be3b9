/*
 * Wraps the answer input dialog layout in one object holding typed references to its root
 * LinearLayout and nine required child views. Both inflate overloads inflate
 * fragment_answer_input_dialog and end in bind; a view inflated elsewhere can go straight to bind.
 * bind looks up each child once and throws a NullPointerException naming the first missing ID, so
 * every field of a built binding was checked to be non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;
import com.alvero.obvitec.widget.QuestionWebView;
import com.alvero.obvitec.widget.QuestionWebViewToolbar;

public final class AnswerInputDialogBinding implements ViewBinding {
    public final View divider;
    public final ImageView expandIcon;
    public final ImageView hiddenInput;
    public final TextView countHintText;
    public final QuestionWebView supplementWebView;
    public final TextView webViewHintText;
    public final TextView releaseText;
    /**
     * The view handed to bind, cast rather than found by ID; getRoot returns it.
     */
    private final LinearLayout root;
    public final QuestionWebViewToolbar richTextToolbar;
    public final LinearLayout richTextToolbarLayout;

    /**
     * Parameters follow bind's lookup order, not field order. Adding a view means matching it by
     * position at the single call in bind. A swap between same-typed views, such as the three
     * TextViews or the two ImageViews, would compile and silently misassign.
     */
    private AnswerInputDialogBinding(LinearLayout linearLayout, View view, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, QuestionWebViewToolbar questionWebViewToolbar, QuestionWebView questionWebView, TextView textView, TextView textView2, TextView textView3) {
        this.root = linearLayout;
        this.divider = view;
        this.hiddenInput = imageView;
        this.expandIcon = imageView2;
        this.richTextToolbarLayout = linearLayout2;
        this.richTextToolbar = questionWebViewToolbar;
        this.supplementWebView = questionWebView;
        this.countHintText = textView;
        this.releaseText = textView2;
        this.webViewHintText = textView3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Passes no parent, so the root gets no parent layout params and is not attached anywhere.
     */
    public static AnswerInputDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AnswerInputDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when z is true, so inflate returns the layout root rather
        // than the parent, which bind needs. The parent still supplies layout params. Attaching is
        // done by hand below, so z true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_answer_input_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AnswerInputDialogBinding bind(View view) {
        // i always holds the ID being looked up, so a null result falls through the nested ifs to
        // the throw with i naming that view. Example: if divider is found but hiddenInput is not,
        // i is R.id.hiddenInput when the exception is built.
        int i = R.id.divider;
        View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
        if (dividerView != null) {
            i = R.id.hiddenInput;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.hiddenInput);
            if (imageView != null) {
                i = R.id.iv_input_expand;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_input_expand);
                if (imageView2 != null) {
                    i = R.id.ll_qa_edit_rich_text_tool_bar;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_qa_edit_rich_text_tool_bar);
                    if (linearLayout != null) {
                        i = R.id.qa_edit_rich_text_tool_bar;
                        QuestionWebViewToolbar questionWebViewToolbar = (QuestionWebViewToolbar) ViewBindings.findChildViewById(view, R.id.qa_edit_rich_text_tool_bar);
                        if (questionWebViewToolbar != null) {
                            i = R.id.supplementWebView;
                            QuestionWebView questionWebView = (QuestionWebView) ViewBindings.findChildViewById(view, R.id.supplementWebView);
                            if (questionWebView != null) {
                                i = R.id.tv_count_hint;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_count_hint);
                                if (textView != null) {
                                    i = R.id.tv_qa_edit_question_release;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qa_edit_question_release);
                                    if (textView2 != null) {
                                        i = R.id.tv_webView_hint;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_webView_hint);
                                        if (textView3 != null) {
                                            // The root cast comes only after all nine lookups
                                            // succeed, so a missing child is reported before a
                                            // wrong root type.
                                            return new AnswerInputDialogBinding((LinearLayout) view, dividerView, imageView, imageView2, linearLayout, questionWebViewToolbar, questionWebView, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the ID rather than the raw
        // integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
