package com.xuexiang.xui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * Stand-in for XUI's BaseRecyclerAdapter: rows inflated from a layout id and bound item by item.
 * A subclass overrides either {@code b(int)} + {@code a(holder, position, item)} or their long
 * names {@code getItemLayoutId(int)} + {@code bindData(holder, position, item)}; the short ones
 * fall back to the long ones.
 */
public abstract class BaseRecyclerAdapter<T> extends XRecyclerAdapter<T, RecyclerViewHolder> {

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(Collection<T> collection) {
        super(collection);
    }

    /** The row layout for {@code viewType}. */
    public int b(int viewType) {
        return getItemLayoutId(viewType);
    }

    /** Fills the row of {@code item}. */
    public void a(@NonNull RecyclerViewHolder holder, int position, T item) {
        bindData(holder, position, item);
    }

    public int getItemLayoutId(int viewType) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither b(int) nor getItemLayoutId(int)");
    }

    public void bindData(@NonNull RecyclerViewHolder holder, int position, T item) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither a(holder, position, item) nor bindData");
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(b(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        final T item = getData().get(position);
        a(holder, position, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.a(v, item, holder.getAdapterPosition());
                }
            }
        });
    }
}
