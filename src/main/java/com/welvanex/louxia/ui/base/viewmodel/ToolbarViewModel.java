/*
 * Holds toolbar state for data binding: observable fields keep the title, right text, right icon
 * and the visibility of the right text and back button, and the setters write them. Commands send
 * title clicks to onTitleClick, right-text clicks to onRightClick and back clicks to finish, gated
 * by shouldFinish. The base hooks do nothing and shouldFinish returns true, so subclasses override
 * only what they need.
 */
package com.welvanex.louxia.ui.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.xuexiang.xutil.system.KeyboardUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {

  public ToolbarViewModel self = this;

  //标题文字
  public ObservableField<String> titleText = new ObservableField<>("");
  //右边文字
  public ObservableField<String> rightText = new ObservableField<>("更多");
  //右边文字的显示隐藏
  public ObservableInt rightVisibility = new ObservableInt(View.GONE);
  //右边文字被点击
  public BindingCommand subTitleClickCommand;
  //右边图标的资源ID
  public ObservableInt rightIcon = new ObservableInt(0);
  //左边返回图标的显示隐藏
  public ObservableInt backVisibility = new ObservableInt(View.VISIBLE);

  public ToolbarViewModel(@NonNull Application application) {
    this(application, null);
  }

  /**
   * subTitleClickCommand is created here and calls onRightClick on each click.
   */
  public ToolbarViewModel(@NonNull Application application, M model) {
    super(application, model);
    subTitleClickCommand = new BindingCommand(new BindingAction() {
      @Override
      public void call() {
        onRightClick();
      }
    });
  }

  /**
   * setTitle and setTitleText both write titleText.
   */
  public void setTitle(String title) {
    titleText.set(title);
  }

  public void setTitleText(String title) {
    titleText.set(title);
  }

  /**
   * Takes a View visibility constant, for example View.GONE to hide the back button.
   */
  public void setLeftIconVisible(int visibility) {
    backVisibility.set(visibility);
  }

  public void setRightIconVisible(int visibility) {
    // No toolbar layout shows a right icon.
  }

  public void setRightText(String text) {
    rightText.set(text);
  }

  public void setRightIcon(int resId) {
    rightIcon.set(resId);
  }

  public void setRightVisibility(int visibility) {
    rightVisibility.set(visibility);
  }

  /**
   * 封装一个返回监听接口
   */
  public boolean shouldFinish() {
    // Overriding this to return false makes finishCommand ignore back clicks.
    return true;
  }

  /**
   * Before finishing, it hides the soft keyboard of the current activity; any exception there is
   * printed and ignored so finish still runs.
   */
  public final BindingCommand finishCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      if (shouldFinish()) {
        try {
          KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
        } catch (Exception e) {
          e.printStackTrace();
        }
        finish();
      }
    }
  });

  /**
   * 标题文字被点击
   */
  public void onTitleClick() {
  }

  public BindingCommand titleClickCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // Each title click goes to onTitleClick, which does nothing unless a subclass overrides it.
      onTitleClick();
    }
  });

  /**
   * 右边文字被点击
   */
  public void onRightClick() {
  }
}
