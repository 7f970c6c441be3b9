/*
 * A FrameLayout holding a ViewPager whose adapter makes one ImageView per Uri in the shared uris
 * list, fetched through the optional Loader. Each page gets its own DragHandler. The handler feeds
 * touches to a GestureDetector for long presses and tracks vertical drags, moving the picture and
 * reporting drag states to every OnPreviewListener. Page selections go to the same listeners.
 * setImageList replaces the list, and the adapter then rebuilds every page.
 */
package com.alvero.obvitec.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipeable full-screen pictures. A Loader fetches each page's picture; a long press and a vertical
 * drag (which can throw the picture out) are reported to the listeners.
 */
public class ImagePreview extends FrameLayout {

    /**
     * A drag reports START once, DRAGGING on each move after it, and then ends in RESTORE or EXIT.
     */
    public static final int DRAG_STATE_START = 1;
    public static final int DRAG_STATE_DRAGGING = 2;
    public static final int DRAG_STATE_RESTORE = 3;
    /** The picture was dragged far enough to leave the preview. */
    public static final int DRAG_STATE_EXIT = 4;

    public interface ImageLoadListener {
        void onResourceReady(Drawable resource);

        void onLoadFailed(Drawable errorDrawable);

        void onLoadCleared(Drawable placeholder);
    }

    public interface Loader {
        void load(Context context, Uri uri, ImageLoadListener callback);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView imageView, Uri uri, int position);
    }

    public interface OnPreviewListener {
        void onPageChanged(ImagePreview imagePreview, int position, Uri uri, int count);

        /**
         * fraction is the drag distance over the preview height, 0 to 1.
         */
        void onPictureDrag(ImagePreview imagePreview, ImageView imageView, int position, Uri uri, float fraction, int state);
    }

    private final ViewPager pager;
    /**
     * Index i is page i; the adapter and the page-change callback both read it.
     */
    private final List<Uri> uris = new ArrayList<>();
    private final List<OnPreviewListener> previewListeners = new ArrayList<>();
    private Loader loader;
    private OnPictureLongPressListener longPressListener;
    /**
     * 0 means none is set, and then the Loader's own error drawable is shown.
     */
    private int errorImageRes;

    public ImagePreview(Context context) {
        this(context, null);
    }

    public ImagePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PreviewAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (OnPreviewListener listener : previewListeners) {
                    listener.onPageChanged(ImagePreview.this, position, uris.get(position), uris.size());
                }
            }
        });
    }

    /** Keeps the pictures below a translucent status bar of the given height. */
    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    public void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        this.longPressListener = listener;
    }

    public void addOnPreviewListener(OnPreviewListener listener) {
        previewListeners.add(listener);
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the pager, and null
     * clears it. The position is clamped: five pictures with position 9 open the last page, index
     * 4, and -2 opens page 0. The adapter is told first, so the pager knows the new count before
     * the page is set.
     */
    public void setImageList(List<Uri> list, int position) {
        uris.clear();
        if (list != null) {
            uris.addAll(list);
        }
        pager.getAdapter().notifyDataSetChanged();
        if (!uris.isEmpty()) {
            pager.setCurrentItem(Math.max(0, Math.min(position, uris.size() - 1)), false);
        }
    }

    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }

    private final class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Treating every old page as gone makes notifyDataSetChanged rebuild them all. A
            // replaced list therefore never shows old pictures at unchanged positions.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a fresh ImageView with its own DragHandler bound to this position and
            // Uri. With no Loader set, the view stays empty.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Uri uri = uris.get(position);
            imageView.setOnTouchListener(new DragHandler(imageView, position, uri));
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (loader != null) {
                loader.load(container.getContext(), uri, new ImageLoadListener() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A set errorImageRes wins over the Loader's error drawable.
                        if (errorImageRes != 0) {
                            imageView.setImageResource(errorImageRes);
                        } else {
                            imageView.setImageDrawable(errorDrawable);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        imageView.setImageDrawable(placeholder);
                    }
                });
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView itself, as instantiateItem returned it and as
            // isViewFromObject compares it.
            container.removeView((View) object);
        }
    }

    /**
     * Moves the picture with a vertical drag and reports it; letting go past a quarter of the height
     * reports DRAG_STATE_EXIT, otherwise the picture springs back.
     */
    private final class DragHandler implements OnTouchListener {
        private final ImageView imageView;
        private final int position;
        private final Uri uri;
        private final GestureDetector gestureDetector;
        private final int touchSlop;
        private float downX;
        private float downY;
        private boolean dragging;

        DragHandler(ImageView imageView, int position, Uri uri) {
            this.imageView = imageView;
            this.position = position;
            this.uri = uri;
            // The slop is the platform's minimum movement before a touch counts as a scroll.
            this.touchSlop = ViewConfiguration.get(imageView.getContext()).getScaledTouchSlop();
            this.gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    // No long press is reported once a drag has begun.
                    if (longPressListener != null && !dragging) {
                        longPressListener.onPictureLongPress(DragHandler.this.imageView, DragHandler.this.uri, DragHandler.this.position);
                    }
                }
            });
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The detector sees every event, including the down, before the switch; it needs the
            // down to time a long press.
            gestureDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    dragging = false;
                    // Claiming the down is what brings the following move and up events to this
                    // listener.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // A drag starts only when the vertical move passes the slop and is larger than
                    // the horizontal one. With a slop of 16, dx 5 and dy 20 start a drag; dx 30
                    // and dy 20 do not, which leaves the motion to the pager.
                    if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        dragging = true;
                        // From here on the pager may not intercept, so it cannot turn the drag
                        // into a page swipe.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        notifyDrag(0f, DRAG_STATE_START);
                    }
                    if (dragging) {
                        // The picture follows the finger both up and down; the fraction uses the
                        // absolute distance.
                        imageView.setTranslationY(dy);
                        notifyDrag(fraction(dy), DRAG_STATE_DRAGGING);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        dragging = false;
                        float offset = event.getRawY() - downY;
                        // Only a real lift can exit; a cancel always springs back. On a
                        // 2000-pixel-high preview, 600 pixels gives 0.3 and EXIT, which leaves the
                        // picture where it was dropped. 400 pixels gives 0.2 and a restore.
                        if (event.getActionMasked() == MotionEvent.ACTION_UP && fraction(offset) > 0.25f) {
                            notifyDrag(fraction(offset), DRAG_STATE_EXIT);
                        } else {
                            // The picture slides back over 200 ms while RESTORE is sent.
                            imageView.animate().translationY(0f).setDuration(200).start();
                            notifyDrag(0f, DRAG_STATE_RESTORE);
                        }
                    }
                    return true;
                default:
                    return true;
            }
        }

        private float fraction(float dy) {
            // Uses the whole preview's height. The floor of 1 avoids dividing by zero before
            // layout, and the result is capped at 1.
            int height = Math.max(1, getHeight());
            return Math.min(1f, Math.abs(dy) / height);
        }

        private void notifyDrag(float fraction, int state) {
            // Iterates a copy, so a listener that adds another listener during the callback does
            // not break the loop.
            for (OnPreviewListener listener : new ArrayList<>(previewListeners)) {
                listener.onPictureDrag(ImagePreview.this, imageView, position, uri, fraction, state);
            }
        }
    }
}
