package com.xuexiang.xui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * Stand-in for XUI's BaseRecyclerAdapter: rows inflated from a layout id and bound item by item.
 * A subclass gives {@code getItemLayoutId(int)} and {@code bindData(holder, position, item)}.
 */
public abstract class BaseRecyclerAdapter<T> extends XRecyclerAdapter<T, RecyclerViewHolder> {

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(Collection<T> collection) {
        super(collection);
    }

    /** The row layout for {@code viewType}. */
    public abstract int getItemLayoutId(int viewType);

    /** Fills the row of {@code item}. */
    public abstract void bindData(@NonNull RecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        final T item = getData().get(position);
        bindData(holder, position, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, item, holder.getAdapterPosition());
                }
            }
        });
    }
}
