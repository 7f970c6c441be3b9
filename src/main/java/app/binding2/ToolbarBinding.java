/*
 * Binds the searchToolbar layout, a LinearLayout root holding a MojiToolbar and seven other
 * required views, to typed fields. inflate inflates without attaching, attaches on request and
 * then calls bind. bind resolves the ids one after another and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding has every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

import com.alvero.hcbase.widget.MojiToolbar;

public final class ToolbarBinding implements ViewBinding {
    public final TextView hintView;
    public final View dividerView;
    public final ImageView showHideView;
    public final ImageView clearView;
    public final TextView submitButton;
    public final EditText passwordEditText;
    public final MojiToolbar toolbar;
    public final TextView titleView;
    private final LinearLayout rootView;

    /**
     * Parameters are renamed on assignment: icon fills showHideView, searchTitle_2 submitButton,
     * searchTitle_3 passwordEditText, searchTitle_1 clearView, searchTitle_4 toolbar and counter
     * hintView.
     */
    private ToolbarBinding(LinearLayout rootView, View divider, ImageView icon, TextView searchTitle_2, TextView title, EditText searchTitle_3, ImageView searchTitle_1, MojiToolbar searchTitle_4, TextView counter) {
        this.rootView = rootView;
        this.dividerView = divider;
        this.showHideView = icon;
        this.submitButton = searchTitle_2;
        this.titleView = title;
        this.passwordEditText = searchTitle_3;
        this.clearView = searchTitle_1;
        this.toolbar = searchTitle_4;
        this.hintView = counter;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the addView below attaches once, only when
        // attachToParent is set.
        View root = inflater.inflate(R.layout.searchToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarBinding bind(View rootView) {
        // i is updated before each lookup so the final throw reports whichever id failed. If
        // divider and icon resolve but label does not, the message names R.id.label.
        int i = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, i);
        if (divider != null) {
            i = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, i);
            if (icon != null) {
                i = R.id.label;
                TextView searchTitle_2 = ViewBindings.findChildViewById(rootView, i);
                if (searchTitle_2 != null) {
                    i = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, i);
                    if (title != null) {
                        i = R.id.searchInput;
                        EditText searchTitle_3 = ViewBindings.findChildViewById(rootView, i);
                        if (searchTitle_3 != null) {
                            i = R.id.actionIcon;
                            ImageView searchTitle_1 = ViewBindings.findChildViewById(rootView, i);
                            if (searchTitle_1 != null) {
                                i = R.id.toolbar;
                                MojiToolbar searchTitle_4 = ViewBindings.findChildViewById(rootView, i);
                                if (searchTitle_4 != null) {
                                    i = R.id.counter;
                                    TextView counter = ViewBindings.findChildViewById(rootView, i);
                                    if (counter != null) {
                                        // Throws ClassCastException if the root is not a
                                        // LinearLayout.
                                        return new ToolbarBinding((LinearLayout) rootView, divider, icon, searchTitle_2, title, searchTitle_3, searchTitle_1, searchTitle_4, counter);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
