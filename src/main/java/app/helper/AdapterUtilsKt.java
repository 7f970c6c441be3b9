/*
 * Pushes a new list into a MultiTypeAdapter, either replacing the contents or appending to them,
 * and sends the matching RecyclerView change notifications. The mask-based overload supplies false
 * for the last-item refresh flag.
 */
package app.helper;

import android.annotation.SuppressLint;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterUtilsKt {
    @SuppressLint({"NotifyDataSetChanged"})
    public static final void setItems(MultiTypeAdapter multiTypeAdapter, List<? extends Object> newItems, boolean replace, boolean refreshLastItem) {
        Intrinsics.checkNotNullParameter(multiTypeAdapter, "<this>");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // Replacing resets everything with one full-data-set notification, even when newItems is
        // empty.
        if (replace) {
            multiTypeAdapter.setItems(newItems);
            multiTypeAdapter.notifyDataSetChanged();
            return;
        }
        if (newItems.isEmpty()) {
            return;
        }
        // The old size must be read before setItems, because getItemCount afterward returns the
        // merged size. Example: with 5 old items and 3 new ones, refreshLastItem gives
        // notifyItemChanged(4), then notifyItemRangeInserted(5, 3).
        int itemCount = multiTypeAdapter.getItemCount();
        List<Object> mergedItems = CollectionsKt.toMutableList(multiTypeAdapter.getItems());
        mergedItems.addAll(newItems);
        multiTypeAdapter.setItems(mergedItems);
        if (refreshLastItem && itemCount > 0) {
            multiTypeAdapter.notifyItemChanged(itemCount - 1);
        }
        multiTypeAdapter.notifyItemRangeInserted(itemCount, multiTypeAdapter.getItemCount() - itemCount);
    }

    public static void setItems$default(MultiTypeAdapter multiTypeAdapter, List newItems, boolean replace, boolean refreshLastItem, int mask, Object handler) {
        boolean refresh = refreshLastItem;
        // Only bit 4 of the mask is examined, and it forces the refresh flag to false; replace is
        // always taken as passed.
        if ((mask & 4) != 0) {
            refresh = false;
        }
        setItems(multiTypeAdapter, newItems, replace, refresh);
    }
}
