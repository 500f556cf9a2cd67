/*
 * Shows one shop's ordering screen, whose shop id comes from the saved state or the launching
 * intent and is passed to the view model and the pages. Three pages (dishes, comments, shop
 * details) sit in a ViewPager under custom tabs, above a collapsing app bar that fades the toolbar
 * as it collapses. initData builds the views and the cart's bottom sheet, badge and dimming
 * overlay. initViewObservable then connects view-model events and observable fields to them. The
 * cart panels slide in only while the dishes tab is shown, and add-to-cart messages start an
 * animation toward the cart icon.
 */
package com.welvanex.louxia.ui.common;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLBaseActivity;
import com.welvanex.louxia.base.view.AppBarStateChangeListener;
import com.welvanex.louxia.base.view.bean.LocationBean;
import com.welvanex.louxia.databinding.ActivityOrderDishesBinding;
import com.welvanex.louxia.ui.common.model.OrderDishesVM;
import com.welvanex.louxia.ui.common.page.CommentsFragment;
import com.welvanex.louxia.ui.common.page.DishesFragment;
import com.welvanex.louxia.ui.common.page.ShopsDetailsFragment;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.Utils;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.ColorUtils;
import com.xuexiang.xui.utils.SpanUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.zliapp.library.utils.BigDecimalUtil;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 菜单详情
 */
public class OrderDishesActivity extends ZLBaseActivity<ActivityOrderDishesBinding, OrderDishesVM> {
  /**
   * The three pages are added to the adapter in the order dishes, comments, shop details, which is
   * also the tab order that the tab listener (index 0) and updateCommentTab (index 1) depend on.
   */
  public DishesFragment dishesFragment;
  public CommentsFragment commentsFragment;
  public ShopsDetailsFragment shopsDetailsFragment;
  /**
   * Holds the cart popup sheet; the checkout, clear-cart and overlay-touch handlers move it
   * between expanded and collapsed.
   */
  public BottomSheetBehavior bottomSheetBehavior;
  /**
   * Assigned once in initData and set back to null in onDestroy after the superclass has run.
   */
  public Badge cartBadge = null;
  /**
   * Reused buffer that is filled with the cart icon's window x and y each time an add_cart_anim
   * message arrives.
   */
  public int[] location = new int[2];

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // A restored id is applied first. When the intent has any extras, its "id" then replaces it,
    // so the intent value wins on recreation and becomes null if the extras lack that key.
    if (savedInstanceState != null) {
      String shopId = savedInstanceState.getString("id");
      viewModel.setShopId(shopId);
    }
    if (getIntent().getExtras() != null) {
      String shopId = getIntent().getStringExtra("id");
      viewModel.setShopId(shopId);
    }
    FragmentManager fm = getSupportFragmentManager();
    FragmentAdapter adapter = new FragmentAdapter<>(fm);
    dishesFragment = new DishesFragment();
    adapter.addFragment(dishesFragment, "");

    commentsFragment = new CommentsFragment();
    adapter.addFragment(commentsFragment, "");

    shopsDetailsFragment = new ShopsDetailsFragment();
    adapter.addFragment(shopsDetailsFragment, "");

    // Both fragments get the id here, when they are created, so it must already be set on the view
    // model at this point.
    shopsDetailsFragment.setShopId(viewModel.getShopId());
    commentsFragment.setCommodityId(viewModel.getShopId());

    // With three pages, a limit of 2 keeps every page alive whichever tab is showing.
    binding.viewPager.setOffscreenPageLimit(2);
    binding.viewPager.setAdapter(adapter);
    binding.tabLayout.setupWithViewPager(binding.viewPager);
    // setupWithViewPager makes tabs from the adapter's empty titles. They are removed so the
    // custom tabs added below replace them, in the same order as the pages.
    binding.tabLayout.removeAllTabs();

    binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
      public final int transparentColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.xui_config_color_transparent);
      public final int accentColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.colorAccent);

      @Override
      public void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //toolbar渐变
        double totalScrollRange = appBarLayout.getTotalScrollRange();
        double offset = 0;
        // If the division throws, offset stays 0 and the toolbar color is computed with a fraction
        // of 0.
        try {
          // offset is the fraction collapsed. With a scroll range of 400 and verticalOffset -200
          // it is 0.5, which switches the status bar to light mode and blends the toolbar halfway
          // from transparent to the accent color.
          offset = BigDecimalUtil.div(Math.abs(verticalOffset), totalScrollRange);
          //修改状态栏颜色
          if (offset >= 0.5) {
            StatusBarUtils.setStatusBarLightMode(OrderDishesActivity.this);
          } else {
            StatusBarUtils.setStatusBarDarkMode(OrderDishesActivity.this);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        int toolbarColor = ColorUtils.computeColor(transparentColor, accentColor, (float) offset);
        binding.toolbar.setBackgroundColor(toolbarColor);
        //渐变CollapsingToolbarLayout
        if (verticalOffset == 0) {
          // The accent scrim is set only when |verticalOffset| reaches the total scroll range; the
          // fully expanded and partly collapsed cases both clear it.
          binding.collapsingToolbar.setContentScrim(null);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
          binding.collapsingToolbar.setContentScrimResource(R.color.colorAccent);
        } else {
          binding.collapsingToolbar.setContentScrim(null);
        }
      }

      @Override
      public void onStateChanged(AppBarLayout appBarLayout, State state) {
      }
    });
    binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("商品"));
    TabLayout.Tab tab = binding.tabLayout.newTab();
    // The comments label is built as a span so that updateCommentTab can later rebuild it with the
    // same 15sp text and a count added.
    SpanUtils span = new SpanUtils();
    span.append("评论");
    span.setFontSize(AutoSizeUtils.sp2px(this, 15));
    span.appendSpace(5);
    tab.setText(span.create());
    binding.tabLayout.addTab(tab);
    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("商家"));
    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        try {
          // Only the first (dishes) tab shows content. The contentVisibility callback in
          // initViewObservable reacts to this change by sliding the cart panels in or out.
          viewModel.contentVisibility.set(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
    // 创建一个BadgeView
    BadgeView badgeView = new BadgeView(this);
    badgeView.bindTarget(binding.cartPanel.cartIcon);
    // refreshEvent dereferences cartBadge, so it must be set before that event fires.
    cartBadge = badgeView.setBadgeGravity(Gravity.END | Gravity.TOP)
        .setBadgeNumber(0);

    // statusView works as a dimming overlay: its alpha follows the sheet's slide offset, and it is
    // hidden again once the sheet collapses or hides.
    bottomSheetBehavior = BottomSheetBehavior.from(binding.cartPop.rootPanel);
    binding.cartPop.dishList.setNestedScrollingEnabled(false);
    binding.cartPop.dishList.setItemAnimator(null);
    bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(@NonNull View view, int i) {
        if (i == BottomSheetBehavior.STATE_COLLAPSED || i == BottomSheetBehavior.STATE_HIDDEN) {
          binding.statusView.setVisibility(View.GONE);
        }
      }

      @Override
      public void onSlide(@NonNull View view, float v) {
        binding.statusView.setVisibility(View.VISIBLE);
        binding.statusView.setAlpha(v);
      }
    });
    // Returning true consumes every touch on the overlay, so views beneath it get none; a touch
    // while the sheet is expanded collapses it.
    binding.statusView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
          bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        return true;
      }
    });
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    viewModel.uiChanges.refreshEvent.observe(this, o -> {
      // The badge is fed the cart's quantity on each refresh event.
      int cartQuantity = viewModel.cartQuantity.get();
      cartBadge.setBadgeNumber(cartQuantity);
    });
    // The checkout event toggles the sheet, while the clear-cart event below only collapses it.
    viewModel.uiChanges.checkoutEvent.observe(this, o -> {
      if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      } else {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      }
    });
    //关闭购物车
    viewModel.uiChanges.clearCartEvent.observe(this, o -> {
      if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      }
    });
    // The dishes page is given the shop details each time the field changes; onResume calls
    // loadShopDetails on every resume.
    viewModel.shopDetails.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        if (dishesFragment != null) {
          dishesFragment.setShopDetails(viewModel.shopDetails.get());
        }
      }
    });
    viewModel.countScore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        updateCommentTab(viewModel.countScore.get());
      }
    });
    viewModel.contentVisibility.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        try {
          // While the delivery-area view is visible, the cart panels are left as they are.
          // Otherwise they slide in over 200 ms for the dishes tab and out for the others, and
          // sliding in also refreshes the full-reduction visibility.
          if (viewModel.deliveryAreaVisibility.get() == View.VISIBLE)
            return;
          if (viewModel.contentVisibility.get() == View.VISIBLE) {
            ViewUtils.slideIn(binding.cartPanel.panelLayout, 200, null, ViewUtils.Direction.LEFT_TO_RIGHT);
            ViewUtils.slideIn(binding.cartPop.rootPanel, 200, null, ViewUtils.Direction.LEFT_TO_RIGHT);
            viewModel.updateFullReductionVisibility();
          } else {
            ViewUtils.slideOut(binding.cartPanel.panelLayout, 200, null, ViewUtils.Direction.RIGHT_TO_LEFT);
            ViewUtils.slideOut(binding.cartPop.rootPanel, 200, null, ViewUtils.Direction.RIGHT_TO_LEFT);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
    // Each message's LocationBean is the animation's start point. The cart icon's window position,
    // read again on every message, is the end point.
    Messenger.getDefault().register(this, "add_cart_anim", LocationBean.class, new BindingConsumer<LocationBean>() {
      @Override
      public void call(LocationBean locationBean) {
        binding.cartPanel.cartIcon.getLocationInWindow(location);
        Utils.addTvAnim(locationBean, location, OrderDishesActivity.this, binding.coordinatorLayout);
      }
    });
  }

  /**
   * Rebuilds tab 1's text as the 15sp label, a space, and the count at 11sp, for example label
   * then "128". A null count goes through MyStringUtils.checkNull with "0" as the fallback, and
   * any exception, such as a missing tab, is only logged.
   */
  public final void updateCommentTab(String count) {
    try {
      TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
      SpanUtils span = new SpanUtils();
      span.append("评论");
      span.setFontSize(AutoSizeUtils.sp2px(this, 15));
      span.appendSpace(5);

      SpanUtils span0 = new SpanUtils();
      span0.append(MyStringUtils.checkNull(count,"0"));
      span0.setFontSize(AutoSizeUtils.sp2px(this, 11));
      span.append(span0.create());
      tab.setText(span.create());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDestroy() {
    // Ends the add_cart_anim subscription made in initViewObservable, before the superclass
    // teardown runs.
    Messenger.getDefault().unregister(this, "add_cart_anim");
    super.onDestroy();
    cartBadge = null;
  }

  @Override
  public void onResume() {
    // Shop details are reloaded each time the activity comes to the foreground, including its
    // first start.
    super.onResume();
    if (viewModel != null) {
      viewModel.loadShopDetails();
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved under the same "id" key that initData reads back when the activity is recreated.
    outState.putString("id", viewModel.getShopId());
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_order_dishes;
  }

  @Override
  public int initVariableId() {
    return BR.viewModel;
  }
}
