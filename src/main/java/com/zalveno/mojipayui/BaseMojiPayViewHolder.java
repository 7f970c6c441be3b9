/*
 * Base row holder for the payment choice list; it sets each row's background from its position,
 * and subclasses extend bindView for the content.
 */
package com.zalveno.mojipayui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseMojiPayViewHolder extends RecyclerView.ViewHolder {
    protected View contentView;

    private MojiPayAdapter adapter;

    public BaseMojiPayViewHolder(View itemView, MojiPayAdapter adapter) {
        super(itemView);
        this.contentView = itemView.findViewById(R.id.contentItemView);
        this.adapter = adapter;
    }

    public void bindView(MojiPayItem item, int position) {
        // The first row gets the top background, the last row the bottom one, and the rest the
        // middle one. With three rows, 0 is top, 2 is bottom and 1 is middle. A single row gets
        // the top background because this check comes first.
        if (position == 0) {
            contentView.setBackgroundResource(R.drawable.bg_pay_choose_item_top);
        } else if (position == adapter.getItemCount() - 1 ){
            contentView.setBackgroundResource(R.drawable.bg_pay_choose_item_bottom);
        } else {
            //中间
            contentView.setBackgroundResource(R.drawable.bg_pay_choose_item);
        }
    }
}
