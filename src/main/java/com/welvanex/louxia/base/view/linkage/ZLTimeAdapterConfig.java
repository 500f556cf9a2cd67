/*
 * Binds the right-hand rows of a linkage view that lists selectable time entries from
 * ZLTimeItem.ItemInfo. Header rows show the group's header text. Each content row shows its title
 * and a checkbox that mirrors isSelect. A tap on a row's container goes to the listener. This
 * class never changes isSelect, so the checkbox changes only when the listener updates the data
 * and the rows are bound again.
 */
package com.welvanex.louxia.base.view.linkage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;
import com.welvanex.louxia.R;

public class ZLTimeAdapterConfig implements ILinkageSecondaryAdapterConfig<ZLTimeItem.ItemInfo> {
    public Context mContext;
    public OnSecondaryItemClickListener mItemClickListener;

    public ZLTimeAdapterConfig(OnSecondaryItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder, final BaseGroupedItem<ZLTimeItem.ItemInfo> item) {
        TextView textView = holder.getView(R.id.secondary_header);
        textView.setText(item.header);
    }

    @Override
    public void onBindViewHolder(final LinkageSecondaryViewHolder holder, final BaseGroupedItem<ZLTimeItem.ItemInfo> item) {
        TextView time = holder.getView(R.id.time);
        time.setText(item.info.getTitle());
        CheckBox checkbox = holder.getView(R.id.checkbox);
        // The checked state is set from the data on every bind, so a recycled row does not keep
        // the previous row's tick.
        checkbox.setChecked(item.info.isSelect());
        ViewGroup container = holder.getView(R.id.container);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens; with none set, taps are ignored.
                if (mItemClickListener != null) {
                    mItemClickListener.onSecondaryItemClick(holder, container, item);
                }
            }
        });

    }

    @Override
    public void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder holder, final BaseGroupedItem<ZLTimeItem.ItemInfo> footer) {
    }

    /**
     * 注入Context
     */
    @Override
    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnSecondaryItemClickListener itemClickListener) {
        // Replaces the constructor's listener; unlike the other adapter configs' setters it
        // returns void, so it cannot be chained.
        mItemClickListener = itemClickListener;
    }

    @Override
    public int getLinearLayoutId() {
        return R.layout.zl_adapter_linkage_time_item;
    }

    @Override
    public int getGridLayoutId() {
        // No grid layout is supplied, so rows use the linear time-item layout.
        return 0;
    }

    @Override
    public int getSpanCountOfGridMode() {
        return 2;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.zl_adapter_linkage_secondary_header;
    }

    @Override
    public int getHeaderTextViewId() {
        return R.id.secondary_header;
    }

    @Override
    public int getFooterLayoutId() {
        return R.layout.adapter_linkage_empty_footer;
    }

    /**
     * Receives the holder, the tapped container and the item of the tapped row.
     */
    public interface OnSecondaryItemClickListener {
        void onSecondaryItemClick(LinkageSecondaryViewHolder holder, ViewGroup clickedView, BaseGroupedItem<ZLTimeItem.ItemInfo> item);
    }
}
