/*
 * Recycles pager page views through a SimplePool. instantiateItem takes a pooled view or, if the
 * pool gives none, asks the subclass to create one. It then always calls onBindView for the
 * position and adds the view to the container at full width and height. destroyItem detaches the
 * view and hands it back to the pool. The view itself is the page key returned to ViewPager, so
 * isViewFromObject compares by identity.
 */
package com.welvanex.louxia.base.view.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welvanex.louxia.utils.SimplePool;
import com.zliapp.library.utils.ViewUtil;

/**
 * ViewPager的Adapter （支持复用视图）
 */
public abstract class BaseCachedViewPagerAdapter<V extends View> extends PagerAdapter {

    public SimplePool<V> pool;

    public BaseCachedViewPagerAdapter() {
        // Three is the pool size passed to SimplePool when no size is given.
        this(3);
    }

    public BaseCachedViewPagerAdapter(int poolSize) {
        pool = new SimplePool<>(poolSize);
    }

    /**
     * 初始化View
     * @param parent         父布局对象
     * @param position   列表中的一个位置
     * @return 新的view
     */
    public abstract V onCreateView(ViewGroup parent, int position);

    /**
     * 绑定View
     * @param view           复用的View
     * @param position       一个位置
     */
    public abstract void onBindView(V view, int position);

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        try {
            // Only View keys are detached and pooled; anything else is ignored. Exceptions from
            // removal or release are printed rather than thrown.
            if (object instanceof View) {
                container.removeView((View) object);
                pool.release((V) object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        V itemView = pool.acquire();
        if (itemView == null) {
            itemView = onCreateView(container, position);

        }
        // Binding runs for both reused and new views, so onBindView must reset every part of a
        // view that depends on position.
        onBindView(itemView, position);
        container.addView(ViewUtil.removeFromParent(itemView), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
