/*
 * Holds the views of an order-state screen as final fields set once by the constructor: a back
 * image, a tab strip, a title and a view pager. It declares no bindable variables and no included
 * layouts.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class FragmentOrderStateBinding extends ViewDataBinding {

    @NonNull
    public final XUIAlphaImageView backImage;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The local field count is passed to ViewDataBinding unchanged, and the four views are stored
     * exactly as given.
     */
    public FragmentOrderStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XUIAlphaImageView backImage
        , TabLayout tabLayout
        , TextView titleText
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

}
