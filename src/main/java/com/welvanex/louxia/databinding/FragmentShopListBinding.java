/*
 * Holds direct references to the shop list layout's views (a refreshable, scrollable list with a
 * header, tabs, a title, an image view and a stateful container) together with a bindable
 * ShopListVM. Unlike the search bases, it has no included child bindings. The constructor
 * therefore only stores the views and passes the local field count to ViewDataBinding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welvanex.louxia.base.view.StatefulLayout;
import com.welvanex.louxia.ui.shop.model.ShopListVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class FragmentShopListBinding extends ViewDataBinding {

    @NonNull
    public final XUIAlphaImageView alphaImageView;

    @NonNull
    public final StatefulLayout statefulLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleView;

    /**
     * Because it is marked bindable, notifying this property's id makes the binding re-evaluate
     * the expressions that read vm.
     */
    @Bindable
    public ShopListVM vm;

    public FragmentShopListBinding(Object _bindingComponent, View _root, int _localFieldCount, XUIAlphaImageView alphaImageView, StatefulLayout statefulLayout, NestedScrollView scrollView, RecyclerView recyclerView, MaterialHeader header, SmartRefreshLayout refreshLayout, TabLayout tabLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaImageView = alphaImageView;
        this.statefulLayout = statefulLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.header = header;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }
}
