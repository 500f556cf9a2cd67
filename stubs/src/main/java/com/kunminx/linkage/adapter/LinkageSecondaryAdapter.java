package com.kunminx.linkage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.List;

/**
 * Stand-in for linkage-recyclerview's secondary adapter: group headers and items as the config
 * lays them out and binds them; the last item is the footer that LinkageRecyclerView appended.
 */
public class LinkageSecondaryAdapter<T extends BaseGroupedItem.ItemInfo> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private final List<BaseGroupedItem<T>> items;
    private final ILinkageSecondaryAdapterConfig<T> config;

    public LinkageSecondaryAdapter(List<BaseGroupedItem<T>> items, ILinkageSecondaryAdapterConfig<T> config) {
        this.items = items;
        this.config = config;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size() - 1) {
            return TYPE_FOOTER;
        }
        return items.get(position).isHeader ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new LinkageSecondaryHeaderViewHolder(inflater.inflate(config.getHeaderLayoutId(), parent, false));
        }
        if (viewType == TYPE_FOOTER) {
            return new LinkageSecondaryFooterViewHolder(inflater.inflate(config.getFooterLayoutId(), parent, false));
        }
        // Always inflates the linear row layout; the library's adapter switches to the config's
        // grid layout and span count in grid mode, which this stub never reads.
        return new LinkageSecondaryViewHolder(inflater.inflate(config.getLinearLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseGroupedItem<T> item = items.get(position);
        if (holder instanceof LinkageSecondaryHeaderViewHolder) {
            config.onBindHeaderViewHolder((LinkageSecondaryHeaderViewHolder) holder, item);
        } else if (holder instanceof LinkageSecondaryFooterViewHolder) {
            config.onBindFooterViewHolder((LinkageSecondaryFooterViewHolder) holder, item);
        } else {
            config.onBindViewHolder((LinkageSecondaryViewHolder) holder, item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
