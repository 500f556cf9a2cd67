/*
 * Items always sit in one linear column, and a group click jumps straight to its header, whereas
 * the library also offers a grid mode and smooth scrolling.
 */
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.LinkageSecondaryAdapter;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for KunMinX's LinkageRecyclerView: the groups (the header rows of the items) on the
 * left, the items on the right under a sticky group header. Clicking a group scrolls the items
 * to it; scrolling the items selects their group.
 */
public class LinkageRecyclerView<T extends BaseGroupedItem.ItemInfo> extends RelativeLayout {
    private final RecyclerView primary;
    private final RecyclerView secondary;
    private final LinearLayoutManager secondaryManager;
    private final List<String> groups = new ArrayList<>();
    private final List<Integer> headerPositions = new ArrayList<>();
    private ILinkagePrimaryAdapterConfig primaryConfig;
    private LinkageSecondaryAdapter<T> secondaryAdapter;
    private View sticky;
    private TextView stickyTitle;
    private int selected;
    private boolean scrollingToGroup;

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        primary = new RecyclerView(context);
        primary.setId(generateViewId());
        primary.setLayoutManager(new LinearLayoutManager(context));
        addView(primary, new LayoutParams((int) (88 * getResources().getDisplayMetrics().density), LayoutParams.MATCH_PARENT));
        secondary = new RecyclerView(context);
        secondaryManager = new LinearLayoutManager(context);
        secondary.setLayoutManager(secondaryManager);
        addView(secondary, rightOfPrimary(LayoutParams.MATCH_PARENT));
        secondary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollingToGroup = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                followItems();
            }
        });
    }

    /** Appends the footer item to the caller's list (once), then builds both lists. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void init(List<BaseGroupedItem<T>> items, ILinkagePrimaryAdapterConfig primaryConfig, ILinkageSecondaryAdapterConfig<T> secondaryConfig) {
        if (items.isEmpty() || !(items.get(items.size() - 1) instanceof Footer)) {
            ((List) items).add(new Footer());
        }
        this.primaryConfig = primaryConfig;
        groups.clear();
        headerPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isHeader) {
                groups.add(items.get(i).header);
                headerPositions.add(i);
            }
        }
        primaryConfig.setContext(getContext());
        secondaryConfig.setContext(getContext());
        selected = 0;
        scrollingToGroup = false;
        primary.setAdapter(new PrimaryAdapter());
        secondaryAdapter = new LinkageSecondaryAdapter<>(items, secondaryConfig);
        secondary.setAdapter(secondaryAdapter);
        if (sticky != null) {
            removeView(sticky);
        }
        sticky = LayoutInflater.from(getContext()).inflate(secondaryConfig.getHeaderLayoutId(), this, false);
        stickyTitle = sticky.findViewById(secondaryConfig.getHeaderTextViewId());
        addView(sticky, rightOfPrimary(LayoutParams.WRAP_CONTENT));
        followItems();
    }

    public LinkageSecondaryAdapter<T> getSecondaryAdapter() {
        return secondaryAdapter;
    }

    private LayoutParams rightOfPrimary(int height) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        params.addRule(END_OF, primary.getId());
        return params;
    }

    /** The sticky header names the group of the first visible item, and that group is selected. */
    private void followItems() {
        int first = Math.max(secondaryManager.findFirstVisibleItemPosition(), 0);
        int group = -1;
        for (int i = 0; i < headerPositions.size() && headerPositions.get(i) <= first; i++) {
            group = i;
        }
        sticky.setVisibility(group < 0 ? GONE : VISIBLE);
        if (group >= 0) {
            stickyTitle.setText(groups.get(group));
            if (!scrollingToGroup) {
                select(group);
            }
        }
    }

    private void select(int group) {
        if (group == selected) {
            return;
        }
        int old = selected;
        selected = group;
        primary.getAdapter().notifyItemChanged(old);
        primary.getAdapter().notifyItemChanged(group);
        primary.scrollToPosition(group);
    }

    private class PrimaryAdapter extends RecyclerView.Adapter<LinkagePrimaryViewHolder> {

        @NonNull
        @Override
        public LinkagePrimaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(primaryConfig.getLayoutId(), parent, false);
            return new LinkagePrimaryViewHolder(view, primaryConfig.getGroupTitleViewId());
        }

        @Override
        public void onBindViewHolder(@NonNull LinkagePrimaryViewHolder holder, int position) {
            primaryConfig.onBindViewHolder(holder, position == selected, groups.get(position));
            holder.itemView.findViewById(primaryConfig.getRootViewId()).setOnClickListener(v -> {
                int group = holder.getBindingAdapterPosition();
                select(group);
                scrollingToGroup = true;
                secondaryManager.scrollToPositionWithOffset(headerPositions.get(group), 0);
                primaryConfig.onItemClick(holder, v, groups.get(group));
            });
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }

    /** The footer row that ends the items. */
    private static class Footer extends BaseGroupedItem<BaseGroupedItem.ItemInfo> {
        Footer() {
            super(null);
        }
    }
}
