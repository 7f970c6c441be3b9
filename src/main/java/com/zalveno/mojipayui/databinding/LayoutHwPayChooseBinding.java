/*
 * Binds the layout_hw_pay_choose layout, a RelativeLayout row with an ImageView check mark, a
 * content container, an icon, a title, a summary text and a tag icon. inflate builds the row and
 * delegates to bind, which finds all six children or throws. A binding therefore always refers to
 * a complete row.
 */
package com.zalveno.mojipayui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveno.mojipayui.R;

public final class LayoutHwPayChooseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An ImageView here, so any checked state has to be shown through its image; the same id is a
     * CheckBox in layout_pay_choose.
     */
    @NonNull
    public final ImageView checkView;

    @NonNull
    public final LinearLayout contentItemView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView summary;

    @NonNull
    public final ImageView tagIcon;

    @NonNull
    public final TextView title;

    /**
     * Inflates with no parent, so root layout_ attributes are ignored until the row is added to a
     * container.
     */
    @NonNull
    public static LayoutHwPayChooseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When a parent is given, it supplies LayoutParams even if needAttach is false. Attaching
     * happens only via addView, so needAttach true with a null viewGroup fails.
     */
    @NonNull
    public static LayoutHwPayChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean needAttach) {
        View view = layoutInflater.inflate(R.layout.layout_hw_pay_choose, viewGroup, false);
        if (needAttach)
            viewGroup.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private LayoutHwPayChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkView, @NonNull LinearLayout contentItemView, @NonNull ImageView icon, @NonNull TextView summary, @NonNull ImageView tagIcon, @NonNull TextView title) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.contentItemView = contentItemView;
        this.icon = icon;
        this.summary = summary;
        this.tagIcon = tagIcon;
        this.title = title;
    }

    /**
     * Children are resolved from checkView to title, and the first null stops the chain. viewId
     * then still holds the id that failed, so, for example, a row lacking R.id.tagIcon throws with
     * that id's resource name, and title is not searched.
     */
    @NonNull
    public static LayoutHwPayChooseBinding bind(@NonNull View rootView) {
        int viewId;
        ImageView checkView;
        LinearLayout contentItemView;
        ImageView icon;
        TextView summary;
        ImageView tagIcon;
        TextView title;
        viewId = R.id.checkView;
        checkView = ViewBindings.findChildViewById(rootView, viewId);
        if (checkView != null) {
            viewId = R.id.contentItemView;
            contentItemView = ViewBindings.findChildViewById(rootView, viewId);
            if (contentItemView != null) {
                viewId = R.id.icon;
                icon = ViewBindings.findChildViewById(rootView, viewId);
                if (icon != null) {
                    viewId = R.id.summary;
                    summary = ViewBindings.findChildViewById(rootView, viewId);
                    if (summary != null) {
                        viewId = R.id.tagIcon;
                        tagIcon = ViewBindings.findChildViewById(rootView, viewId);
                        if (tagIcon != null) {
                            viewId = R.id.title;
                            title = ViewBindings.findChildViewById(rootView, viewId);
                            if (title != null) {
                                // Only a RelativeLayout root passes this cast; any other root type
                                // throws ClassCastException after the children were found.
                                return new LayoutHwPayChooseBinding((RelativeLayout) rootView, checkView, contentItemView, icon, summary, tagIcon, title);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
