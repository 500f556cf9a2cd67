/*
 * Renders one attribute option as a tag cell for a flow tag layout, showing only the option's
 * name, and has no click handling of its own, so selection is handled by the layout that hosts it.
 */
package com.welvanex.louxia.ui.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvanex.louxia.R;
import com.welvanex.louxia.data.entity.AttrsEntity;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

import java.util.List;

public class AttrTag2Adapter extends BaseTagAdapter<AttrsEntity.AttrChildBean, ConstraintLayout> {

    public interface OnActionListener {

    }

    public AttrTag2Adapter(Context context, List<AttrsEntity.AttrChildBean> list) {
        super(context, list);
    }

    @Override
    public ConstraintLayout newViewHolder(View view) {
        return view.findViewById(R.id.groupTag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_attr_tag2_item;
    }

    @Override
    public void convert(ConstraintLayout viewHolder, AttrsEntity.AttrChildBean item, int position) {
        TextView content = viewHolder.findViewById(R.id.content);
        // Only the name is bound; the option's id and price stay on the bean, where the hosting
        // layout's selection listener reads them.
        content.setText(item.name);
    }
}
