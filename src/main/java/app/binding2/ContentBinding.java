/*
 * Binds the views of the content layout to typed fields so callers reach them without their own
 * lookups. inflate builds the layout detached from the parent, adds it only on request, and hands
 * the root to bind. bind looks up eight child views by id in a fixed order and builds the instance
 * only when all of them are present. A missing view aborts construction with a
 * NullPointerException naming its id, so a returned binding never holds a null view field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;


public final class ContentBinding implements ViewBinding {
    public final CheckBox checkBox;
    public final LinearLayout contentLayout;
    /**
     * Kept private and reached through getRoot, which narrows the return type to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView searchTitle;
    public final RecyclerView searchTitle_2;
    public final LinearLayout searchTitle_3;
    public final TextView searchTitle_4;
    public final LinearLayout searchTitle_5;
    public final TextView subtitle;

    /**
     * Private so that instances come only from bind; the leftPanel and rightPanel arguments are
     * stored in searchTitle_3 and searchTitle_5.
     */
    private ContentBinding(ConstraintLayout rootView, LinearLayout contentLayout, CheckBox checkBox, LinearLayout leftPanel, LinearLayout rightPanel, TextView searchTitle, RecyclerView searchTitle_2, TextView subtitle, TextView searchTitle_4) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.checkBox = checkBox;
        this.searchTitle_3 = leftPanel;
        this.searchTitle_5 = rightPanel;
        this.searchTitle = searchTitle;
        this.searchTitle_2 = searchTitle_2;
        this.subtitle = subtitle;
        this.searchTitle_4 = searchTitle_4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the view is added at most once, by
        // the explicit addView below.
        View root = inflater.inflate(R.layout.content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentBinding bind(View rootView) {
        // i always holds the id being looked up, so when a lookup yields null the exception names
        // that exact id. For example, with contentLayout and checkBox found but leftPanel absent,
        // i is R.id.leftPanel when the throw runs and no later id is checked.
        int i = R.id.contentLayout;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, i);
        if (contentLayout != null) {
            i = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, i);
            if (checkBox != null) {
                i = R.id.leftPanel;
                LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, i);
                if (leftPanel != null) {
                    i = R.id.rightPanel;
                    LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, i);
                    if (rightPanel != null) {
                        // The TextView with id titleText is stored in searchTitle, recyclerView in
                        // searchTitle_2 and infoText in searchTitle_4.
                        i = R.id.titleText;
                        TextView searchTitle = ViewBindings.findChildViewById(rootView, i);
                        if (searchTitle != null) {
                            i = R.id.recyclerView;
                            RecyclerView searchTitle_2 = ViewBindings.findChildViewById(rootView, i);
                            if (searchTitle_2 != null) {
                                i = R.id.subtitle;
                                TextView subtitle = ViewBindings.findChildViewById(rootView, i);
                                if (subtitle != null) {
                                    i = R.id.infoText;
                                    TextView searchTitle_4 = ViewBindings.findChildViewById(rootView, i);
                                    if (searchTitle_4 != null) {
                                        // The cast throws ClassCastException if the root view is
                                        // not a ConstraintLayout.
                                        return new ContentBinding((ConstraintLayout) rootView, contentLayout, checkBox, leftPanel, rightPanel, searchTitle, searchTitle_2, subtitle, searchTitle_4);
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
