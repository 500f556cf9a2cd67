/*
 * Binds the right-hand rows of the linkage view to ZLGroupedItem.ItemInfo data. Header rows show
 * the group's header text. Content rows show name, remarks, price, monthly sales and an image that
 * Glide loads with the Context from setContext. A row whose info has a non-empty findAPPTree shows
 * the option button, the hideTv view and the quantity badge; any other row shows the AddWidget.
 * Row, add, subtract and option clicks all go to one OnSecondaryItemClickListener, which is
 * checked for null only when the click happens.
 */
package com.welvanex.louxia.base.view.linkage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.AddWidget;
import com.welvanex.louxia.utils.MyStringUtils;

public class ZLSecondaryAdapterConfig implements ILinkageSecondaryAdapterConfig<ZLGroupedItem.ItemInfo> {
    /**
     * Column count reported for grid mode.
     */
    public static final int SPAN_COUNT = 2;

    public Context mContext;
    public OnSecondaryItemClickListener mItemClickListener;

    public ZLSecondaryAdapterConfig(OnSecondaryItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder, final BaseGroupedItem<ZLGroupedItem.ItemInfo> item) {
        TextView textView = holder.getView(R.id.secondary_header);

        textView.setText(item.header);
    }

    @Override
    public void onBindViewHolder(final LinkageSecondaryViewHolder holder, final BaseGroupedItem<ZLGroupedItem.ItemInfo> item) {
        TextView title = holder.getView(R.id.iv_goods_name);
        title.setText(item.info.getContent());
        TextView detail = holder.getView(R.id.iv_goods_detail);
        detail.setText(MyStringUtils.checkNull(item.info.getRemarks()));
        TextView price = holder.getView(R.id.iv_goods_price);
        // For example, a lowestDelivery of "12.5" gives "￥12.5".
        price.setText(String.format("￥%s", MyStringUtils.checkNull(item.info.getLowestDelivery(),"0")));
        TextView comment = holder.getView(R.id.iv_goods_comment);
        // For example, a monthlySales of "30" gives "月销30".
        comment.setText(String.format("月销%s", MyStringUtils.checkNull(item.info.getMonthlySales(), "0")));
        ImageView iv = holder.getView(R.id.iv_goods_img);
        // mContext must have been set through setContext before binding.
        Glide.with(mContext).load(item.info.getImage()).into(iv);
        ViewGroup item_view = holder.getView(R.id.iv_goods_item);
        // The listener field is read when the click happens, so a listener set after binding still
        // gets the click. setOnClickListener replaces the handler a recycled holder had for its
        // previous row.
        item_view.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onSecondaryItemClick(holder, item_view, item);
            }
        });
        // True only when findAPPTree is non-null and has at least one entry.
        boolean isShowTree=null != item.info.findAPPTree&&item.info.findAPPTree.size() > 0;
        holder.getView(R.id.iv_goods_add).setVisibility(isShowTree ? View.GONE : View.VISIBLE);
        holder.getView(R.id.iv_goods_attr).setVisibility(isShowTree ? View.VISIBLE : View.GONE);
        holder.getView(R.id.hideTv).setVisibility(isShowTree ? View.VISIBLE : View.GONE);
        holder.getView(R.id.badgeView).setVisibility( isShowTree ? View.VISIBLE : View.GONE);
        ((TextView)holder.getView(R.id.badgeView)).setText(item.info.getQuantity()>99?"99":String.valueOf(item.info.getQuantity()));
        // The badge's text is capped, so quantity 150 shows "99". A visible badge is hidden again
        // when quantity is 0, and a row without options keeps its badge hidden whatever the
        // quantity.
        if(holder.getView(R.id.badgeView).getVisibility()== View.VISIBLE)holder.getView(R.id.badgeView).setVisibility(item.info.getQuantity()==0? View.GONE: View.VISIBLE);

        // The AddWidget is the same view whose visibility is set above; it gets this row's info.
        AddWidget addWidget= holder.getView(R.id.iv_goods_add);
        addWidget.setData(item.info);
        addWidget.setOnAddClick(new AddWidget.OnAddClick() {
            @Override
            public void onAddClick(View view) {
                if (mItemClickListener != null) {
                    // Passes the widget itself so the listener can act on the control that was
                    // tapped.
                    mItemClickListener.onGoodAdd(view,item,addWidget);
                }
            }

            @Override
            public void onSubClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onGoodSub(view,item,addWidget);
                }
            }
        });
        holder.getView(R.id.iv_goods_attr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Passes the hideTv view, not the tapped button.
                    mItemClickListener.onGoodAttr(holder.getView(R.id.hideTv),item);
                }
            }
        });


    }

    /**
     * Footers have no data to bind.
     */
    @Override
    public void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder holder, final BaseGroupedItem<ZLGroupedItem.ItemInfo> footer) {
    }

    /**
     * 注入Context
     */
    @Override
    public void setContext(Context context) {
        this.mContext = context;
    }

    public ZLSecondaryAdapterConfig setOnItemClickListener(OnSecondaryItemClickListener itemClickListener) {
        // Replaces the listener given to the constructor and returns this for chaining.
        mItemClickListener = itemClickListener;
        return this;
    }

    @Override
    public int getLinearLayoutId() {
        return R.layout.adapter_secondary_linear;
    }

    @Override
    public int getGridLayoutId() {
        // No grid layout is supplied; rows use the linear layout.
        return 0;
    }

    @Override
    public int getSpanCountOfGridMode() {
        return SPAN_COUNT;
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
     * onSecondaryItemClick is for a tap on the whole row, onGoodAdd and onGoodSub are for the
     * AddWidget buttons, and onGoodAttr is for the option button.
     */
    public interface OnSecondaryItemClickListener {
        void onSecondaryItemClick(LinkageSecondaryViewHolder holder, ViewGroup clickedView, BaseGroupedItem<ZLGroupedItem.ItemInfo> item);

        void onGoodAdd(View view, BaseGroupedItem<ZLGroupedItem.ItemInfo> item, AddWidget addWidget);
        void onGoodSub(View view, BaseGroupedItem<ZLGroupedItem.ItemInfo> item, AddWidget addWidget);
        void onGoodAttr(View view, BaseGroupedItem<ZLGroupedItem.ItemInfo> item);


    }
}
