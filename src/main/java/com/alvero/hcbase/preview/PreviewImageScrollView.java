/*
 * Keeps a vertical scroller from stealing touches meant for a zoomable image. The intercept check
 * gives gestures to the child whenever two or more fingers are down or the photoView field holds
 * an image that is zoomed in. In every other case it defers to NestedScrollView's own intercept
 * logic.
 */
package com.alvero.hcbase.preview;

import kotlin.Result;
import kotlin.ResultKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.luck.picture.lib.photoview.PhotoView;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class PreviewImageScrollView extends NestedScrollView {

    /**
     * When non-null, its current zoom decides whether the scroller may intercept; while it is null
     * only the pointer count matters.
     */
    private PhotoView photoView;

    public PreviewImageScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewImageScrollView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        // Mask bit 2 drops attrs to null and bit 4 drops defStyleAttr to 0; for example, mask 6
        // gives this(context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PreviewImageScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A pinch or a zoomed image must reach the child untouched, for example scale 2.0 against
        // a minimum of 1.0, so returning false here lets PhotoView pan and zoom instead of the
        // list scrolling.
        photoView = findPhotoView(this);
        if (ev.getPointerCount() > 1 || (photoView != null && photoView.getScale() > photoView.getMinimumScale())) {
            return false;
        } else {
            Object result;
            try {
                result = super.onInterceptTouchEvent(ev);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // A failure in the default handling means "do not intercept"
            return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
        }
    }

    private static PhotoView findPhotoView(View view) {
        if (view instanceof PhotoView) {
            return (PhotoView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PhotoView found = findPhotoView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
