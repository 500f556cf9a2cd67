/*
 * Declares the views of a comment row and the ItemCommentVM variable mItem that a subclass binds.
 * The views are name and content TextViews, a RadiusImageView avatar and a RatingBar. The
 * constructor hands the root and slot count to ViewDataBinding, then stores each view it is given
 * in its field.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.common.items.ItemCommentVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.ratingbar.RatingBar;

public abstract class AdapterCommentItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView nameView;
  @NonNull
  public final RadiusImageView avatarView;
  @NonNull
  public final RatingBar ratingBar;
  @NonNull
  public final TextView contentView;
  // variables
  @Bindable
  public ItemCommentVM mItem;

  public AdapterCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, RadiusImageView avatarView, RatingBar ratingBar, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.ratingBar = ratingBar;
    this.contentView = contentView;
  }
}
