/*
 * Data-binding glue for FlowTagLayout. The "adapter" attribute installs a tag adapter and
 * refreshes it. TagSelectListener turns a selection into a comma-joined id string and passes it to
 * a BindingCommand.
 */
package com.welvanex.louxia.binding;

import androidx.databinding.BindingAdapter;

import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FlowTagLayoutViewAdapter {

    @BindingAdapter("adapter")
    public static <T extends BaseTagAdapter> void bindAdapter(FlowTagLayout layout, T adapter) {
        // A null adapter leaves the layout's current adapter in place.
        if(adapter != null) {
            layout.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    public static String joinIds(FlowTagLayout flowTagLayout, List<Integer> ids) {
        // A comma follows every id, including the last: [3, 7] gives "3,7,", and an empty list
        // gives "".
        StringBuilder stringBuilder = new StringBuilder();
        for (Integer id : ids) {
            stringBuilder.append(id.intValue());
            stringBuilder.append(",");
        }
        return stringBuilder.toString();
    }

    public static String formatIds(FlowTagLayout flowTagLayout, List ids) {
        return joinIds(flowTagLayout, ids);
    }

    /**
     * Assign command before use; while it is null, selections are dropped.
     */
    public static final class TagSelectListener implements FlowTagLayout.OnTagSelectListener {
        public BindingCommand command;

        @Override
        public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
            if (this.command != null) {
                command.execute(FlowTagLayoutViewAdapter.formatIds(parent, selectedList));
            }
        }
    }
}
