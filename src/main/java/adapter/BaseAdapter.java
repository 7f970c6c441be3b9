package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;

/**
 * MultiType item delegate whose rows are written under any of the names the adapters use: a
 * subclass overrides one create method (onCreateViewHolder, createViewHolder or onCreate) and one
 * bind method (onBindViewHolder, bindViewHolder, bindItem, bindHolder, bind or onBind). Each
 * name not overridden hands on to the next.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends ItemViewDelegate<T, VH> {

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent) {
        return createViewHolder(context, parent);
    }

    public VH createViewHolder(Context context, ViewGroup parent) {
        return onCreate(context, parent);
    }

    public VH onCreate(Context context, ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no view holder");
    }

    @Override
    public void onBindViewHolder(VH holder, T item) {
        bindViewHolder(holder, item);
    }

    public void bindViewHolder(VH holder, T item) {
        bindItem(holder, item);
    }

    public void bindItem(VH holder, T item) {
        bindHolder(holder, item);
    }

    public void bindHolder(VH holder, T item) {
        bind(holder, item);
    }

    public void bind(VH holder, T item) {
        onBind(holder, item);
    }

    public void onBind(VH holder, T item) {
        throw new UnsupportedOperationException(getClass().getName() + " binds no item");
    }
}
