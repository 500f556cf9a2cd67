package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

/** Stand-in for linkage-recyclerview's secondary list footer holder. */
public class LinkageSecondaryFooterViewHolder extends BaseViewHolder {
    public LinkageSecondaryFooterViewHolder(View itemView) {
        super(itemView);
    }
}
