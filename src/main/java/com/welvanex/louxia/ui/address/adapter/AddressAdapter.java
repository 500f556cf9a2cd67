/*
 * Binds each saved receipt address into a recycler row, showing the address text and the name with
 * phone, and greys out the row when the address lies outside the delivery area. The base adapter
 * inflates the one layout from getItemLayoutId for every position, then calls bindData with the
 * bean at that position.
 */
package com.welvanex.louxia.ui.address.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvanex.louxia.R;
import com.welvanex.louxia.data.entity.AddressListEntity;
import com.welvanex.louxia.utils.MyStringUtils;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.Collection;

public class AddressAdapter extends BaseRecyclerAdapter<AddressListEntity.LxpDataBean> {

    public AddressAdapter(Collection<AddressListEntity.LxpDataBean> dataSource) {
        super(dataSource);

    }

    /**
     * The checked state is set before visibility, so a hidden checkbox still holds the bean's
     * isCheck value. Any exception while binding is printed, and the row may be left partly bound
     * instead of crashing the list.
     */
    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, AddressListEntity.LxpDataBean bean) {
        TextView address = (TextView) holder.findViewById(R.id.address);
        TextView name = (TextView) holder.findViewById(R.id.name);

        CheckBox checkBox = (CheckBox) holder.findViewById(R.id.checkBox);
        View container = holder.findViewById(R.id.container);
        try {
            //如果当前收货地址所在城市不支持配送，则所有东西置灰色，且复选框消失
            checkBox.setChecked(bean.isCheck);
            checkBox.setVisibility(bean.inDeliveryArea ? View.VISIBLE : View.GONE);
            container.setEnabled(bean.inDeliveryArea);
            address.setEnabled(bean.inDeliveryArea);
            name.setEnabled(bean.inDeliveryArea);
            address.setText(MyStringUtils.checkNull(bean.addressDetails));
            // String.format shows a null name or phone as the word null; only the address text
            // goes through checkNull.
            name.setText(String.format("%s  %s", bean.receiptName, bean.receiptPhone));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every row uses the same layout, so the position argument is not used.
     */
    @Override
    public int getItemLayoutId(int position) {
        return R.layout.adapter_address_list_item;
    }
}
