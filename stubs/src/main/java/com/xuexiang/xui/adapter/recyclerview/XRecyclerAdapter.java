package com.xuexiang.xui.adapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for XUI's XRecyclerAdapter: a RecyclerView adapter over a list, with a row click
 * listener. Subclasses make and bind the holders.
 */
public abstract class XRecyclerAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    private final List<T> data = new ArrayList<>();
    protected RecyclerViewHolder.OnItemClickListener<T> itemClickListener;

    public XRecyclerAdapter() {
    }

    public XRecyclerAdapter(Collection<T> collection) {
        if (collection != null) {
            data.addAll(collection);
        }
    }

    /** Sets the row click listener. */
    public XRecyclerAdapter setOnItemClickListener(RecyclerViewHolder.OnItemClickListener<T> listener) {
        itemClickListener = listener;
        return this;
    }

    /** Adds a row at the end. */
    public XRecyclerAdapter add(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
        return this;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
