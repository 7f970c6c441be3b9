package app.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveno.base.widget.SwipeMenuLayout;

public abstract class SwipeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected boolean hasOpenMenu = false;
    protected boolean isAnimating = false;
    protected Context context;
    /**
     * Starts false and is not set anywhere in this class.
     */
    protected boolean swipeEnabled;

    public SwipeMenuAdapter(Context context) {
        this.context = context;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /**
     * Every position is swipeable by default. Subclasses override this to exclude rows.
     */
    public boolean isPositionSwipeable(int position) {
        return true;
    }

    /**
     * Returns -1 when the adapter is empty.
     */
    public int getLastPosition() {
        return getItemCount() - 1;
    }

    public void clearSwipeState() {
    }

    /**
     * True while a page requested through loadMore is on its way; the list does not ask again
     * meanwhile.
     */
    protected boolean loading;

    public boolean isLoading() {
        return loading;
    }

    /**
     * The row whose appearance asks for the next page: the last one.
     */
    public int getLoadMorePosition() {
        return getLastPosition();
    }

    /**
     * Paged adapters fetch the next page here.
     */
    public void loadMore() {
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (this.isPositionSwipeable(position)) {
            boolean isSwipeMenu = view instanceof SwipeMenuLayout;
        }
    }
}
