/*
 * Wraps a list row that is already inflated, whose root is a SwipeMenuLayout, and gives typed
 * access to thirteen children. The children are a CheckBox, a ConstraintLayout, three ImageViews,
 * a LinearLayout, a QMUIPriorityLinearLayout, a SwipeMenuView and five TextViews. The class offers
 * only bind, so the caller inflates the row and passes in its root. bind looks up each child in
 * alphabetical ID order, then builds the binding or throws naming the first ID it does not find.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveno.base.widget.SwipeMenuLayout;
import com.zalveno.base.widget.SwipeMenuView;
import com.obvitec.qa.R;
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;

public final class SwipeItemBinding implements ViewBinding{

    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    /**
     * itemContent is a ConstraintLayout found under the camelCase ID itemContentView, which
     * differs from the field name.
     */
    @NonNull
    public final ConstraintLayout itemContent;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivPro;

    @NonNull
    public final LinearLayout llIcon;

    /**
     * titleLayout is found under pll_title and must be a QMUIPriorityLinearLayout or a subclass,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final QMUIPriorityLinearLayout titleLayout;

    /**
     * rightMenu is the SwipeMenuView found under smv_right among the root's descendants.
     */
    @NonNull
    public final SwipeMenuView rightMenu;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvExcerpt;

    @NonNull
    public final TextView tvFollowTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVoice;

    /**
     * Five parameters are TextViews and three are ImageViews, so swapping two arguments of the
     * same type in the call from bind would compile and bind the wrong views.
     */
    private SwipeItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull CheckBox checkBox,
                             @NonNull ConstraintLayout itemContent, @NonNull ImageView ivCollect,
                             @NonNull ImageView ivIcon, @NonNull ImageView ivPro,
                             @NonNull LinearLayout llIcon, @NonNull QMUIPriorityLinearLayout titleLayout,
                             @NonNull SwipeMenuView rightMenu, @NonNull TextView tvCopy,
                             @NonNull TextView tvExcerpt, @NonNull TextView tvFollowTag,
                             @NonNull TextView tvTitle, @NonNull TextView tvVoice) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.itemContent = itemContent;
        this.ivCollect = ivCollect;
        this.ivIcon = ivIcon;
        this.ivPro = ivPro;
        this.llIcon = llIcon;
        this.titleLayout = titleLayout;
        this.rightMenu = rightMenu;
        this.tvCopy = tvCopy;
        this.tvExcerpt = tvExcerpt;
        this.tvFollowTag = tvFollowTag;
        this.tvTitle = tvTitle;
        this.tvVoice = tvVoice;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id on the ID that failed, and
        // control skips straight to the throw.
        missingId: {
            // checkBox is looked up first because its camelCase ID sorts before the others.
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.itemContentView;
            ConstraintLayout itemContent = ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }

            // ivCollect is looked up under the ID iv_collcet, which is the ID the layout must
            // declare for this view.
            id = R.id.iv_collcet;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_pro;
            ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.ll_icon;
            LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
            if (llIcon == null) {
                break missingId;
            }

            id = R.id.pll_title;
            QMUIPriorityLinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // The SwipeMenuView is looked up like any other child. The lookup does not care that
            // it sits inside the SwipeMenuLayout root.
            id = R.id.smv_right;
            SwipeMenuView rightMenu = ViewBindings.findChildViewById(rootView, id);
            if (rightMenu == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_excerpt;
            TextView tvExcerpt = ViewBindings.findChildViewById(rootView, id);
            if (tvExcerpt == null) {
                break missingId;
            }

            id = R.id.tv_follow_tag;
            TextView tvFollowTag = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_voice;
            TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvVoice == null) {
                break missingId;
            }

            // The cast requires the row root to be a SwipeMenuLayout; another root type throws
            // ClassCastException after all thirteen lookups pass.
            return new SwipeItemBinding((SwipeMenuLayout) rootView, checkBox, itemContent, ivCollect,
                    ivIcon, ivPro, llIcon, titleLayout, rightMenu, tvCopy, tvExcerpt, tvFollowTag,
                    tvTitle, tvVoice);
        }
        // For example, if only tv_voice is missing, twelve lookups pass, id stays on tv_voice, and
        // its package:id/entry name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
