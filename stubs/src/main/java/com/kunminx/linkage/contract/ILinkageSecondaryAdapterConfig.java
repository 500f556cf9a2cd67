package com.kunminx.linkage.contract;

import android.content.Context;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

/**
 * Stand-in for linkage-recyclerview's secondary (item) list config. This stand-in lays items out
 * as a list only, so the grid members are part of the contract but not read.
 */
public interface ILinkageSecondaryAdapterConfig<T extends BaseGroupedItem.ItemInfo> {
    void setContext(Context context);

    int getLinearLayoutId();

    int getGridLayoutId();

    int getSpanCountOfGridMode();

    int getHeaderLayoutId();

    int getHeaderTextViewId();

    int getFooterLayoutId();

    void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<T> item);

    void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder, BaseGroupedItem<T> item);

    void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder holder, BaseGroupedItem<T> item);
}
