/*
 * Binds the activity_qa_leader_board layout: a FrameLayout root that contains a divider View, a
 * nested FrameLayout, a RecyclerView and a TextView. Both inflate overloads create the layout and
 * pass its root to bind. bind looks up the four children in turn and builds the binding, or it
 * throws with the resource name of the first child that is missing. getRoot returns the outer
 * root, and the public fields expose the children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class QaLeaderBoardBinding implements ViewBinding{

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View divider;

    /**
     * This is a FrameLayout found under fl_root among the root's descendants. It is a separate
     * object from the root that getRoot returns.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDate;

    /**
     * The constructor is private, so every instance comes from bind, which has checked each of the
     * four children for null.
     */
    private QaLeaderBoardBinding(@NonNull FrameLayout rootView,
                                 @NonNull View divider,
                                 @NonNull FrameLayout flRoot,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.divider = divider;
        this.flRoot = flRoot;
        this.recyclerView = recyclerView;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QaLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates with a null parent and no attaching, so the root has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QaLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root, not the parent. A given parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.activity_qa_leader_board, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QaLeaderBoardBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out of this labeled block with id holding its ID, which skips the
        // return.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fl_root;
            FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
            if (flRoot == null) {
                break missingId;
            }

            // This ID is camelCase recyclerView, unlike the snake_case IDs around it. The lookup
            // needs the exact spelling used in the layout.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new QaLeaderBoardBinding((FrameLayout) rootView, divider, flRoot, recyclerView,
                    tvDate);
        }
        // For example, if only tv_date is absent, the first three lookups pass, id stays on
        // tv_date, and the message ends with that resource's package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
