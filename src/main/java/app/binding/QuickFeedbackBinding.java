/*
 * Binds the activity_quick_feedback layout, a NestedScrollView root that holds a
 * DisableParentTouchEditText, a QMUIFloatLayout container and four TextViews. Both inflate
 * overloads create the layout and pass its root to bind. bind finds each child by ID in
 * alphabetical order and builds the binding, or throws with the resource name of the first ID it
 * cannot find. Callers reach the scroll root through getRoot and the children through the public
 * final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;
import com.alvero.obvitec.widget.DisableParentTouchEditText;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public final class QuickFeedbackBinding implements ViewBinding{

    @NonNull
    private final NestedScrollView rootView;

    /**
     * The field type means et_feedback must be a DisableParentTouchEditText or a subclass; a plain
     * EditText there makes bind throw ClassCastException.
     */
    @NonNull
    public final DisableParentTouchEditText etFeedback;

    /**
     * The field quickFeedbackContainer is found under float_layout_quick_feedback_container, so
     * the field name and the layout ID change independently.
     */
    @NonNull
    public final QMUIFloatLayout quickFeedbackContainer;

    @NonNull
    public final TextView tvCommitFeedback;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFeedbackTypeSelect;

    @NonNull
    public final TextView tvRedSelect;

    /**
     * Four parameters share the TextView type, so swapping any two in the call from bind would
     * compile and bind the wrong text views to these fields.
     */
    private QuickFeedbackBinding(@NonNull NestedScrollView rootView,
                                 @NonNull DisableParentTouchEditText etFeedback,
                                 @NonNull QMUIFloatLayout quickFeedbackContainer,
                                 @NonNull TextView tvCommitFeedback, @NonNull TextView tvCount,
                                 @NonNull TextView tvFeedbackTypeSelect,
                                 @NonNull TextView tvRedSelect) {
        this.rootView = rootView;
        this.etFeedback = etFeedback;
        this.quickFeedbackContainer = quickFeedbackContainer;
        this.tvCommitFeedback = tvCommitFeedback;
        this.tvCount = tvCount;
        this.tvFeedbackTypeSelect = tvFeedbackTypeSelect;
        this.tvRedSelect = tvRedSelect;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates with a null parent, so the root gets no parent layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the NestedScrollView root itself; a given parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.activity_quick_feedback, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id on the ID that failed, which skips the
        // return and reaches the throw.
        missingId: {
            id = R.id.et_feedback;
            DisableParentTouchEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }

            id = R.id.float_layout_quick_feedback_container;
            QMUIFloatLayout quickFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
            if (quickFeedbackContainer == null) {
                break missingId;
            }

            id = R.id.tv_commit_feedback;
            TextView tvCommitFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvCommitFeedback == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_feedback_type_select;
            TextView tvFeedbackTypeSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTypeSelect == null) {
                break missingId;
            }

            id = R.id.tv_red_select;
            TextView tvRedSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvRedSelect == null) {
                break missingId;
            }

            // The cast requires the root to be a NestedScrollView; another root type throws
            // ClassCastException after all six lookups have passed.
            return new QuickFeedbackBinding((NestedScrollView) rootView, etFeedback,
                    quickFeedbackContainer, tvCommitFeedback, tvCount, tvFeedbackTypeSelect,
                    tvRedSelect);
        }
        // For example, if tv_count is missing, the first three lookups pass, id is left on
        // tv_count, and its package:id/entry name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
