/*
 * Wraps the item_qa_tags_tag layout, a FrameLayout root holding one required TextView, for callers
 * that either inflate it into a parent or bind an existing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class QaTagItemBinding implements ViewBinding {
    public final TextView addTagContentText;
    private final FrameLayout root;

    private QaTagItemBinding(FrameLayout addTagContentLayout, TextView textView) {
        this.root = addTagContentLayout;
        this.addTagContentText = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static QaTagItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the item root, not the parent, reaches bind. z true then adds
        // it by hand and requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_qa_tags_tag, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static QaTagItemBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_add_tag_content);
        if (textView != null) {
            return new QaTagItemBinding((FrameLayout) view, textView);
        }
        // With a single lookup no tracking variable is needed; the reported ID is always
        // tv_add_tag_content.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_add_tag_content)));
    }
}
