/*
 * Static data-binding adapters for common views. They cover background colour and top margin from
 * ints, rating, stateful-layout state, banner source and scrolling, and a nine-picture grid. They
 * also cover link clicks in text, HTML content in a WebView, and a stepper listener that forwards
 * values to a command.
 */
package com.welvanex.louxia.binding;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.welvanex.louxia.base.adapter.NinePicAdapter;
import com.welvanex.louxia.base.view.StatefulLayout;
import com.welvanex.louxia.base.view.bean.ZLBannerItem;
import com.welvanex.louxia.base.view.recyclerviewbox.RecyclerViewBox;
import com.welvanex.louxia.base.view.recyclerviewbox.layoutmanager.NineGridLayoutManager;
import com.welvanex.louxia.data.entity.StatefulEntity;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;
import com.xuexiang.xui.widget.progress.ratingbar.RatingBar;
import com.zliapp.library.view.snappingStepper.SnappingStepperValueChangeListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ViewAdapter {
    @BindingAdapter("android:background")
    public static void setBackground(View v, int resid) {
        // The int is treated as a colour resource id, resolved, and set as a solid background
        // colour.
        v.setBackgroundColor(v.getContext().getResources().getColor(resid));
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setMarginTop(View v, int topMargin) {
        // The cast requires layout params that are MarginLayoutParams; other params throw
        // ClassCastException. The margin is in pixels.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin);
        v.setLayoutParams(params);
    }


    @BindingAdapter("rating")
    public static void setRating(RatingBar ratingBar, float rating) {
        ratingBar.setRating(rating);
    }

    @BindingAdapter(value = {"sf_state", "sf_click"}, requireAll = false)
    public static void setState(StatefulLayout statefulLayout, StatefulEntity entity, BindingCommand binding) {
        // Maps the view models' state codes (3 before the first load, 1 content, 0 nothing to show) to a
        // layout state; codes outside 0 to 5 change nothing.
        if (entity == null) {
            return;
        }
        switch (entity.getCurrentState()) {
            case 1:
                statefulLayout.showContent();
                break;
            case 3:
                statefulLayout.showLoading();
                break;
            case 2:
                // Error and network-error states get a retry click that runs the sf_click command
                // when one is bound.
                statefulLayout.showError(v -> {
                    if (binding != null) {
                        binding.execute();
                    }
                });
                break;
            case 0:
                statefulLayout.showEmpty();
                break;
            case 4:
                statefulLayout.showNetworkError(v -> {
                    if (binding != null) {
                        binding.execute();
                    }
                });
                break;
            case 5:
                statefulLayout.showNoMore();
                break;

        }
    }

    @BindingAdapter("banner_list")
    public static void setBannerList(BaseBanner baseBanner, List<ZLBannerItem> zlBannerItems) {
        // A null or empty list leaves the banner's current source and scrolling unchanged.
        if (null != zlBannerItems && zlBannerItems.size() > 0) {
            // The items are copied into a raw list to match setSource's parameter type.
            List bannerItems = new ArrayList<>();
            bannerItems.addAll(zlBannerItems);
            baseBanner.setSource(bannerItems);
            baseBanner.startScroll();
        }
    }

    @BindingAdapter("picture_list")
    @SuppressWarnings("unchecked")
    public static void setPictureList(RecyclerViewBox recyclerViewBox, List<String> picList) {
        if (null != picList) {
            // Each binding replaces both the layout manager and the adapter; the 8dp argument is
            // converted to pixels first.
            recyclerViewBox.setLayoutManager(new NineGridLayoutManager(AutoSizeUtils.dp2px(recyclerViewBox.getContext(), 8)));
            recyclerViewBox.setAdapter(new NinePicAdapter(picList));
        }
    }

    @BindingAdapter("linkMovement")
    public static void setLinkMovement(TextView textView, boolean b) {
        // false leaves the current movement method, so links stay non-clickable unless set
        // elsewhere.
        if (null != textView && b) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Both attributes are required, so the adapter runs only when content and load are bound
     * together.
     */
    @BindingAdapter({"content", "load"})
    public static void loadRawData(WebView webView, String content, boolean load) {
        if (null != content && load) {
            // The fragment is wrapped in a page with UTF-8, a device-width viewport and CSS that
            // caps images at 100% width. A null base URL is passed.
            webView.loadDataWithBaseURL(null, "<html><head><meta charset=\"UTF-8\">\n" +
                    "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                    "    <style>\n" +
                    "        img {\n" +
                    "            max-width:100%;!important;\n" +
                    "        }\n" +
                    "    </style>\n" +
                    "</head><body>" + content + "</body></html>", "text/html", "utf-8", null);
        }
    }

    /**
     * A listener to attach to a snapping stepper; each value change passes the new int to command,
     * if one is set.
     */
    public static final class StepperValueChangeListener implements SnappingStepperValueChangeListener {
        public BindingCommand command;

        @Override
        public void onValueChange(View view, int newValue) {
            if (this.command != null) {
                this.command.execute(newValue);
            }
        }
    }
}
