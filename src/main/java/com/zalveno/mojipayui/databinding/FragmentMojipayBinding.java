/*
 * Wraps the fragment_mojipay layout, a LinearLayout root with twelve required children: an app
 * icon, choice description texts, confirmation views, product and price texts, a payment
 * container, a RecyclerView, a purchase bar and a MojiPayToolbar. inflate creates the tree and
 * hands it to bind. bind resolves every child in one fixed order and builds the holder only when
 * all are present, so callers never see a partly filled binding. The fields are final and set once
 * in the private constructor, so a binding always points at the tree it was created from.
 */
package com.zalveno.mojipayui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveno.mojipayui.MojiPayToolbar;
import com.zalveno.mojipayui.R;

public final class FragmentMojipayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView appIcon;

    /**
     * Bound from R.id.choose_description, while the neighbouring chooseDescriptionTitle uses the
     * camelCase id R.id.chooseDescriptionTitle; the two naming styles are mixed within this
     * layout.
     */
    @NonNull
    public final TextView chooseDescription;

    @NonNull
    public final TextView chooseDescriptionTitle;

    @NonNull
    public final TextView confirmFail;

    /**
     * A LinearLayout, unlike confirmSuccess and confirmFail, which are TextViews; each is looked
     * up by its own id, so their placement in the XML tree does not affect binding.
     */
    @NonNull
    public final LinearLayout confirmLayout;

    @NonNull
    public final TextView confirmSuccess;

    @NonNull
    public final LinearLayout paymentContainer;

    @NonNull
    public final TextView priceValue;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView purchaseBar;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Typed as the project's MojiPayToolbar, so the view with R.id.toolbar must be an instance of
     * it; otherwise the generic result of findChildViewById fails its cast on assignment in bind.
     */
    @NonNull
    public final MojiPayToolbar toolbar;

    /**
     * Inflates without a parent and without attaching, so root LayoutParams come from whichever
     * container the caller later adds getRoot to.
     */
    @NonNull
    public static FragmentMojipayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches by itself; only needAttach triggers addView, which needs a
     * non-null viewGroup.
     */
    @NonNull
    public static FragmentMojipayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean needAttach) {
        View view = layoutInflater.inflate(R.layout.fragment_mojipay, viewGroup, false);
        if (needAttach)
            viewGroup.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentMojipayBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon, @NonNull TextView chooseDescription, @NonNull TextView chooseDescriptionTitle, @NonNull TextView confirmFail, @NonNull LinearLayout confirmLayout, @NonNull TextView confirmSuccess, @NonNull LinearLayout paymentContainer, @NonNull TextView priceValue, @NonNull TextView productName, @NonNull TextView purchaseBar, @NonNull RecyclerView recycleView, @NonNull MojiPayToolbar toolbar) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.chooseDescription = chooseDescription;
        this.chooseDescriptionTitle = chooseDescriptionTitle;
        this.confirmFail = confirmFail;
        this.confirmLayout = confirmLayout;
        this.confirmSuccess = confirmSuccess;
        this.paymentContainer = paymentContainer;
        this.priceValue = priceValue;
        this.productName = productName;
        this.purchaseBar = purchaseBar;
        this.recycleView = recycleView;
        this.toolbar = toolbar;
    }

    /**
     * Each lookup sits one level deeper than the last, so adding a required view means adding a
     * local variable, a nested check and a constructor argument. Lookups go from appIcon to
     * toolbar and stop at the first miss. viewId is reassigned just before each search, so the
     * exception reports that id. For example, if confirmFail is absent, the message uses the
     * resource name of R.id.confirmFail, and confirmLayout and everything after it are never
     * searched.
     */
    @NonNull
    public static FragmentMojipayBinding bind(@NonNull View rootView) {
        int viewId;
        ImageView appIcon;
        TextView chooseDescription;
        TextView chooseDescriptionTitle;
        TextView confirmFail;
        LinearLayout confirmLayout;
        TextView confirmSuccess;
        LinearLayout paymentContainer;
        TextView priceValue;
        TextView productName;
        TextView purchaseBar;
        RecyclerView recycleView;
        MojiPayToolbar toolbar;
        viewId = R.id.appIcon;
        appIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (appIcon != null) {
            viewId = R.id.choose_description;
            chooseDescription = ViewBindings.findChildViewById(rootView, viewId);
            if (chooseDescription != null) {
                viewId = R.id.chooseDescriptionTitle;
                chooseDescriptionTitle = ViewBindings.findChildViewById(rootView, viewId);
                if (chooseDescriptionTitle != null) {
                    viewId = R.id.confirmFail;
                    confirmFail = ViewBindings.findChildViewById(rootView, viewId);
                    if (confirmFail != null) {
                        viewId = R.id.confirmLayout;
                        confirmLayout = ViewBindings.findChildViewById(rootView, viewId);
                        if (confirmLayout != null) {
                            viewId = R.id.confirmSuccess;
                            confirmSuccess = ViewBindings.findChildViewById(rootView, viewId);
                            if (confirmSuccess != null) {
                                viewId = R.id.paymentContainer;
                                paymentContainer = ViewBindings.findChildViewById(rootView, viewId);
                                if (paymentContainer != null) {
                                    viewId = R.id.price_value;
                                    priceValue = ViewBindings.findChildViewById(rootView, viewId);
                                    if (priceValue != null) {
                                        viewId = R.id.product_name;
                                        productName = ViewBindings.findChildViewById(rootView, viewId);
                                        if (productName != null) {
                                            viewId = R.id.purchase_bar;
                                            purchaseBar = ViewBindings.findChildViewById(rootView, viewId);
                                            if (purchaseBar != null) {
                                                viewId = R.id.recycleView;
                                                recycleView = ViewBindings.findChildViewById(rootView, viewId);
                                                if (recycleView != null) {
                                                    viewId = R.id.toolbar;
                                                    toolbar = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (toolbar != null) {
                                                        // The root cast comes after all twelve lookups, so a
                                                        // root of the wrong type throws ClassCastException
                                                        // only once every child has been found.
                                                        return new FragmentMojipayBinding((LinearLayout) rootView, appIcon, chooseDescription, chooseDescriptionTitle, confirmFail, confirmLayout, confirmSuccess, paymentContainer, priceValue, productName, purchaseBar, recycleView, toolbar);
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
        // Reached when any lookup returns null. getResourceName turns the numeric id into its
        // package:type/name form, which is easier to trace than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
