/*
 * Binding base for the image browser screen, holding a plain background View, an
 * IndicatorContainer and a HackyViewPager. The constructor takes them in that order, so a subclass
 * must pass its bindings slots to match it rather than in id order.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.base.view.viewpager.HackyViewPager;
import com.welvanex.louxia.base.view.viewpager.IndicatorContainer;

public abstract class ActivityImageBrowserBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final IndicatorContainer indicatorContainer;

  @NonNull
  public final HackyViewPager browserPager;

  public ActivityImageBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, IndicatorContainer indicatorContainer, HackyViewPager browserPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.indicatorContainer = indicatorContainer;
    this.browserPager = browserPager;
  }
}
