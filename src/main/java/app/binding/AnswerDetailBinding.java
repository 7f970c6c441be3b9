/*
 * Holds typed references to the answer detail screen's views. inflate turns the
 * activity_answer_detail layout into a view tree. bind then looks up the refresh layout, the
 * bottom reply bar and the toolbar by ID and wraps them. The bottom reply bar is bound through
 * ItemQaActionBinding, so its own child views are reached through that nested object. Callers use
 * getRoot to get the ConstraintLayout to display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvitec.qa.R;
import com.alvero.hcbase.widget.MojiRefreshLoadLayout;
import com.alvero.hcbase.widget.MojiToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class AnswerDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MojiRefreshLoadLayout refreshLayout;

    public final ItemQaActionBinding bottomReplyBar;

    public final MojiToolbar toolbar;

    private AnswerDetailBinding(
            ConstraintLayout rootView,
            MojiRefreshLoadLayout refreshLayout,
            ItemQaActionBinding bottomReplyBar,
            MojiToolbar toolbar
    ) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.bottomReplyBar = bottomReplyBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    
    /**
     * The layout is inflated with attachToParent forced to false, and the view is added by hand
     * only when asked. parent must therefore be non-null whenever attachToParent is true. The
     * result always goes through bind.
     */
    public static AnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_answer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static AnswerDetailBinding bind(@NonNull View rootView) {
        int id;
// Each lookup stores its ID in id before searching. A break out of this labelled block leaves id
// naming the first absent view, which the code after the block turns into the error message.
missingId:
        {
            id = R.id.answer_detail_refresh_load_layout;
            MojiRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.layout_bottom_reply_bar;
            View layoutBottomReplyBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomReplyBar == null) {
                break missingId;
            }
            ItemQaActionBinding bottomReplyBar = ItemQaActionBinding.bind(layoutBottomReplyBar);

            id = R.id.tb_answer_detail;
            MojiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root fails here
            // with ClassCastException.
            return new AnswerDetailBinding((ConstraintLayout) rootView, refreshLayout,
                    bottomReplyBar, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
