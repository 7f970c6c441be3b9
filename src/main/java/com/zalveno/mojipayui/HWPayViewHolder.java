/*
 * Binds one pay item into a row: icon, title, an optional tag icon and summary, a selected or
 * unselected check mark, and a background chosen by position. Tapping the row passes the item to
 * HWPayAdapter, whose selected item bindView compares against by reference to pick the check mark.
 */
package com.zalveno.mojipayui;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class HWPayViewHolder extends RecyclerView.ViewHolder {
    private HWPayAdapter adapter;

    private ImageView iconView;
    private TextView titleView;
    private ImageView tagIconView;
    private TextView summaryView;
    private ImageView checkView;

    protected View contentView;//item的布局View

    public HWPayViewHolder(View view, HWPayAdapter adapter) {
        super(view);
        this.adapter = adapter;

        iconView = view.findViewById(R.id.icon);
        titleView = view.findViewById(R.id.title);
        tagIconView = view.findViewById(R.id.tagIcon);
        summaryView = view.findViewById(R.id.summary);
        checkView = view.findViewById(R.id.checkView);
        contentView = view.findViewById(R.id.contentItemView);
    }

    public void bindView(final MojiPayItem item, int pos) {
        // Runs before the null check, so even an empty row gets its positional background.
        bindContentView(item, pos);

        if (null == item) {
            return;
        }

        Resources res = itemView.getContext().getResources();

        iconView.setImageResource(item.iconResId);
        titleView.setText(item.titleResId);
        if (item.tagIconResId != 0) {
            tagIconView.setVisibility(View.VISIBLE);
            tagIconView.setImageResource(item.tagIconResId);
        } else {
            tagIconView.setVisibility(View.GONE);
        }
        // The summary is shown only when its resource id is non-zero and the string it names is
        // not empty. Otherwise the view is set to GONE and takes no space.
        if (item.summaryResId != 0) {
            String summary = res.getString(item.summaryResId);
            if (!TextUtils.isEmpty(summary)) {
                summaryView.setVisibility(View.VISIBLE);
                summaryView.setText(summary);
            } else {
                summaryView.setVisibility(View.GONE);
            }
        } else {
            summaryView.setVisibility(View.GONE);
        }

        if (adapter.getSelectedItem() == item) {
            checkView.setImageResource(R.drawable.ic_hw_common_selected);
        } else {
            checkView.setImageResource(R.drawable.ic_hw_common_unselected);
        }
        // A non-clickable check view does not consume touches, so taps on it fall through to the
        // itemView listener below.
        checkView.setClickable(false);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.setSelectedItem(item);
            }
        });
    }

    public void bindContentView(final MojiPayItem item, int pos) {
        // Position 0 takes the top background even when it is the only row. With three rows,
        // positions 0, 1 and 2 get the top, middle and bottom backgrounds.
        if (pos == 0) {
            contentView.setBackgroundResource(R.drawable.bg_pay_choose_item_top);
        } else if (pos == adapter.getItemCount() - 1) {
            contentView.setBackgroundResource(R.drawable.bg_pay_choose_item_bottom);
        } else {
            contentView.setBackgroundResource(R.drawable.bg_pay_choose_item);
        }
    }
}
