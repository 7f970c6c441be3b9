// Stand-in for SwipeRecyclerView's touch.OnItemMovementListener (library not served; renamed package).
package touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemMovementListener {
    /** ItemTouchHelper direction flags allowed for dragging this row. */
    int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder);

    /** ItemTouchHelper direction flags allowed for swiping this row away. */
    int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder);
}
