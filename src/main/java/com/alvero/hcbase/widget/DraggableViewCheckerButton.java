/*
 * An image button that can be dragged anywhere over the screen and used to mark clickable views. A
 * single tap walks the activity's content view tree and recolours every clickable view, saving
 * each old background in originalBackgrounds. A double tap puts those backgrounds back and empties
 * the map. The touch handler feeds the gesture detector first, then moves the view with raw screen
 * deltas held in lastRawX and lastRawY.
 */
package com.alvero.hcbase.widget;

import app.ui.DisplayUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DraggableViewCheckerButton extends AppCompatImageView {
    public static final Companion Companion = new Companion(null);
    private float lastRawX;
    private float lastRawY;
    /**
     * Keyed by view, so a second single tap before a double tap replaces each stored entry with
     * the highlight then in place. A later restore would bring back that highlight, not the first
     * background.
     */
    private final Map<View, Drawable> originalBackgrounds = new LinkedHashMap();
    private boolean dragging;
    private final GestureDetector gestureDetector;

    public DraggableViewCheckerButton(final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Double tap restores the saved backgrounds
            @Override
            public boolean onDoubleTap(MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                for (Map.Entry entry : DraggableViewCheckerButton.this.originalBackgrounds.entrySet()) {
                    ((View) entry.getKey()).setBackground((Drawable) entry.getValue());
                }
                // Clearing the map lets the next single tap save fresh backgrounds.
                DraggableViewCheckerButton.this.originalBackgrounds.clear();
                return false;
            }

            // Single tap highlights every clickable view of the activity
            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                // With a non-Activity context there is no content view to walk, so the tap does
                // nothing.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    DraggableViewCheckerButton draggableViewCheckerButton = DraggableViewCheckerButton.this;
                    View findViewById = activity.findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    draggableViewCheckerButton.applyHighlightRecursively(findViewById);
                    return false;
                }
                return false;
            }
        });
    }

    private final void setViewBackgroundColor(View view) {
        // Skips the button itself so its own look is neither changed nor stored for restore.
        if (Intrinsics.areEqual(view, this)) {
            return;
        }
        this.originalBackgrounds.put(view, view.getBackground());
        // Both limits must hold for the first colour. A view 60dp by 40dp gets it, while one 60dp
        // by 30dp, or a view not yet laid out at 0x0, gets the second.
        if (view.getWidth() >= DisplayUtils.dpToPx(50) && view.getHeight() >= DisplayUtils.dpToPx(36)) {
            view.setBackgroundColor(1291845887);
        } else {
            view.setBackgroundColor(1308557312);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Every event reaches the detector before the drag logic, so taps and double taps are
        // still recognised even though this method always consumes the event.
        this.gestureDetector.onTouchEvent(motionEvent);
        int action = motionEvent.getAction();
        // Action values 0, 1 and 2 are MotionEvent's down, up and move; any other action leaves
        // the state unchanged.
        if (action == 0) {
            this.lastRawX = motionEvent.getRawX();
            this.lastRawY = motionEvent.getRawY();
            this.dragging = true;
            // Stops a scrolling parent from taking over the gesture once a drag has begun.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action != 1) {
            if (action == 2 && this.dragging) {
                // Raw coordinates are screen-based, so they do not shift as the view moves. For
                // example, lastRawX 100 and a move to 112 shifts the view 12px right, and 112
                // becomes the new reference.
                float rawX = motionEvent.getRawX() - this.lastRawX;
                float rawY = motionEvent.getRawY() - this.lastRawY;
                setX(getX() + rawX);
                setY(getY() + rawY);
                this.lastRawX = motionEvent.getRawX();
                this.lastRawY = motionEvent.getRawY();
            }
        } else {
            this.dragging = false;
        }
        return true;
    }

    /**
     * Visits children before the view itself, so a clickable ViewGroup is also highlighted after
     * its clickable descendants.
     */
    private final void applyHighlightRecursively(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
                applyHighlightRecursively(childAt);
            }
        }
        if (view.isClickable()) {
            setViewBackgroundColor(view);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
