/*
 * Binds the layout_qa_none layout, which holds one ImageView and one TextView. Both are exposed as
 * public fields, and the ConstraintLayout root is returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvitec.qa.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class QaNoneBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivNone;
    public final TextView tvHint;

    private QaNoneBinding(
            ConstraintLayout rootView,
            ImageView ivNone,
            TextView tvHint
    ) {
        this.rootView = rootView;
        this.ivNone = ivNone;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    
    /**
     * Inflating with the parent but attachToParent false still takes layout params from parent.
     * The view is then added only on request, so it is never attached twice.
     */
    public static QaNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_qa_none, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static QaNoneBinding bind(@NonNull View rootView) {
        int id;
// Lookups run in field order. The first null result breaks out with id still set, and
// getResourceName turns that int into a readable resource name for the NullPointerException. If
// both views are present, the block returns and the throw is never reached.
missingId:
        {
            id = R.id.iv_qa_none;
            ImageView ivNone = ViewBindings.findChildViewById(rootView, id);
            if (ivNone == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            return new QaNoneBinding((ConstraintLayout) rootView, ivNone, tvHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
