/*
 * Binding adapters for SmartRefreshLayout and its MaterialHeader. Refresh and load-more gestures
 * are forwarded to optional BindingCommands, and colour resources are applied to the header.
 */
package com.welvanex.louxia.binding;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RefreshLayoutViewAdapter {
    /**
     * With requireAll false, either attribute may be left out and arrives as null. Both listeners
     * are still installed, so a gesture with no command runs nothing.
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void bindRefreshCommands(SmartRefreshLayout refreshLayout, BindingCommand refreshCommand, BindingCommand loadMoreCommand) {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (refreshCommand != null) {
                    refreshCommand.execute();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (loadMoreCommand != null) {
                    loadMoreCommand.execute();
                }
            }
        });
    }

    @BindingAdapter(value = {"bgColor", "arrowsColor"}, requireAll = false)
    public static void bindHeaderColors(MaterialHeader refreshHeader, int bgColor, int arrowsColor) {
        // Both values are colour resource ids; 0 or less, which is what an unset attribute gives,
        // leaves the header's existing colours.
        if (bgColor > 0) {
            refreshHeader.setProgressBackgroundColorSchemeResource(bgColor);
        }
        if (arrowsColor > 0) {
            // A single arrow colour is wrapped in an array, because the header takes a colour
            // scheme list.
            refreshHeader.setColorSchemeResources(new int[]{arrowsColor});
        }
    }

}
