/*
 * Binding base for the chat screen that holds the single FrameLayout chatContainer, passing the
 * rest to ViewDataBinding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chatContainer;

  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chatContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContainer = chatContainer;
  }
}
