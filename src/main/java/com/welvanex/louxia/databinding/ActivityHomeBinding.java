/*
 * Binding base for the home screen. It exposes two views, the WindowInsetsFrameLayout
 * containerLayout and the JPTabBar tabBar, both final, marked non-null and set once in the
 * constructor.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jpeng.jptabbar.JPTabBar;
import com.zliapp.library.view.WindowInsetsFrameLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final WindowInsetsFrameLayout containerLayout;

  @NonNull
  public final JPTabBar tabBar;

  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WindowInsetsFrameLayout containerLayout, JPTabBar tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.tabBar = tabBar;
  }
}
