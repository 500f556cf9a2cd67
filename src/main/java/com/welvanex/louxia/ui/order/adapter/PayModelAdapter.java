/*
 * Renders a list of payment options for a RecyclerView.
 */
package com.welvanex.louxia.ui.order.adapter;

import androidx.annotation.NonNull;

import com.welvanex.louxia.R;
import com.welvanex.louxia.data.entity.ZLPayModelEntity;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.Collection;

/**
 * 支付方式适配器
 */
public class PayModelAdapter extends BaseRecyclerAdapter<ZLPayModelEntity> {

    public PayModelAdapter(Collection<ZLPayModelEntity> collection) {
        super(collection);
    }

    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, ZLPayModelEntity payModelEntity) {
        holder.text(R.id.text, payModelEntity.payName);
        holder.image(R.id.icon, payModelEntity.imgRsId);
        holder.checked(R.id.checkbox, payModelEntity.isSelect);
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.zl_adapter_pay_model;
    }
}
