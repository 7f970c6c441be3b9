/*
 * Binds the fragment_subset_login layout, wrapping eleven child views and the ConstraintLayout
 * root. The children are three LinearLayouts, a CheckBox, a RoundedImageView, five TextViews and a
 * RecyclerView. inflate creates the view tree and hands it to bind, which finds every child by ID
 * and fails fast if any is absent. A returned instance therefore never holds a null field. The
 * fields are public and final, and callers read them directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obvitec.qa.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class SubsetLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout bottomBar;

    public final CheckBox checkbox;

    /**
     * The field name differs from its view ID: this view is looked up as iv_app_icon.
     */
    public final RoundedImageView appIcon;

    public final LinearLayout llCheck;

    /**
     * This view is looked up under the ID ll_content_view.
     */
    public final LinearLayout llContent;

    public final TextView loginBtn;

    /**
     * This view is looked up under the ID recyclerViewThirdAuth.
     */
    public final RecyclerView recyclerThirdAuth;

    public final TextView tvAgreement;

    public final TextView tvAppName;

    public final TextView tvOtherLoginWays;

    public final TextView tvWarning;

    private SubsetLoginBinding(
            ConstraintLayout rootView,
            LinearLayout bottomBar,
            CheckBox checkbox,
            RoundedImageView appIcon,
            LinearLayout llCheck,
            LinearLayout llContent,
            TextView loginBtn,
            RecyclerView recyclerThirdAuth,
            TextView tvAgreement,
            TextView tvAppName,
            TextView tvOtherLoginWays,
            TextView tvWarning
    ) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.checkbox = checkbox;
        this.appIcon = appIcon;
        this.llCheck = llCheck;
        this.llContent = llContent;
        this.loginBtn = loginBtn;
        this.recyclerThirdAuth = recyclerThirdAuth;
        this.tvAgreement = tvAgreement;
        this.tvAppName = tvAppName;
        this.tvOtherLoginWays = tvOtherLoginWays;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    
    /**
     * parent is used for layout params even when not attaching; it must be non-null if
     * attachToParent is true, because addView is called on it.
     */
    public static SubsetLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subset_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static SubsetLoginBinding bind(@NonNull View rootView) {
        int id;
// Lookups run in a fixed order, from bottomBar to tv_warning, and each sets id before searching,
// so a break leaves id on the missing view. For example, if the layout lacks ll_check, the first
// three lookups succeed and id is set to R.id.ll_check. The null check then breaks out, and the
// exception reports that ID's resource name. The later views are never searched.
missingId:
        {
            id = R.id.bottomBar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.iv_app_icon;
            RoundedImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.ll_check;
            LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
            if (llCheck == null) {
                break missingId;
            }

            id = R.id.ll_content_view;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.loginBtn;
            TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.recyclerViewThirdAuth;
            RecyclerView recyclerThirdAuth = ViewBindings.findChildViewById(rootView, id);
            if (recyclerThirdAuth == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_other_login_ways;
            TextView tvOtherLoginWays = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLoginWays == null) {
                break missingId;
            }

            id = R.id.tv_warning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            // The argument order must match the private constructor's parameter list. Several
            // parameters share a type, so a swap would compile but bind the wrong view to a field.
            return new SubsetLoginBinding((ConstraintLayout) rootView, bottomBar, checkbox, appIcon,
                    llCheck, llContent, loginBtn, recyclerThirdAuth, tvAgreement, tvAppName,
                    tvOtherLoginWays, tvWarning);
        }
        // This is reached only through a break. getResourceName converts the stored int into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
