/*
 * Binds layout_pay_choose_more, a FrameLayout root with a single required LinearLayout child,
 * contentItemView. inflate builds it and calls bind, which throws if that child is absent.
 */
package com.zalveno.mojipayui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveno.mojipayui.R;

public final class LayoutPayChooseMoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentItemView;

    /**
     * Inflates without a parent and without attaching; the caller adds getRoot to a container.
     */
    @NonNull
    public static LayoutPayChooseMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is done only by addView when needAttach is true, so that case needs a non-null
     * viewGroup.
     */
    @NonNull
    public static LayoutPayChooseMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean needAttach) {
        View view = layoutInflater.inflate(R.layout.layout_pay_choose_more, viewGroup, false);
        if (needAttach)
            viewGroup.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private LayoutPayChooseMoreBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentItemView) {
        this.rootView = rootView;
        this.contentItemView = contentItemView;
    }

    /**
     * With only one lookup, any failure always reports R.id.contentItemView. The root must be a
     * FrameLayout, or the cast throws after the child is found.
     */
    @NonNull
    public static LayoutPayChooseMoreBinding bind(@NonNull View rootView) {
        int viewId;
        LinearLayout contentItemView;
        viewId = R.id.contentItemView;
        contentItemView = ViewBindings.findChildViewById(rootView, viewId);
        if (contentItemView != null) {
            return new LayoutPayChooseMoreBinding((FrameLayout) rootView, contentItemView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
