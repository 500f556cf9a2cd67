/*
 * Declares the view fields and the bindable ToolbarEditModel for a toolbar whose title area holds
 * a clearable edit field beside a back button. A generated subclass resolves the views, implements
 * setViewModel and performs the binding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.base.viewmodel.ToolbarEditModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class LayoutToolbarEditBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final XUIAlphaImageView backButton;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final RelativeLayout titleLayout;

  @Bindable
  public ToolbarEditModel viewModel;

  /**
   * The views arrive already resolved from the subclass's bindings array. _localFieldCount sets
   * how many observables the subclass can watch.
   */
  public LayoutToolbarEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, XUIAlphaImageView backButton, ClearEditText editText,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.editText = editText;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable ToolbarEditModel viewModel);
}
