/*
 * Base view model for a web page toolbar. It adds backEvent for the host to observe, and two empty
 * hooks, onCloseClick and onMoreClick, for subclasses to override. Both constructors lead to the
 * two-argument one, which passes the model to the base class.
 */
package com.welvanex.louxia.ui.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class WebToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {

  /**
   * A SingleLiveEvent, so each call reaches its observer once; the host decides what going back
   * does.
   */
  public SingleLiveEvent backEvent = new SingleLiveEvent();

  public WebToolbarViewModel(@NonNull Application application) {
    this(application, null);
  }

  public WebToolbarViewModel(@NonNull Application application, M model) {
    super(application, model);
    //标题文字
    new ObservableField<>("");
    //右边文字
    new ObservableInt(View.GONE);
    //右边图标的显示隐藏
    new ObservableInt(View.VISIBLE);
    //关闭按钮
    new ObservableInt(View.GONE);
    // 后退
    new BindingCommand(new BindingAction() {
      @Override
      public void call() {
        backEvent.call();
      }
    });
    // 关闭
    new BindingCommand(new BindingAction() {
      @Override
      public void call() {
        finish();
      }
    });
    // 更多分享
    new BindingCommand(new BindingAction() {
      @Override
      public void call() {
        onMoreClick();
      }
    });
    new BindingCommand(new BindingAction() {
      @Override
      public void call() {
        onCloseClick();
      }
    });
  }

  /**
   * Does nothing by default; subclasses override it to handle a close click.
   */
  public void onCloseClick() {
  }

  /**
   * Empty by default; override it to handle the more button.
   */
  public void onMoreClick() {
  }
}
