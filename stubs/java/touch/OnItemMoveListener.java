// Stand-in for SwipeRecyclerView's touch.OnItemMoveListener (library not served; renamed package).
package touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemMoveListener {
    /** True when the adapter moved the item from srcHolder's position to targetHolder's. */
    boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    void onItemDismiss(RecyclerView.ViewHolder srcHolder);
}
