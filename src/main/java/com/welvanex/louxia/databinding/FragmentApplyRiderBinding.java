/*
 * Declares the views of a layout with two XUIAlphaImageView icons and a title TextView, plus a
 * bindable ApplyVM field; concrete subclasses locate the views and pass them through the
 * constructor, which stores them after the base binding is initialised.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.mine.model.ApplyVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class FragmentApplyRiderBinding extends ViewDataBinding {
  @NonNull
  public final XUIAlphaImageView leftIcon;

  @NonNull
  public final XUIAlphaImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ApplyVM mViewModel;

  /**
   * Arguments after the field count must come in this order: left icon, right icon, title.
   */
  public FragmentApplyRiderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIAlphaImageView leftIcon, XUIAlphaImageView rightIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }
}
