/*
 * Declares the view fields and the bindable viewModel for a toolbar layout with a back button, a
 * title area and a subtitle text. A generated subclass fills the fields and implements
 * setViewModel, which drives the binding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final XUIAlphaImageView backButton;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public ToolbarViewModel viewModel;

  /**
   * The views arrive already resolved from the subclass's bindings array. _localFieldCount is how
   * many observable values the subclass can watch at once.
   */
  public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, XUIAlphaImageView backButton, RelativeLayout titleLayout,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.titleLayout = titleLayout;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
}
