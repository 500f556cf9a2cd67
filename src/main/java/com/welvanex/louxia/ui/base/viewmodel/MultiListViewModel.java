/*
 * A toolbar view model whose list rows can use different layouts. itemBinding asks onItemBind for
 * each position, so a subclass can set the variable and layout per row on the binding it receives.
 * Changes to items reach onListChanged through the callback that the constructor registers.
 */
package com.welvanex.louxia.ui.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvanex.louxia.base.view.OnListChangedCallbackImpl;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class MultiListViewModel<M extends BaseModel> extends ToolbarViewModel<M> {


  // 数据列表
  public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
  // 布局
  public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
    @Override
    public void onItemBind(@NonNull ItemBinding itemBinding, int position,
        MultiItemViewModel multiItemViewModel) {
      // 绑定多布局类型
      MultiListViewModel.this.onItemBind(itemBinding, position, multiItemViewModel);
    }
  });

  // 列表变化回调
  public OnListChangedCallbackImpl listChangedCallback = new OnListChangedCallbackImpl() {
    @Override
    public void onChanged(ObservableList itemList) {
      MultiListViewModel.this.onListChanged(itemList);
    }
  };

  public MultiListViewModel(@NonNull Application application) {
    this(application, null);
  }

  public MultiListViewModel(@NonNull Application application, M model) {
    super(application, model);
    // Removing before adding keeps exactly one copy of the callback on items.
    items.removeOnListChangedCallback(listChangedCallback);
    items.addOnListChangedCallback(listChangedCallback);
  }

  /**
   * Called for each row as it is bound; set the variable id and layout for that row's item on the
   * given binding.
   */
  public abstract void onItemBind(@NonNull ItemBinding itemBinding, int position,
      MultiItemViewModel multiItemViewModel);

  /**
   * Does nothing by default; override it to respond when rows are added or removed.
   */
  public void onListChanged(ObservableList itemList) {

  }

}
