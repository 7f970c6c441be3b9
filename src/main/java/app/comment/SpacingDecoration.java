/*
 * Adds a 4dp left inset before the first item of a RecyclerView and leaves every other offset at
 * zero.
 */
package app.comment;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DisplayUtils;

import kotlin.jvm.internal.Intrinsics;
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Used only to turn the 4dp inset into pixels for this context's display.
     */
    final Context context;

    SpacingDecoration(Context context2) {
        this.context = context2;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only adapter position 0 gets the inset. Other positions, including NO_POSITION (-1) for
        // views being removed, keep the zeroed rect RecyclerView passes in.
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            rect.left = DisplayUtils.dpToPx(this.context, 4.0f);
        }
    }
}
