/*
 * Shows a row of dot indicators that follows a ViewPager. bindViewPager sizes the row from the
 * adapter's count, either at once or when an adapter is later attached. Its page-change listener
 * moves the selection on each onPageSelected. setCount rebuilds the IndicatorView list and the
 * child views. setSelection clears every dot and marks one, recording its index in position. A
 * count of 0 or 1 hides the whole container.
 */
package com.welvanex.louxia.base.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvanex.louxia.R;
import com.welvanex.louxia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IndicatorContainer extends LinearLayout implements ViewpagerIndicator {

    /**
     * -1 means no dot is selected, so the next setSelection with any valid index takes effect.
     */
    public int position = -1;

    public int normalColor = 0xBFCCCCCC;
    /**
     * Field initializers run after the LinearLayout constructor, so resources and context are
     * already available here.
     */
    public int selectedColor = getResources().getColor(R.color.colorAccent);

    public int indicatorSize = AutoSizeUtils.dp2px(getContext(), 6);

    public IndicatorContainer(Context context) {
        this(context, null);
    }

    public IndicatorContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    public List<IndicatorView> views;


    public void setCount(int count) {
        // An unchanged count returns early and keeps the current dots and selection.
        if (!Utils.isEmpty(views) && views.size() == count) {
            return;
        }
        // One page or none needs no indicator, so the children are dropped and the container is
        // hidden.
        if (count <= 1) {
            removeAllViewsInLayout();
            if (views != null) views.clear();
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        if (views == null) {
            views = new ArrayList<>();
        }
        views.clear();
        // Reset so that after a rebuild, setSelection is not skipped by its same-position check;
        // for example, re-selecting page 0.
        position = -1;
        for (int i = 0; i < count; ++i) {
            // On the first call createIndicatorView clears the old dots still attached; later
            // calls find no children, because the new dots are only added in the next loop.
            views.add(createIndicatorView(getContext(), i));
        }
        for (View indicator : views) {
            // Adding in layout skips a layout request for each dot; the single requestLayout below
            // covers them all.
            addViewInLayout(indicator, -1, indicator.getLayoutParams(), true);
        }
        requestLayout();
    }

    public void select(int position) {
        setSelection(position);
    }


    public void setSelection(int position) {
        // Repeated selections and indexes that Utils.indexInList rejects leave the current state
        // untouched.
        if (this.position == position || !Utils.indexInList(views, position)) {
            // position invalid, just ignore
            return;
        }
        if (!Utils.isEmpty(views)) {
            this.position = position;
            for (IndicatorView view : views) {
                view.setSelected(false);
            }
        }
        views.get(position).setSelected(true);

    }

    public final IndicatorView createIndicatorView(Context context, int index) {
        // drop any existing children before adding indicators
        if (getChildCount() > 0) {
            removeAllViewsInLayout();
        }

        IndicatorView view = new IndicatorView(context);
        view.setSelected(false);
        view.setNormalColor(normalColor);
        view.setSelectedColor(selectedColor);

        // Each dot is a square of indicatorSize; margins set below still apply because the same
        // params object is mutated.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(indicatorSize, indicatorSize);
        view.setLayoutParams(layoutParams);

        // Only dots after the first get a 6dp left gap. Three dots with the default size span 3×6
        // + 2×6 = 30dp, centred by the gravity set in the constructor.
        if (index == 0) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = AutoSizeUtils.dp2px(getContext(), 6);
        }
        return view;
    }

    public void bindViewPager(final ViewPager viewPager) {
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                onPageScrolled2(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With an adapter already set the row syncs at once; otherwise it syncs when one is
        // attached. The adapter-change listener is registered only in that second case.
        final PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            setCount(adapter.getCount());
            setSelection(viewPager.getCurrentItem());
        } else {
            viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
                @Override
                public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
                    if(newAdapter != null) {
                        setCount(newAdapter.getCount());
                        setSelection(viewPager.getCurrentItem());
                    }
                }
            });
        }
    }

    /**
     * Hook for subclasses, called from every onPageScrolled; the base class ignores scroll
     * progress.
     */
    public void onPageScrolled2(int position, float positionOffset, int positionOffsetPixels) {
        // nothing
    }
}
