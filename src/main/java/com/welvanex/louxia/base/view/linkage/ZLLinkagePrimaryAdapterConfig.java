/*
 * Sets how the left-hand category list of the linkage view looks and how it responds to clicks.
 * setContext stores the Context that onBindViewHolder uses to resolve colors. On each bind, the
 * selected title gets a white background, darker text and a looping marquee. Unselected titles get
 * the background color, lighter text and an end ellipsis. Clicks go to an
 * OnPrimaryItemClickListener, which may be null.
 */
package com.welvanex.louxia.base.view.linkage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.welvanex.louxia.R;

public class ZLLinkagePrimaryAdapterConfig implements ILinkagePrimaryAdapterConfig {
    /**
     * A repeat limit of -1 makes TextView repeat the marquee indefinitely.
     */
    public static final int MARQUEE_REPEAT_LOOP_MODE = -1;//循环跑马灯效果
    public static final int MARQUEE_REPEAT_NONE_MODE = 0;//不显示跑马灯效果

    public Context mContext;
    public OnPrimaryItemClickListener mItemClickListener;

    public ZLLinkagePrimaryAdapterConfig(OnPrimaryItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean isSelected, String title) {
        // Needs mContext, which stays null until setContext has been called.
        final TextView textView = (TextView) holder.mGroupTitle;
        textView.setText(title);
        textView.setBackgroundColor(mContext.getResources().getColor(isSelected ? R.color.colorWhite : R.color.background));
        textView.setTextColor(ContextCompat.getColor(mContext, isSelected ? R.color.gray_level_2 : R.color.gray_level_4));
        // A marquee only scrolls on a focused or selected TextView, so focusability is toggled
        // with the ellipsize mode and repeat limit.
        textView.setEllipsize(isSelected ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        textView.setFocusable(isSelected);
        textView.setFocusableInTouchMode(isSelected);
        textView.setMarqueeRepeatLimit(isSelected ? MARQUEE_REPEAT_LOOP_MODE : MARQUEE_REPEAT_NONE_MODE);
    }

    @Override
    public void onItemClick(LinkagePrimaryViewHolder holder, View clickedView, String title) {
        // With no listener set, clicks are ignored.
        if (mItemClickListener != null) {
            mItemClickListener.onPrimaryItemClick(holder, clickedView, title);
        }
    }

    /**
     * 注入Context
     */
    @Override
    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * 设置一级列表点击事件监听
     */
    public ZLLinkagePrimaryAdapterConfig setOnItemClickListner(OnPrimaryItemClickListener itemClickListener) {
        // Replaces the listener given to the constructor and returns this for chaining.
        this.mItemClickListener = itemClickListener;
        return this;
    }

    @Override
    public int getLayoutId() {
        // tv_group and layout_group, returned below, must exist in this layout.
        return R.layout.default_adapter_linkage_primary;
    }

    @Override
    public int getGroupTitleViewId() {
        return R.id.tv_group;
    }

    @Override
    public int getRootViewId() {
        return R.id.layout_group;
    }

    /**
     * Receives the clicked holder, the clicked view and the category title.
     */
    public interface OnPrimaryItemClickListener {
        void onPrimaryItemClick(LinkagePrimaryViewHolder holder, View clickedView, String title);
    }
}
