/*
 * Holds typed references to the views of the activity_pay_finish layout: a confirm button, a
 * content frame with an image and title, and a progress bar, all under a ConstraintLayout root.
 * Both inflate overloads end in bind. bind looks up every required child by id and only then
 * builds the holder, so a layout missing any of those ids makes it throw instead of returning a
 * partial binding.
 */
package com.zalveno.mojipayui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveno.mojipayui.R;

public final class ActivityPayFinishBinding implements ViewBinding {
    /**
     * Kept as the exact view passed to bind; getRoot returns it typed as ConstraintLayout so
     * callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ImageView contentImage;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final TextView contentTitle;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Passes a null parent, so the XML layout_ attributes on the root are not turned into
     * LayoutParams until some container adds the view.
     */
    @NonNull
    public static ActivityPayFinishBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view itself, so the parent only
     * supplies LayoutParams unless needAttach is true. needAttach true with a null viewGroup fails
     * at addView.
     */
    @NonNull
    public static ActivityPayFinishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean needAttach) {
        View view = layoutInflater.inflate(R.layout.activity_pay_finish, viewGroup, false);
        if (needAttach)
            viewGroup.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityPayFinishBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm, @NonNull ImageView contentImage, @NonNull FrameLayout contentLayout, @NonNull TextView contentTitle, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.contentImage = contentImage;
        this.contentLayout = contentLayout;
        this.contentTitle = contentTitle;
        this.progressBar = progressBar;
    }

    /**
     * Looks the ids up in a fixed order and stops at the first absent one. viewId always holds the
     * id just tried, so the exception names that view. For example, if btnConfirm is found but
     * contentImage is not, the message carries the resource name of R.id.contentImage, and
     * progressBar is never searched.
     */
    @NonNull
    public static ActivityPayFinishBinding bind(@NonNull View rootView) {
        int viewId;
        Button btnConfirm;
        ImageView contentImage;
        FrameLayout contentLayout;
        TextView contentTitle;
        ProgressBar progressBar;
        viewId = R.id.btnConfirm;
        btnConfirm = ViewBindings.findChildViewById(rootView, viewId);
        if (btnConfirm != null) {
            viewId = R.id.contentImage;
            contentImage = ViewBindings.findChildViewById(rootView, viewId);
            if (contentImage != null) {
                viewId = R.id.contentLayout;
                contentLayout = ViewBindings.findChildViewById(rootView, viewId);
                if (contentLayout != null) {
                    viewId = R.id.contentTitle;
                    contentTitle = ViewBindings.findChildViewById(rootView, viewId);
                    if (contentTitle != null) {
                        viewId = R.id.progressBar;
                        progressBar = ViewBindings.findChildViewById(rootView, viewId);
                        if (progressBar != null) {
                            // The cast runs only after all five children are found, so a root that
                            // is not a ConstraintLayout throws ClassCastException rather than the
                            // missing-view error.
                            return new ActivityPayFinishBinding((ConstraintLayout) rootView, btnConfirm, contentImage, contentLayout, contentTitle, progressBar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
