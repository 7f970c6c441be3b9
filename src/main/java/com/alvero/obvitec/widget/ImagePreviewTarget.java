/*
 * Glide target that hands bitmap load events to an optional ImagePreview.ImageLoadListener. A null
 * listener makes every callback do nothing, and a ready bitmap is wrapped in a BitmapDrawable
 * before it is passed on.
 */
package com.alvero.obvitec.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImagePreviewTarget extends CustomTarget<Bitmap> {

    private ImagePreview.ImageLoadListener listener;

    public ImagePreviewTarget(ImagePreview.ImageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        if (listener != null) {
            listener.onLoadCleared(placeholder);
        }
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        if (listener != null) {
            listener.onLoadFailed(placeholder);
        }
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (listener != null) {
            // The transition argument is ignored, so no Glide transition is run here.
            listener.onResourceReady(new BitmapDrawable(resource));
        }
    }
}
