/*
 * Shows a list of image URLs in a full-screen dialog pager, animating the pager in from a source
 * view and back out to an exit view. Callers configure it with create and the setters, then call
 * show. Tapping any page calls close, which fades the background, shrinks the pager onto the exit
 * view and then dismisses the dialog. Both animations share zoom, which falls back to no animation
 * whenever the target view cannot be measured.
 */
package com.welvanex.louxia.ui.common.page.photobrowser;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.welvanex.louxia.R;
import com.welvanex.louxia.databinding.ActivityImageBrowserBinding;
import com.welvanex.louxia.utils.GlideEngine;

import java.util.List;

/**
 * Full-screen image browser over the activity_image_browser layout: swipes through the URLs from
 * the start position, zooms in from the source view and, when an image is tapped, back out to the
 * view the provider names for the current position.
 */
public class PhotoBrowserProcessor {

    /**
     * Duration shared by the zoom and the background fade.
     */
    private static final long ZOOM_MILLIS = 250;

    private List<String> imageUrls;
    /**
     * Optional. Without it, close zooms back to sourceView whatever page is showing.
     */
    private IPhotoBrowserExitViewProvider imageViewProvider;
    private ImageView sourceView;
    private int startPosition;

    public static PhotoBrowserProcessor create(List<String> imageUrls) {
        PhotoBrowserProcessor processor = new PhotoBrowserProcessor();
        processor.imageUrls = imageUrls;
        return processor;
    }

    public void setImageViewProvider(IPhotoBrowserExitViewProvider imageViewProvider) {
        this.imageViewProvider = imageViewProvider;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setSourceView(ImageView sourceView) {
        this.sourceView = sourceView;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void show(ComponentActivity activity) {
        // Nothing is shown for a missing or finishing activity or for an empty URL list. This also
        // keeps the clamp below from getting an upper bound of -1.
        if (activity == null || activity.isFinishing() || imageUrls == null || imageUrls.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ActivityImageBrowserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_image_browser, null, false);
        dialog.setContentView(binding.getRoot());
        binding.browserPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so identity is enough
                // here.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideEngine.createGlideEngine().loadImage(container.getContext(), imageUrls.get(position), imageView);
                // Every page closes the browser on tap, using the current pager position rather
                // than this page's position.
                imageView.setOnClickListener(v -> close(dialog, binding));
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The start is clamped to the list. Example: start 5 with 2 URLs gives min(max(5,0),1) =
        // 1, and -3 gives 0.
        binding.browserPager.setCurrentItem(Math.min(Math.max(startPosition, 0), imageUrls.size() - 1), false);
        binding.indicatorContainer.bindViewPager(binding.browserPager);
        dialog.show();
        // Posted so the pager has been laid out first. Otherwise its width is 0 and zoom would
        // skip the entry animation.
        binding.browserPager.post(() -> zoom(binding.browserPager, sourceView, true, null));
    }

    private void close(Dialog dialog, ActivityImageBrowserBinding binding) {
        int position = binding.browserPager.getCurrentItem();
        // The provider receives the source view and the current page, and may return a different
        // view for that page.
        ImageView exitView = imageViewProvider == null ? sourceView : imageViewProvider.provideExitView(sourceView, position);
        binding.backgroundView.animate().alpha(0).setDuration(ZOOM_MILLIS);
        // dismiss is the end action, so the dialog closes only after the shrink finishes, or at
        // once when zoom cannot animate.
        zoom(binding.browserPager, exitView, false, dialog::dismiss);
    }

    /**
     * Moves the pager between the full screen and the anchor view's place on screen.
     */
    private static void zoom(View pager, ImageView anchor, boolean enter, Runnable end) {
        // An unmeasured pager would divide by zero below, and a detached anchor has no screen
        // position. Running end here still lets the dialog close.
        if (anchor == null || !anchor.isAttachedToWindow() || pager.getWidth() == 0 || pager.getHeight() == 0) {
            if (end != null) {
                end.run();
            }
            return;
        }
        int[] anchorLocation = new int[2];
        int[] pagerLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        pager.getLocationOnScreen(pagerLocation);
        // Example: a 216x192 anchor at (40,300) over a 1080x1920 pager at (0,0) gives scale 0.2 x
        // 0.1 and translation (40,300).
        float scaleX = anchor.getWidth() / (float) pager.getWidth();
        float scaleY = anchor.getHeight() / (float) pager.getHeight();
        float translationX = anchorLocation[0] - pagerLocation[0];
        float translationY = anchorLocation[1] - pagerLocation[1];
        // Pivot at the top-left corner, so after scaling the translation lines the pager's corner
        // up with the anchor's corner.
        pager.setPivotX(0);
        pager.setPivotY(0);
        if (enter) {
            // Entry starts the pager shrunk onto the anchor and animates it back to full size at
            // its own place.
            pager.setScaleX(scaleX);
            pager.setScaleY(scaleY);
            pager.setTranslationX(translationX);
            pager.setTranslationY(translationY);
            pager.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(ZOOM_MILLIS);
        } else {
            // Exit reverses the entry and runs end, if any, when the animation completes.
            pager.animate().scaleX(scaleX).scaleY(scaleY).translationX(translationX).translationY(translationY)
                    .setDuration(ZOOM_MILLIS).withEndAction(end);
        }
    }
}
