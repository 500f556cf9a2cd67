/** Stand-in for MVVMHabit's image binding adapters: load a URL with Glide, or show a drawable resource. */
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ViewAdapter {
    /** Loads the URL; the placeholder shows while loading and when the URL is empty or fails. */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        Glide.with(imageView)
                .load(url == null || url.isEmpty() ? null : url)
                .apply(RequestOptions.placeholderOf(placeholderRes).error(placeholderRes))
                .into(imageView);
    }

    public static void setImageLocalUri(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
