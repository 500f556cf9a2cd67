package com.welvanex.louxia.binding;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public final class FlowTagLayoutViewAdapter$1 implements FlowTagLayout.OnTagSelectListener {
    public BindingCommand command;

    @Override
    public void a(FlowTagLayout parent, int position, List<Integer> selectedList) {
        if (this.command != null) {
            // Sends the selected positions as one comma-joined string, e.g. "0,2,", and only when
            // a command is bound.
            command.execute(FlowTagLayoutViewAdapter.formatIds(parent, selectedList));
        }
    }
}
