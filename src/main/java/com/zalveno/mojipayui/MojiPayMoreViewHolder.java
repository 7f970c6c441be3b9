/*
 * A list row that stretches to full width and, when tapped, asks the shared MojiPayAdapter to
 * collapse its list. It runs the base binding before attaching its own click listener.
 */
package com.zalveno.mojipayui;

import android.view.View;
import android.view.ViewGroup;

public class MojiPayMoreViewHolder extends BaseMojiPayViewHolder {

    private MojiPayAdapter adapter;

    public MojiPayMoreViewHolder(View itemView, MojiPayAdapter adapter) {
        super(itemView, adapter);
        // Width is set to MATCH_PARENT here so the row fills the list whatever layout params it
        // was inflated with.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.adapter = adapter;
    }

    @Override
    public void bindView(MojiPayItem item, int position) {
        super.bindView(item, position);

        // The listener is set again on every bind, replacing any earlier one.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.collapseList();
            }
        });
    }
}
