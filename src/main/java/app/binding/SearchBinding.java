/*
 * Binds the activity_search layout: a LinearLayout root holding a text input, a
 * FragmentContainerView, a cancel TextView and a nested LinearLayout. Both inflate overloads
 * create the layout and pass the root to bind. bind looks up the four children in alphabetical ID
 * order and builds the binding, or throws with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class SearchBinding implements ViewBinding{

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearchInput;

    /**
     * searchContainer is the FragmentContainerView found under fcv_search_content. This binding
     * only holds a reference to it.
     */
    @NonNull
    public final FragmentContainerView searchContainer;

    @NonNull
    public final TextView tvSearchCancel;

    /**
     * searchToolbar is a LinearLayout found under v_search_toolbar. It is a separate view from the
     * LinearLayout root that getRoot returns.
     */
    @NonNull
    public final LinearLayout searchToolbar;

    /**
     * The constructor is private, so instances come only from bind after all four lookups have
     * succeeded.
     */
    private SearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchInput,
                          @NonNull FragmentContainerView searchContainer,
                          @NonNull TextView tvSearchCancel, @NonNull LinearLayout searchToolbar) {
        this.rootView = rootView;
        this.etSearchInput = etSearchInput;
        this.searchContainer = searchContainer;
        this.tvSearchCancel = tvSearchCancel;
        this.searchToolbar = searchToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Inflating without attaching returns the layout root; a given parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to its ID.
        missingId: {
            id = R.id.et_search_input;
            EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
            if (etSearchInput == null) {
                break missingId;
            }

            id = R.id.fcv_search_content;
            FragmentContainerView searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.tv_search_cancel;
            TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchCancel == null) {
                break missingId;
            }

            id = R.id.v_search_toolbar;
            LinearLayout searchToolbar = ViewBindings.findChildViewById(rootView, id);
            if (searchToolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new SearchBinding((LinearLayout) rootView, etSearchInput, searchContainer,
                    tvSearchCancel, searchToolbar);
        }
        // For example, if only v_search_toolbar is absent, three lookups pass, id stays on that
        // ID, and the message ends with its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
