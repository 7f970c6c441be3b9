/*
 * Binds the views of the itemSearch layout, a LinearLayout root with sixteen required children, to
 * typed fields. inflate creates the layout without attaching it, adds it to the parent only on
 * request and delegates to bind. bind fetches each child by id in a fixed order and constructs the
 * binding only if every lookup succeeds. The first missing id ends the search and is reported in a
 * NullPointerException. Several ids are stored under fields whose names differ from the id, so
 * check the mapping in bind and the constructor before changing either.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;


public final class ItemSearchBinding implements ViewBinding {
    public final CheckBox checkBox;
    /**
     * divider1, divider2, divider3 and footer are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View footer;
    public final EditText etVerifyCode;
    public final TextView submitBtn;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final LinearLayout listLayout;
    public final ImageView icon2;
    /**
     * Private and handed out by getRoot as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final EditText userNameView;
    public final EditText passwordView;
    public final ImageView icon3;
    public final ImageView icon1;

    /**
     * Parameter names differ from the fields they fill: searchTitle becomes userNameView,
     * titleInput_1 icon1, searchTitle_1 passwordView, textInput_1 icon2, label1 submitBtn,
     * searchTitle_12 icon3 and inputField2 etVerifyCode.
     */
    private ItemSearchBinding(LinearLayout rootView, LinearLayout listLayout, CheckBox checkBox, EditText searchTitle, View divider1, View divider2, View divider3, ImageView titleInput_1, EditText searchTitle_1, ImageView textInput_1, TextView label1, TextView label2, TextView label3, TextView label4, ImageView searchTitle_12, EditText inputField2, View footer) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.checkBox = checkBox;
        this.userNameView = searchTitle;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.icon1 = titleInput_1;
        this.passwordView = searchTitle_1;
        this.icon2 = textInput_1;
        this.submitBtn = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.icon3 = searchTitle_12;
        this.etVerifyCode = inputField2;
        this.footer = footer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the root is added only once, by addView, and only
        // when the caller asks for it.
        View root = inflater.inflate(R.layout.itemSearch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSearchBinding bind(View rootView) {
        // i tracks the id currently being resolved, and a null lookup falls through the nesting to
        // the throw with i still set. For instance, if every view up to divider2 is found but
        // R.id.divider is absent, the message names R.id.divider and no later id is checked.
        int i = R.id.listLayout;
        LinearLayout listLayout = ViewBindings.findChildViewById(rootView, i);
        if (listLayout != null) {
            i = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, i);
            if (checkBox != null) {
                i = R.id.searchTitle;
                EditText searchTitle = ViewBindings.findChildViewById(rootView, i);
                if (searchTitle != null) {
                    i = R.id.divider1;
                    View divider1 = ViewBindings.findChildViewById(rootView, i);
                    if (divider1 != null) {
                        i = R.id.divider2;
                        View divider2 = ViewBindings.findChildViewById(rootView, i);
                        if (divider2 != null) {
                            // The view with id divider is stored as divider3.
                            i = R.id.divider;
                            View divider3 = ViewBindings.findChildViewById(rootView, i);
                            if (divider3 != null) {
                                // Ids icon, actionIcon and secondaryIcon fill icon1, icon2 and
                                // icon3 respectively.
                                i = R.id.icon;
                                ImageView titleInput_1 = ViewBindings.findChildViewById(rootView, i);
                                if (titleInput_1 != null) {
                                    i = R.id.searchInput;
                                    EditText searchTitle_1 = ViewBindings.findChildViewById(rootView, i);
                                    if (searchTitle_1 != null) {
                                        i = R.id.actionIcon;
                                        ImageView textInput_1 = ViewBindings.findChildViewById(rootView, i);
                                        if (textInput_1 != null) {
                                            i = R.id.label1;
                                            TextView label1 = ViewBindings.findChildViewById(rootView, i);
                                            if (label1 != null) {
                                                // The TextView with id subtitle becomes label2,
                                                // while label3 and label4 come from ids of the same
                                                // name.
                                                i = R.id.subtitle;
                                                TextView label2 = ViewBindings.findChildViewById(rootView, i);
                                                if (label2 != null) {
                                                    i = R.id.label3;
                                                    TextView label3 = ViewBindings.findChildViewById(rootView, i);
                                                    if (label3 != null) {
                                                        i = R.id.label4;
                                                        TextView label4 = ViewBindings.findChildViewById(rootView, i);
                                                        if (label4 != null) {
                                                            i = R.id.secondaryIcon;
                                                            ImageView searchTitle_12 = ViewBindings.findChildViewById(rootView, i);
                                                            if (searchTitle_12 != null) {
                                                                i = R.id.inputField2;
                                                                EditText inputField2 = ViewBindings.findChildViewById(rootView, i);
                                                                if (inputField2 != null) {
                                                                    i = R.id.footer;
                                                                    View footer = ViewBindings.findChildViewById(rootView, i);
                                                                    if (footer != null) {
                                                                        // The cast assumes the root is a LinearLayout and
                                                                        // throws ClassCastException otherwise.
                                                                        return new ItemSearchBinding((LinearLayout) rootView, listLayout, checkBox, searchTitle, divider1, divider2, divider3, titleInput_1, searchTitle_1, textInput_1, label1, label2, label3, label4, searchTitle_12, inputField2, footer);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
