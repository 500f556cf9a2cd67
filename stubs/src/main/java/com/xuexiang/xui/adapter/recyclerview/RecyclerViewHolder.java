package com.xuexiang.xui.adapter.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for XUI's RecyclerViewHolder: a row holder with cached child look-ups and setters.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** The row's context. */
    public Context getContext() {
        return itemView.getContext();
    }

    /** The child with id {@code id}. */
    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    /** Text of the TextView {@code id}. */
    public RecyclerViewHolder text(int id, CharSequence text) {
        this.<TextView>findViewById(id).setText(text);
        return this;
    }

    /** Image resource of the ImageView {@code id}. */
    public RecyclerViewHolder image(int id, int drawableRes) {
        this.<ImageView>findViewById(id).setImageResource(drawableRes);
        return this;
    }

    /** Checked state of the checkable view {@code id}. */
    public RecyclerViewHolder checked(int id, boolean checked) {
        ((Checkable) findViewById(id)).setChecked(checked);
        return this;
    }

    /** Row click callback. */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }
}
