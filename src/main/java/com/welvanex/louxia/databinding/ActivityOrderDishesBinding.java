package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvanex.louxia.ui.common.model.OrderDishesVM;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

/**
 * Abstract base for the order dishes layout. Every view field is final and non-null once
 * constructed. Two of them are bindings of included layouts, not plain views.
 */
public abstract class ActivityOrderDishesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final AppCompatImageView mboundView12;

  @NonNull
  public final View statusView;

  @NonNull
  public final ViewCartPanelBinding mCartPanel;

  @NonNull
  public final ViewCartPopBinding mCartPop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView mboundView13;

  @NonNull
  public final XUIRelativeLayout mboundView10;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final RadiusImageView mRadiusImageView;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FlowTagLayout mflow;

  @NonNull
  public final TextView shopCardCountTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This field is not set by the constructor, so it stays null until a view model is assigned.
   */
  @Bindable
  public OrderDishesVM mViewModel;

  /**
   * The arguments are assigned one-to-one to the fields, so a subclass must pass them in exactly
   * this order.
   */
  public ActivityOrderDishesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar mToolbar, AppCompatImageView mboundView12, View statusView,
      ViewCartPanelBinding mCartPanel, ViewCartPopBinding mCartPop,
      CollapsingToolbarLayout collapsingToolbar, AppCompatImageView mboundView13,
      XUIRelativeLayout mboundView10, CoordinatorLayout mCoordinatorLayout,
      RadiusImageView mRadiusImageView, TextView mTitle, TabLayout tabLayout,
      FlowTagLayout mflow, TextView shopCardCountTv, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.mToolbar = mToolbar;
    this.mboundView12 = mboundView12;
    this.statusView = statusView;
    this.mCartPanel = mCartPanel;
    // Each included binding is registered as a child of this one, so its bindings run together
    // with this binding's.
    setContainedBinding(this.mCartPanel);
    this.mCartPop = mCartPop;
    setContainedBinding(this.mCartPop);
    this.collapsingToolbar = collapsingToolbar;
    this.mboundView13 = mboundView13;
    this.mboundView10 = mboundView10;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mRadiusImageView = mRadiusImageView;
    this.mTitle = mTitle;
    this.tabLayout = tabLayout;
    this.mflow = mflow;
    this.shopCardCountTv = shopCardCountTv;
    this.viewPager = viewPager;
  }

}
