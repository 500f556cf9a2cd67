/*
 * Drives a picture grid of selected media, followed by one extra cell for adding more while the
 * grid is below its limit. The add cell always sits at index mediaList.size(). Each image cell has
 * a delete button that removes its media from the shared list and updates the grid in place, and
 * tapping an image reports its current position. Each image shows its cropped, compressed or
 * original file, whichever is the final version.
 */
package com.welvanex.louxia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvanex.louxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：图片选择网格adapter
 */
public class ImageSelectGridAdapter extends RecyclerView.Adapter<ImageSelectGridAdapter.ViewHolder> {
    public List<LocalMedia> mediaList = new ArrayList<>();
    public LayoutInflater inflater;
    /**
     * Upper bound on images; once the list reaches it, the add cell is hidden.
     */
    public int maxSelectNum = 9;
    public OnAddPicClickListener addPicClickListener;

    public OnItemClickListener itemClickListener;

    public ImageSelectGridAdapter(Context context, OnAddPicClickListener addPicClickListener) {
        inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    /**
     * Keeps the caller's list object itself, so deletions made here also change that list. No
     * refresh is triggered, so the caller must notify the adapter afterwards.
     */
    public void setMediaList(@NonNull List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    @Override
    public int getItemCount() {
        // Example: with the default limit of 9, three images give four cells with the add cell at
        // index 3, while nine images give nine cells and no add cell.
        if (mediaList.size() < maxSelectNum) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    public final boolean isAddPosition(int position) {
        // Only meaningful while the grid is below its limit; at the limit, no position equals the
        // list size.
        return position == mediaList.size();
    }

    @NonNull
    @Override
    public ImageSelectGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_select_image_grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageSelectGridAdapter.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // The add cell has no media to delete, so its delete button is made invisible but
            // still takes up its space.
            holder.imageView.setImageResource(R.mipmap.ic_add_image);
            holder.imageView.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(v -> {
                // The position is read at tap time because earlier deletions shift the cells after
                // this one was bound.
                int position1 = holder.getAdapterPosition();
                if (position1 != RecyclerView.NO_POSITION) {
                    mediaList.remove(position1);
                    notifyItemRemoved(position1);
                    // A full grid had no add cell; it comes back once an image is removed.
                    if (mediaList.size() == maxSelectNum - 1) {
                        notifyItemInserted(mediaList.size());
                    }
                    // Rebinds the cells from the removed index onward so their contents match
                    // their shifted positions.
                    notifyItemRangeChanged(position1, mediaList.size());
                }
            });
            LocalMedia media = mediaList.get(position);
            media.getMimeType();
            String path = "";
            // Media that were only cropped use the crop path, any compressed media use the
            // compressed file, and all others show the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.background).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext()).load(path)
                    .apply(options)
                    .into(holder.imageView);
            // The listener is read at bind time, so a listener set afterwards applies only to
            // cells bound after that point.
            if(itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    itemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout deleteLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_select_pic);
            deleteLayout = itemView.findViewById(R.id.ll_delete);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
