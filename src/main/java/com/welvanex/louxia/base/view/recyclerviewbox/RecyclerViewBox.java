/*
 * Takes an adapter, then builds and binds a view for every item at once, with no recycling and the
 * single view type 0. The holders are kept in position order. Sizing and placement go to the
 * NineGridLayoutManager, which reads the children directly. Without a layout manager the box
 * measures as empty and lays nothing out.
 */
package com.welvanex.louxia.base.view.recyclerviewbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.welvanex.louxia.base.view.recyclerviewbox.layoutmanager.NineGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A small, non-scrolling RecyclerView-like box: one view per adapter item, all created and bound
 * when the adapter is set, placed by the layout manager.
 */
public class RecyclerViewBox extends ViewGroup {

    private NineGridLayoutManager layoutManager;
    /**
     * Index equals adapter position; rebuilt by each setAdapter.
     */
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerViewBox(Context context) {
        super(context);
    }

    public RecyclerViewBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(NineGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        // Clears the previous adapter's views and holders first, so a second setAdapter replaces
        // the contents rather than appending to them.
        removeAllViews();
        holders.clear();
        adapter.onAttachedToRecyclerViewBox(this);
        // The count is read on each pass; an adapter with zero items leaves the box empty.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    /**
     * The holder shown at the position, or null outside the items.
     */
    public ViewHolder getViewHolder(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (layoutManager == null || getChildCount() == 0) {
            // resolveSize(0, spec) gives 0 under AT_MOST or UNSPECIFIED, but the full size under
            // EXACTLY, e.g. 300 px for an exact 300 px width.
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
            return;
        }
        // The height spec is not passed on; the manager derives the height from rows, cell size
        // and padding alone.
        int[] size = layoutManager.measure(this, widthMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) {
            layoutManager.layout(this);
        }
    }

    public abstract static class Adapter {

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public void onAttachedToRecyclerViewBox(RecyclerViewBox recyclerView) {
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View findView(int id) {
            return itemView.findViewById(id);
        }
    }
}
