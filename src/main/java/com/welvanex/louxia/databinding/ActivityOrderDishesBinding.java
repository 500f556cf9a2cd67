/*
 * Binding base for the order-dishes screen. It exposes the app bar, collapsing toolbar, header and
 * title views, tab strip, tag flow layout, view pager and cart text. It also holds two nested
 * bindings for the cart panel and cart pop-up, plus a bindable OrderDishesVM field. The
 * constructor only stores references and registers both nested bindings with setContainedBinding
 * so they are tied to this parent binding.
 */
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

public abstract class ActivityOrderDishesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final View statusView;

  /**
   * This holds the binding of an included layout rather than a view. Like cartPop, it is
   * registered as contained once stored.
   */
  @NonNull
  public final ViewCartPanelBinding cartPanel;

  @NonNull
  public final ViewCartPopBinding cartPop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final XUIRelativeLayout relativeLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RadiusImageView radiusImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final TextView cartText;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public OrderDishesVM mViewModel;

  /**
   * Each of the 16 arguments after _localFieldCount is stored in the final field of the same name.
   * Two of them are nested bindings rather than views.
   */
  public ActivityOrderDishesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar toolbar, AppCompatImageView backIcon, View statusView,
      ViewCartPanelBinding cartPanel, ViewCartPopBinding cartPop,
      CollapsingToolbarLayout collapsingToolbar, AppCompatImageView headerIcon,
      XUIRelativeLayout relativeLayout, CoordinatorLayout coordinatorLayout,
      RadiusImageView radiusImage, TextView titleText, TabLayout tabLayout,
      FlowTagLayout flowTagLayout, TextView cartText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.backIcon = backIcon;
    this.statusView = statusView;
    this.cartPanel = cartPanel;
    // Registration must come after the field assignment because it passes the stored field.
    // cartPop is registered the same way just below.
    setContainedBinding(this.cartPanel);
    this.cartPop = cartPop;
    setContainedBinding(this.cartPop);
    this.collapsingToolbar = collapsingToolbar;
    this.headerIcon = headerIcon;
    this.relativeLayout = relativeLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.radiusImage = radiusImage;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.flowTagLayout = flowTagLayout;
    this.cartText = cartText;
    this.viewPager = viewPager;
  }

}
