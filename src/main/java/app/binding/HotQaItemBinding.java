/*
 * Wraps a row that is already inflated, whose ConstraintLayout root holds a Group, two ImageViews
 * and two TextViews, and gives callers a typed field for each. The class offers only bind, so the
 * caller inflates the row itself and passes in its root. bind looks up the five children one after
 * another in alphabetical ID order. It either builds the binding or throws an exception naming the
 * first ID it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class HotQaItemBinding implements ViewBinding{

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a ConstraintLayout Group, a helper that sets the visibility of the views it
     * references.
     */
    @NonNull
    public final Group hotQaGroup;

    @NonNull
    public final ImageView ivHotQaArrow;

    @NonNull
    public final ImageView ivHotQaEyes;

    @NonNull
    public final TextView tvHotQaTitle;

    @NonNull
    public final TextView tvHotQaWatchCount;

    /**
     * The constructor is private, so every instance comes from bind with all five views already
     * checked for null.
     */
    private HotQaItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group hotQaGroup,
                             @NonNull ImageView ivHotQaArrow, @NonNull ImageView ivHotQaEyes,
                             @NonNull TextView tvHotQaTitle, @NonNull TextView tvHotQaWatchCount) {
        this.rootView = rootView;
        this.hotQaGroup = hotQaGroup;
        this.ivHotQaArrow = ivHotQaArrow;
        this.ivHotQaEyes = ivHotQaEyes;
        this.tvHotQaTitle = tvHotQaTitle;
        this.tvHotQaWatchCount = tvHotQaWatchCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotQaItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id left on the ID that failed, and
        // control falls through to the throw.
        missingId: {
            // The field hotQaGroup is found under the ID gp_hot_qa_count, so the field name and
            // the layout ID have to be changed separately.
            id = R.id.gp_hot_qa_count;
            Group hotQaGroup = ViewBindings.findChildViewById(rootView, id);
            if (hotQaGroup == null) {
                break missingId;
            }

            id = R.id.iv_hot_qa_arrow;
            ImageView ivHotQaArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivHotQaArrow == null) {
                break missingId;
            }

            id = R.id.iv_hot_qa_eyes;
            ImageView ivHotQaEyes = ViewBindings.findChildViewById(rootView, id);
            if (ivHotQaEyes == null) {
                break missingId;
            }

            id = R.id.tv_hot_qa_title;
            TextView tvHotQaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHotQaTitle == null) {
                break missingId;
            }

            id = R.id.tv_hot_qa_watch_count;
            TextView tvHotQaWatchCount = ViewBindings.findChildViewById(rootView, id);
            if (tvHotQaWatchCount == null) {
                break missingId;
            }

            // The cast requires the row root to be a ConstraintLayout; any other root type throws
            // ClassCastException even when every child was found.
            return new HotQaItemBinding((ConstraintLayout) rootView, hotQaGroup, ivHotQaArrow,
                    ivHotQaEyes, tvHotQaTitle, tvHotQaWatchCount);
        }
        // For example, if every view except tv_hot_qa_watch_count is present, the first four
        // lookups succeed, id ends on that ID, and getResourceName puts its full package:id/entry
        // name into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
