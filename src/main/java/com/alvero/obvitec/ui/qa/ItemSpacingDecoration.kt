/*
 * Adds 8 dp of space above and below each RecyclerView item, and 10 dp on the right of every item
 * but the last, using the RecyclerView passed to the constructor rather than the parent argument.
 */
package com.alvero.obvitec.ui.qa

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.DisplayUtils

class ItemSpacingDecoration(
    private val recyclerView: RecyclerView
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = DisplayUtils.dpToPx(recyclerView.context, 8F)
        outRect.bottom = DisplayUtils.dpToPx(recyclerView.context, 8F)
        // With 5 items, positions 0 to 3 get the right gap and position 4 does not; the adapter
        // must be set or the !! throws.
        if (recyclerView.getChildAdapterPosition(view) < recyclerView.adapter!!.itemCount - 1) {
            outRect.right = DisplayUtils.dpToPx(recyclerView.context, 10F)
        }
    }
}
