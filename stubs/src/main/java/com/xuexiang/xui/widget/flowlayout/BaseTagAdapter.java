package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XUI's BaseTagAdapter: the tags of a FlowTagLayout. Each tag view is inflated from
 * {@code getLayoutId()}, wrapped by {@code newViewHolder(View)} into a holder, and filled by
 * {@code convert(holder, item, position)}.
 */
public abstract class BaseTagAdapter<T, H> extends BaseAdapter {

    private final Context context;
    private final List<T> data = new ArrayList<>();

    public BaseTagAdapter(Context context, List<T> data) {
        this.context = context;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    /** The holder for a new tag view. */
    public abstract H newViewHolder(View convertView);

    /** The tag layout. */
    public abstract int getLayoutId();

    /** Fills a tag. */
    public abstract void convert(H holder, T item, int position);

    /** Adds a tag. */
    public void addTag(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    /** Adds tags. */
    public void addTags(List<T> items) {
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Removes every tag. */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }
}
