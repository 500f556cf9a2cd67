/*
 * Abstract base for the home screen binding. It keeps final references to the views of the
 * collapsing header, the refreshable list area, the banner and the tabs, plus the bindable view
 * model field. A subclass locates each view and hands it to the constructor, and the base only
 * stores the references.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvanex.louxia.base.view.StatefulLayout;
import com.welvanex.louxia.base.view.banner.RadiusImageBanner;
import com.welvanex.louxia.ui.home.model.HomeFragmentVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

/**
 * Every view field is final and assigned only in the constructor, so the references stay fixed for
 * the binding's whole life.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final XUIRelativeLayout insideSearchLayout;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadiusImageBanner banner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the view model last given to the subclass's setter; the subclass reads this field
   * directly when it binds.
   */
  @Bindable
  public HomeFragmentVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables it tracks by local id; the home
   * implementation passes 7.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Toolbar toolbar, CollapsingToolbarLayout collapseLayout,
      XUIRelativeLayout insideSearchLayout, StatefulLayout statefulLayout, TextView titleText,
      NestedScrollView nestedScrollView, RecyclerView recyclerView, MaterialHeader materialHeader,
      SmartRefreshLayout refreshLayout, RadiusImageBanner banner, TabLayout tabLayout,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.toolbar = toolbar;
    this.collapseLayout = collapseLayout;
    this.insideSearchLayout = insideSearchLayout;
    this.statefulLayout = statefulLayout;
    this.titleText = titleText;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.materialHeader = materialHeader;
    this.refreshLayout = refreshLayout;
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.subtitleText = subtitleText;
  }
}
