/*
 * Wraps the fragment_hwpay layout: a LinearLayout root holding an appcompat Toolbar, product name
 * and price texts, a payment container, a RecyclerView and a purchase bar text. Callers either
 * inflate, which builds the view tree and delegates to bind, or call bind on a root that is
 * already inflated. bind resolves all seven children or throws, so every public field is non-null
 * once an instance exists.
 */
package com.zalveno.mojipayui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveno.mojipayui.R;

public final class FragmentHwpayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout paymentContainer;

    /**
     * Looked up through R.id.price_currency. Several ids here are snake_case while the fields are
     * camelCase, so renaming an id in the XML means editing its lookup in bind.
     */
    @NonNull
    public final TextView priceCurrency;

    @NonNull
    public final TextView priceValue;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView purchaseBar;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Declared as the appcompat Toolbar, so the view carrying R.id.toolbar must be that class or a
     * subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Inflates with no parent and does not attach, leaving the caller to add getRoot to a
     * container.
     */
    @NonNull
    public static FragmentHwpayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false and attaching is done by addView, so a true needAttach requires
     * a non-null viewGroup.
     */
    @NonNull
    public static FragmentHwpayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean needAttach) {
        View view = layoutInflater.inflate(R.layout.fragment_hwpay, viewGroup, false);
        if (needAttach)
            viewGroup.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentHwpayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout paymentContainer, @NonNull TextView priceCurrency, @NonNull TextView priceValue, @NonNull TextView productName, @NonNull TextView purchaseBar, @NonNull RecyclerView recycleView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.paymentContainer = paymentContainer;
        this.priceCurrency = priceCurrency;
        this.priceValue = priceValue;
        this.productName = productName;
        this.purchaseBar = purchaseBar;
        this.recycleView = recycleView;
        this.toolbar = toolbar;
    }

    /**
     * Tries the ids in field order, from paymentContainer through toolbar, and stops at the first
     * view it cannot find among the root's descendants. Because viewId is updated before each
     * lookup, the thrown message names exactly that view. For example, a layout with no
     * R.id.purchase_bar fails with that id's resource name, and recycleView and toolbar are never
     * searched.
     */
    @NonNull
    public static FragmentHwpayBinding bind(@NonNull View rootView) {
        int viewId;
        LinearLayout paymentContainer;
        TextView priceCurrency;
        TextView priceValue;
        TextView productName;
        TextView purchaseBar;
        RecyclerView recycleView;
        Toolbar toolbar;
        viewId = R.id.paymentContainer;
        paymentContainer = ViewBindings.findChildViewById(rootView, viewId);
        if (paymentContainer != null) {
            viewId = R.id.price_currency;
            priceCurrency = ViewBindings.findChildViewById(rootView, viewId);
            if (priceCurrency != null) {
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
                                    // Runs only when all seven lookups succeeded. A root that is
                                    // not a LinearLayout fails here with ClassCastException after
                                    // the children were found.
                                    return new FragmentHwpayBinding((LinearLayout) rootView, paymentContainer, priceCurrency, priceValue, productName, purchaseBar, recycleView, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
