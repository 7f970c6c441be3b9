package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * MultiType item binder that inflates from a LayoutInflater; a subclass overrides one create
 * method (inflateViewHolder or createViewHolder) and one bind method (bindHolder or bindItem).
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

    @Override
    public VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    public VH inflateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public VH createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no view holder");
    }

    @Override
    public void onBindViewHolder(VH holder, T item) {
        bindHolder(holder, item);
    }

    public void bindHolder(VH holder, T item) {
        bindItem(holder, item);
    }

    public void bindItem(VH holder, T item) {
        throw new UnsupportedOperationException(getClass().getName() + " binds no item");
    }
}
