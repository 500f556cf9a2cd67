/*
 * Adapter for a RecyclerViewBox that shows a post's image URLs: one large cell when there is
 * exactly one image, grid cells otherwise. Binding loads each URL with GlideEngine, tags each
 * image with its position and sends clicks back to this adapter. A click opens a
 * PhotoBrowserProcessor that is created once and then reused. Its image view provider looks up
 * holders in the RecyclerViewBox saved by onAttachedToRecyclerViewBox, so the adapter must be
 * attached before any image is tapped.
 */
package com.welvanex.louxia.base.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ComponentActivity;

import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.recyclerviewbox.RecyclerViewBox;
import com.welvanex.louxia.ui.common.page.photobrowser.PhotoBrowserProcessor;
import com.welvanex.louxia.utils.GlideEngine;
import com.welvanex.louxia.utils.Utils;

import java.util.List;

/**
 * 朋友圈图片展示
 *
 */
public class NinePicAdapter extends RecyclerViewBox.Adapter implements View.OnClickListener {

    public PhotoBrowserProcessor photoBrowser;
    public List<String> imageUrls;
    public RecyclerViewBox recyclerView;

    public NinePicAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public int getItemCount() {
        return Utils.isEmpty(imageUrls) ? 0 : imageUrls.size();
    }

    @Override
    public RecyclerViewBox.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewBox.ViewHolder holder = null;
        // The layout depends on the total count, not on the position, so every holder in one list
        // follows the same choice.
        if (getItemCount() == 1) {
            holder = new SingleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ninegrid_image_single_view, parent, false));
        } else {
            holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ninegrid_image_view, parent, false));
        }
        return holder;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof ImageView) {
            if (this.photoBrowser == null) {
                // Built on the first image click and kept in the field for later clicks.
                PhotoBrowserProcessor photoBrowser = PhotoBrowserProcessor.create(imageUrls);
                // 根据位置查找对应的图片控件
                photoBrowser.setImageViewProvider(((sharedView, position) -> {
                    // Maps a browser position to its on-screen ImageView, giving null when the
                    // holder is neither of the two holder types.
                    RecyclerViewBox.ViewHolder vh = recyclerView.getViewHolder(position);
                    ImageView img = null;
                    if ((vh instanceof SingleViewHolder)) {
                        img = ((SingleViewHolder) vh).imageView;
                    } else if ((vh instanceof ViewHolder)) {
                        img = ((ViewHolder) vh).imageView;
                    }
                    return img;
                }));
                this.photoBrowser = photoBrowser;
            }
            // Reads the position tag written in onBindViewHolder, passing 0 as the fallback.
            int position = Utils.cast(v.getTag(R.id.friend_circle_imageview_tag), Integer.class, 0);
            PhotoBrowserProcessor processor = photoBrowser;
            // Because the processor is shared, the URLs, source view and start position are set
            // again on every click before it is shown.
            processor.setImageUrls(imageUrls);
            processor.setSourceView((ImageView) v);
            processor.setStartPosition(position);
            // The view's context must be an Activity, or this cast throws.
            processor.show(Utils.cast(((Activity) (v.getContext())), ComponentActivity.class));
        }
    }

    @Override
    public void onAttachedToRecyclerViewBox(@NonNull RecyclerViewBox recyclerView) {
        super.onAttachedToRecyclerViewBox(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerViewBox.ViewHolder holder, int position) {
        ImageView imageView = null;
        if (holder instanceof SingleViewHolder) {
            imageView = ((SingleViewHolder) holder).imageView;
        } else if (holder instanceof ViewHolder) {
            imageView = ((ViewHolder) holder).imageView;
        }
        if (imageView == null) {
            return;
        }
        imageView.setOnClickListener(this);
        // onClick reads this tag to learn which image was tapped.
        imageView.setTag(R.id.friend_circle_imageview_tag, position);

        GlideEngine.createGlideEngine().loadImage(imageView.getContext(), imageUrls.get(position), imageView);
    }

    public class ViewHolder extends RecyclerViewBox.ViewHolder {
        public ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) findView(R.id.iv_img);
        }
    }

    public class SingleViewHolder extends RecyclerViewBox.ViewHolder {
        public ImageView imageView;

        public SingleViewHolder(View view) {
            super(view);
            imageView = (ImageView) findView(R.id.iv_img);
        }
    }
}
