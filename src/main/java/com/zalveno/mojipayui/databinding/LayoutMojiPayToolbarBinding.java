/*
 * Binds the views of layout_moji_pay_toolbar (a back container, a back image and a title text)
 * inside a caller-supplied parent rather than a root of its own. inflate adds the layout's content
 * to that parent and then binds the parent itself, so getRoot returns the parent and lookups
 * search the parent's whole subtree.
 */
package com.zalveno.mojipayui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveno.mojipayui.R;

public final class LayoutMojiPayToolbarBinding implements ViewBinding {
    /**
     * Plain View because it is whatever was passed to bind, in practice the parent given to
     * inflate; no cast is applied.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout backContainer;

    @NonNull
    public final ImageView mojiToolbarBack;

    @NonNull
    public final TextView mojiToolbarTitle;

    private LayoutMojiPayToolbarBinding(@NonNull View rootView, @NonNull LinearLayout backContainer, @NonNull ImageView mojiToolbarBack, @NonNull TextView mojiToolbarTitle) {
        this.rootView = rootView;
        this.backContainer = backContainer;
        this.mojiToolbarBack = mojiToolbarBack;
        this.mojiToolbarTitle = mojiToolbarTitle;
    }

    /**
     * Finds backContainer, then moji_toolbar_back, then moji_toolbar_title, and throws for the
     * first one missing, naming it through viewId. The root is stored without a cast, so any View
     * type is accepted.
     */
    @NonNull
    public static LayoutMojiPayToolbarBinding bind(@NonNull View rootView) {
        int viewId;
        LinearLayout backContainer;
        ImageView mojiToolbarBack;
        TextView mojiToolbarTitle;
        viewId = R.id.backContainer;
        backContainer = ViewBindings.findChildViewById(rootView, viewId);
        if (backContainer != null) {
            viewId = R.id.moji_toolbar_back;
            mojiToolbarBack = ViewBindings.findChildViewById(rootView, viewId);
            if (mojiToolbarBack != null) {
                viewId = R.id.moji_toolbar_title;
                mojiToolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
                if (mojiToolbarTitle != null) {
                    return new LayoutMojiPayToolbarBinding(rootView, backContainer, mojiToolbarBack, mojiToolbarTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    /**
     * Requires a parent; there is no parent-free overload. inflate(int, ViewGroup) with a non-null
     * parent attaches the content to it, and bind then runs on the parent. If the parent also
     * holds other views with the same ids, the lookups in bind may resolve to those views instead.
     */
    @NonNull
    public static LayoutMojiPayToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
        // with a NullPointerException whose message is parent.
        if (parent != null) {
            layoutInflater.inflate(R.layout.layout_moji_pay_toolbar, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
