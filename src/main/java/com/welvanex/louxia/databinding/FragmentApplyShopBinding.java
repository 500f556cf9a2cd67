/*
 * Abstract base binding for the shop application layout, holding four XUIAlphaImageView views, a
 * TextView and the bound ApplyVM. A subclass supplies these views through the constructor.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.mine.model.ApplyVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class FragmentApplyShopBinding extends ViewDataBinding {
  @NonNull
  public final XUIAlphaImageView firstImage;

  @NonNull
  public final XUIAlphaImageView secondImage;

  @NonNull
  public final XUIAlphaImageView thirdImage;

  @NonNull
  public final XUIAlphaImageView fourthImage;

  @NonNull
  public final TextView codeText;

  @Bindable
  public ApplyVM mViewModel;

  /**
   * The views arrive already located by the caller and are stored as given, and _localFieldCount
   * is passed on to ViewDataBinding unchanged.
   */
  public FragmentApplyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIAlphaImageView firstImage, XUIAlphaImageView secondImage, XUIAlphaImageView thirdImage,
      XUIAlphaImageView fourthImage, TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.codeText = codeText;
  }
}
