// Stand-in for SwipeRecyclerView's touch.OnItemStateChangedListener (library not served; renamed package).
package touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemStateChangedListener {
    /** actionState is one of ItemTouchHelper's ACTION_STATE_* values. */
    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
