package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

/** Stand-in for linkage-recyclerview's secondary list group header holder. */
public class LinkageSecondaryHeaderViewHolder extends BaseViewHolder {
    public LinkageSecondaryHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
