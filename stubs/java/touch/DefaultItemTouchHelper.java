// Stand-in for SwipeRecyclerView's touch.DefaultItemTouchHelper (library not served; renamed package), over AndroidX ItemTouchHelper.
package touch;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Drag and swipe for a list, both off until enabled; moves and dismisses go to the listeners. */
public class DefaultItemTouchHelper extends ItemTouchHelper {
    /**
     * Each setter writes into the one Callback handed to ItemTouchHelper, which reads it on each
     * gesture; without a movement listener, direction flags come from the layout manager, and with
     * no move listener every move is refused and swipes notify no one.
     */
    private final Callback callback;

    public DefaultItemTouchHelper() {
        this(new Callback());
    }

    private DefaultItemTouchHelper(Callback callback) {
        super(callback);
        this.callback = callback;
    }

    public void setItemViewSwipeEnabled(boolean enabled) {
        callback.swipeEnabled = enabled;
    }

    public void setLongPressDragEnabled(boolean enabled) {
        callback.dragEnabled = enabled;
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        callback.moveListener = listener;
    }

    public void setOnItemMovementListener(OnItemMovementListener listener) {
        callback.movementListener = listener;
    }

    public void setOnItemStateChangedListener(OnItemStateChangedListener listener) {
        callback.stateListener = listener;
    }

    static final class Callback extends ItemTouchHelper.Callback {
        boolean swipeEnabled;
        boolean dragEnabled;
        OnItemMoveListener moveListener;
        OnItemMovementListener movementListener;
        OnItemStateChangedListener stateListener;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (movementListener != null) {
                return makeMovementFlags(movementListener.onDragFlags(recyclerView, viewHolder),
                        movementListener.onSwipeFlags(recyclerView, viewHolder));
            }
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                return makeMovementFlags(UP | DOWN | LEFT | RIGHT, 0);
            }
            if (lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
                return makeMovementFlags(LEFT | RIGHT, UP | DOWN);
            }
            return makeMovementFlags(UP | DOWN, LEFT | RIGHT);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return dragEnabled;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return swipeEnabled;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            return moveListener != null && moveListener.onItemMove(source, target);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            if (moveListener != null) {
                moveListener.onItemDismiss(viewHolder);
            }
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (stateListener != null && viewHolder != null) {
                stateListener.onSelectedChanged(viewHolder, actionState);
            }
        }
    }
}
