/*
 * Renders a list of tag entities as tag cells for a flow tag layout and reports a tap on a cell's
 * container to an optional listener, passing the tapped entity.
 */
package com.welvanex.louxia.ui.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvanex.louxia.R;
import com.welvanex.louxia.data.entity.AttrTagEntity;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

import java.util.List;

public class AttrTagAdapter extends BaseTagAdapter<AttrTagEntity, ConstraintLayout> {

    public interface OnActionListener {
        void onTagClick(AttrTagEntity entity);
    }

    /**
     * Public and unset by default; while it is null, taps on tags are ignored.
     */
    public OnActionListener actionListener;

    public AttrTagAdapter(Context context, List<AttrTagEntity> list) {
        super(context, list);
    }

    @Override
    public ConstraintLayout newViewHolder(View view) {
        return view.findViewById(R.id.groupTag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_attr_tag_item;
    }

    @Override
    public void convert(ConstraintLayout viewHolder, final AttrTagEntity entity, int position) {
        TextView content = viewHolder.findViewById(R.id.content);
        RelativeLayout container = viewHolder.findViewById(R.id.container);
        content.setText(entity.content);
        // A new listener is attached on every bind so it captures the entity for this position
        // rather than one from a recycled cell. The listener field is read at tap time, so it can
        // be set after binding.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(actionListener != null) {
                    actionListener.onTagClick(entity);
                }
            }
        });
    }
}
