package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for linkage-recyclerview's primary (group) row holder. */
public class LinkagePrimaryViewHolder extends RecyclerView.ViewHolder {
    public View mGroupTitle;

    public LinkagePrimaryViewHolder(View itemView, int groupTitleViewId) {
        super(itemView);
        mGroupTitle = itemView.findViewById(groupTitleViewId);
    }
}
