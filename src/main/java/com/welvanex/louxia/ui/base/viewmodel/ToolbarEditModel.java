/*
 * Toolbar view model with an edit box: title, hint and text are bindable strings next to the
 * inherited titleText, and textChangeCommand passes each new text to onTextChanged, which
 * subclasses override.
 */
package com.welvanex.louxia.ui.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ToolbarEditModel<M extends BaseModel> extends ToolbarViewModel<M> {

  public ToolbarEditModel editSelf = this;

  //标题文字
  public ObservableField<String> title = new ObservableField<>("");
  public ObservableField<String> hint = new ObservableField<>("");
  //编辑框文字
  public ObservableField<String> text = new ObservableField<>("");
  /**
   * Calls onTextChanged with every string the binding delivers.
   */
  public BindingCommand<String> textChangeCommand = new BindingCommand<>(
      new BindingConsumer<String>() {
        @Override
        public void call(String s) {
          onTextChanged(s);
        }
      }
  );

  public ToolbarEditModel(@NonNull Application application) {
    super(application);
  }

  public ToolbarEditModel(@NonNull Application application, M model) {
    super(application, model);
  }

  /**
   * 编辑框的文本变化触发
   */
  public void onTextChanged(String s) {

  }

}
