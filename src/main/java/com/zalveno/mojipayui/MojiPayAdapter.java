/*
 * Drives a pay-type list in which the first item is shown alone and the rest sit behind one
 * TYPE_MORE row until collapseList spreads them out. The adapter owns the selected item and
 * reports each selection's payType to MojiPayFragment. The enable flag decides whether
 * setSelectedItem accepts changes.
 */
package com.zalveno.mojipayui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MojiPayAdapter
        extends RecyclerView.Adapter<BaseMojiPayViewHolder> {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_MORE = 1;
    private List<MojiPayItem> list;
    private MojiPayFragment mojiPayFragment;
    private MojiPayItem selectedItem;
    private boolean enable = true;

    public MojiPayAdapter(MojiPayFragment mojiPayFragment) {
        this.mojiPayFragment = mojiPayFragment;
    }

    /**
     * 精简List
     */
    public void collapseList() {
        // Keeps the first row and puts the children of the second row in place of that row, so [A,
        // More[B, C]] becomes [A, B, C]. If the second row has no children, the result is just
        // [A], and a null or empty list is left untouched.
        if (list != null && !list.isEmpty()) {
            List<MojiPayItem> shortList = new ArrayList<>();
            //第一个总是显示
            shortList.add(list.get(0));
            //第二个
            if (list.size() >= 2) {
                MojiPayItem second = list.get(1);
                if (second.list != null && !second.list.isEmpty()) {
                    shortList.addAll(second.list);
                }
            }

            list = shortList;
            notifyDataSetChanged();
        }
    }

    public MojiPayItem getItem(int pos) {
        // Out-of-range positions, or no list, give null, which onBindViewHolder passes on to the
        // holder.
        if (pos >= 0 && pos < getItemCount() && list != null) {
            return list.get(pos);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        MojiPayItem mojiPayItem = getItem(position);
        if (mojiPayItem != null) {
            // The view type is the item's own type field, so the wrapper row built in setList
            // reports TYPE_MORE. A null item falls back to the default view type.
            return mojiPayItem.type;
        }
        return super.getItemViewType(position);
    }

    public MojiPayItem getSelectedItem() {
        return selectedItem;
    }

    @Override
    public void onBindViewHolder(BaseMojiPayViewHolder holder, int pos) {
        holder.bindView(getItem(pos), pos);
    }

    @Override
    public BaseMojiPayViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        Context ctx = viewGroup.getContext();
        BaseMojiPayViewHolder holder;
        // Any type other than TYPE_MORE gets the normal row layout.
        if (type == TYPE_MORE) {
            View view = View.inflate(ctx, R.layout.layout_pay_choose_more, null);
            holder = new MojiPayMoreViewHolder(view, this);
        } else {
            View view = View.inflate(ctx, R.layout.layout_pay_choose, null);
            holder = new MojiPayViewHolder(view, this);
        }
        return holder;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setList(List<MojiPayItem> list) {
        List<MojiPayItem> newList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            // For example, [A, B, C] becomes [A, More], where More.list is subList(1, 3) = [B, C].
            // That sublist is a view backed by the caller's list, so later changes to that list
            // show through.
            if (list.size() > 1) {
                newList.add(list.get(0));
                MojiPayItem item = new MojiPayItem();
                item.list = list.subList(1, list.size());
                item.type = TYPE_MORE;
                newList.add(item);
            } else {
                newList.addAll(list);
            }

            // The field is set directly before setSelectedItem is called, so the first item is
            // selected even when enable is false, and only the fragment callback is skipped. A
            // null or empty input keeps the previous selection.
            selectedItem = list.get(0);
            setSelectedItem(selectedItem);
        }

        this.list = newList;
        notifyDataSetChanged();
    }

    public void setSelectedItem(MojiPayItem payItem) {
        if (!enable || payItem == null) {
            return;
        }

        this.selectedItem = payItem;
        // Each accepted selection reports its payType to the fragment and rebinds every row so the
        // check marks move.
        mojiPayFragment.setPayType(payItem.payType);
        notifyDataSetChanged();
    }
}
