/*
 * Binds one payment choice row: its icon, title, optional tag icon, optional summary and a
 * checkbox showing whether this item is the adapter's selection. Tapping the row sets the
 * selection through the adapter; the checkbox itself takes no taps.
 */
package com.zalveno.mojipayui;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class MojiPayViewHolder extends BaseMojiPayViewHolder {


    private MojiPayAdapter adapter;
    private ImageView iconView;
    private TextView titleView;
    private ImageView tagIconView;
    private TextView summaryView;
    private CheckBox checkView;

    public MojiPayViewHolder(View itemView, MojiPayAdapter adapter) {
        super(itemView, adapter);
        this.adapter = adapter;
        iconView = itemView.findViewById(R.id.icon);
        titleView = itemView.findViewById(R.id.title);
        tagIconView = itemView.findViewById(R.id.tagIcon);
        summaryView = itemView.findViewById(R.id.summary);
        checkView = itemView.findViewById(R.id.checkView);
    }

    @Override
    public void bindView(MojiPayItem item, int position) {
        // A null item leaves the row unbound, so its views keep whatever they showed before.
        if (item == null) {
            return;
        }
        super.bindView(item, position);
        Resources resources = itemView.getContext().getResources();
        iconView.setImageResource(item.iconResId);
        titleView.setText(item.titleResId);

        // A resource id of 0 means no tag, and the view is hidden so a reused row drops an old
        // tag.
        if (item.tagIconResId != 0) {
            tagIconView.setVisibility(View.VISIBLE);
            tagIconView.setImageResource(item.tagIconResId);
        } else {
            tagIconView.setVisibility(View.GONE);
        }

        // The summary is hidden both when no id is set and when the string resolves to empty text.
        if (item.summaryResId != 0) {
            String payTypeText = resources.getString(item.summaryResId);
            if (!TextUtils.isEmpty(payTypeText)) {
                summaryView.setVisibility(View.VISIBLE);
                summaryView.setText(payTypeText);
            } else {
                summaryView.setVisibility(View.GONE);
            }
        } else {
            summaryView.setVisibility(View.GONE);
        }
        // Compared by reference, so only the exact selected instance is checked; an equal item
        // from a rebuilt list is not.
        checkView.setChecked(adapter.getSelectedItem() == item);
        // Made non-clickable so taps reach the row listener and selection always goes through the
        // adapter.
        checkView.setClickable(false);
        // A new listener is set on each bind, so it always refers to the item currently shown.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setSelectedItem(item);
            }
        });
    }
}
