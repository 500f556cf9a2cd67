/*
 * Shows one row per attribute group, each holding its option tags in a flow layout, and stores the
 * chosen option's id, name and price on the group entity itself. Whenever a choice changes, or a
 * row falls back to its first option, refreshSelection walks every row. It then reports the
 * combined ids, names and total price to one listener, so the listener always receives the full
 * set of choices, not just the row that changed.
 */
package com.welvanex.louxia.ui.common.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welvanex.louxia.R;
import com.welvanex.louxia.data.entity.AttrsEntity;
import com.welvanex.louxia.utils.MyStringUtils;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.zliapp.library.utils.BigDecimalUtil;
import com.zliapp.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AttrsAdapter extends BaseRecyclerAdapter<AttrsEntity> {
    public interface OnAttrsChangeListener {
        void onAttrsChanged(String tagIds, String tagNames,String tagPrice);
    }

    public OnAttrsChangeListener attrsChangeListener;

    public void setOnAttrsChangeListener(OnAttrsChangeListener listener) {
        this.attrsChangeListener = listener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_attrs_item;
    }

    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int i, final AttrsEntity item) {
        // A new tag adapter is built on every bind, so a row's choice lives on its AttrsEntity
        // rather than in the adapter and survives row recycling.
        final AttrTag2Adapter tagAdapter = new AttrTag2Adapter(holder.getContext(), Collections.emptyList());
        tagAdapter.clearData();
        holder.text(R.id.attrName, item.attrName);
        FlowTagLayout flowTagLayout = holder.findViewById(R.id.flowTagLayout);
        flowTagLayout.setOnTagSelectListener(new FlowTagLayout.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
                // An empty selected list means the tag was deselected, which clears this row's
                // choice so it drops out of the totals.
                if (selectedList.size() > 0) {
                    AttrsEntity.AttrChildBean entity = tagAdapter.getItem(position);
                    item.selectAttrId = entity.id;
                    item.selectAttrName = entity.name;
                    item.selectAttrPrice = entity.price;
                } else {
                    item.selectAttrId = null;
                    item.selectAttrName = null;
                    item.selectAttrPrice = null;
                }
                refreshSelection();
            }
        });
        tagAdapter.addTags(item.attrs);
        flowTagLayout.setAdapter(tagAdapter);
        flowTagLayout.setSelectedPosition(0);
        tagAdapter.notifyDataSetChanged();
        try {
            // A row with no choice defaults to its first option. An empty or missing option list
            // throws here, is only logged, and leaves the row without a choice.
            if(TextUtils.isEmpty(item.selectAttrId)) {
                AttrsEntity.AttrChildBean entity = item.attrs.get(0);
                item.selectAttrId = entity.id;
                item.selectAttrName = entity.name;
                item.selectAttrPrice = entity.price;
                refreshSelection();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: rows that chose (id "3", "Large", price "2") and (id "7", "Spicy", price "1.5")
     * give ids "3,7", names "Large / Spicy" and a total of 3.5, which is passed through
     * StringUtils.doubleTrans.
     */
    public final void refreshSelection() {
        List<AttrsEntity> attrsEntitys = getData();
        List<String> tagIds = new ArrayList<>();
        List<String> tagNames = new ArrayList<>();
        double tagPrice = 0.00d;
        for (AttrsEntity entity : attrsEntitys) {
            // Rows without a choice add nothing to the ids, the names or the price.
            if (!TextUtils.isEmpty(entity.selectAttrId)) {
                tagIds.add(entity.selectAttrId);
                tagNames.add(entity.selectAttrName);
                tagPrice = BigDecimalUtil.add(tagPrice, Double.valueOf(MyStringUtils.checkNull(entity.selectAttrPrice, "0")));
            }
        }
        if(attrsChangeListener != null) {
            attrsChangeListener.onAttrsChanged(
                    TextUtils.join(",", tagIds),
                    TextUtils.join(" / ", tagNames),
                    StringUtils.doubleTrans(tagPrice));
        }
    }
}
