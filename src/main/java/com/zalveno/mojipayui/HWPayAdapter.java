/*
 * Adapter for the payment choice list. setList copies the given items and selects the first one.
 * Each row is inflated from one layout and bound through HWPayViewHolder, and each row's view type
 * comes from its item's type field. setSelectedItem changes the selection and redraws every row.
 */
package com.zalveno.mojipayui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HWPayAdapter extends RecyclerView.Adapter<HWPayViewHolder> {

    //普通item
    public static final int TYPE_NORMAL = 0;
    //更多item
    public static final int TYPE_MORE = 1;

    private HWPayFragment mojiPayFragment;

    private MojiPayItem selectedItem;
    private List<MojiPayItem> list;

    @Override
    public void onBindViewHolder(HWPayViewHolder holder, int position) {
        holder.bindView(getItem(position), position);
    }

    @NonNull
    @Override
    public HWPayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so layout parameters on the layout's root are not
        // applied.
        View contentView = View.inflate(parent.getContext(), R.layout.layout_hw_pay_choose, null);
        return new HWPayViewHolder(contentView, this);
    }

    public HWPayAdapter(HWPayFragment mojiPayFragment) {
        this.mojiPayFragment = mojiPayFragment;
    }

    public MojiPayItem getItem(int position) {
        // An out-of-range position or a missing list gives null instead of throwing.
        return position >= 0 && position < getItemCount() && list != null ? list.get(position) : null;
    }



    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        MojiPayItem item = getItem(position);
        // A null item falls back to the base type 0, the same value as TYPE_NORMAL.
        return item != null ? item.type : super.getItemViewType(position);
    }

    public MojiPayItem getSelectedItem() {
        return selectedItem;
    }

    public void setList(List<MojiPayItem> items) {
        List<MojiPayItem> itemList = new ArrayList<>();
        // A null or empty input leaves an empty list but keeps the previous selection.
        if (items != null && !items.isEmpty()) {
            selectedItem = items.get(0);
            setSelectedItem(selectedItem);
            itemList.addAll(items);
        }
        this.list = itemList;

        notifyDataSetChanged();
    }


    public void setSelectedItem(MojiPayItem item) {
        // A null item is ignored, so the current selection stays.
        if (item != null) {
            this.selectedItem = item;

            notifyDataSetChanged();
        }
    }
}
