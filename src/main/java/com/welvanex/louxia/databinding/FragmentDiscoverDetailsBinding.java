/*
 * Declares the view fields for a layout with a cover image, three text views and a video player,
 * plus the bindable DiscoverDetailsVM that a subclass binds. The constructor only stores the views
 * it is given and registers no contained binding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.discover.model.DiscoverDetailsVM;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class FragmentDiscoverDetailsBinding extends ViewDataBinding {

  @NonNull
  public final RadiusImageView coverImage;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView lowestDeliveryText;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @Bindable
  public DiscoverDetailsVM mDiscoverDetailsVM;

  public FragmentDiscoverDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusImageView coverImage, TextView averageText, TextView minuteText,
      TextView lowestDeliveryText, StandardGSYVideoPlayer videoPlayer) {
    // The local field count goes straight to ViewDataBinding, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.averageText = averageText;
    this.minuteText = minuteText;
    this.lowestDeliveryText = lowestDeliveryText;
    this.videoPlayer = videoPlayer;
  }
}
