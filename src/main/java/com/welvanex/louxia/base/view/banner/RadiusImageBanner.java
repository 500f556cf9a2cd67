/*
 * Creates one image page per banner position. The image is cropped to fill the page and the view
 * is clipped to a rounded rectangle whose corner radius is fixed at construction. Glide loads the
 * image asynchronously from the item's URL.
 */
package com.welvanex.louxia.base.view.banner;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welvanex.louxia.base.view.bean.ZLBannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;

/**
 * Image banner with rounded corners; each page shows the item's image (imgUrl).
 */
public class RadiusImageBanner extends BaseBanner<ZLBannerItem, RadiusImageBanner> {

    private final float radius;

    public RadiusImageBanner(Context context) {
        this(context, null);
    }

    public RadiusImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp converted to pixels once per banner; at a density of 3.0 this gives 24 px.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    @Override
    public View onCreateItemView(int position) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's size each time the outline is requested, so the rounding
                // follows whatever size the banner gives the page.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline only shapes the shadow; clipping is what actually rounds the
        // image corners.
        imageView.setClipToOutline(true);
        Glide.with(getContext()).load(mDatas.get(position).imgUrl).into(imageView);
        return imageView;
    }
}
