/*
 * Joins the edit-box toolbar view model with a bindable list. items holds the rows, itemBinding
 * gives every row the same layout and variable id from the subclass, and listChangedCallback
 * forwards list changes to onListChanged. Both constructors end in the two-argument one, which
 * sets up the binding and registers the callback.
 */
package com.welvanex.louxia.ui.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.DiffUtil;

import com.welvanex.louxia.base.view.OnListChangedCallbackImpl;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

public abstract class ListViewEditModel<M extends BaseModel> extends ToolbarEditModel<M> {


  // 数据列表
  public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
  // 布局
  public ItemBinding<MultiItemViewModel> itemBinding;

  // 列表变化回调
  public OnListChangedCallbackImpl listChangedCallback = new OnListChangedCallbackImpl() {
    @Override
    public void onChanged(ObservableList itemList) {
      ListViewEditModel.this.onListChanged(itemList);
    }
  };

  public ListViewEditModel(@NonNull Application application) {
    this(application, null);
  }

  public ListViewEditModel(@NonNull Application application, M model) {
    super(application, model);
    new DiffObservableList<>(new DiffUtil.ItemCallback<MultiItemViewModel>() {
      @Override
      public boolean areItemsTheSame(@NonNull MultiItemViewModel oldItem,
          @NonNull MultiItemViewModel newItem) {
        return false;
      }

      @Override
      public boolean areContentsTheSame(@NonNull MultiItemViewModel oldItem,
          @NonNull MultiItemViewModel newItem) {
        return false;
      }
    });
    // getVariableId and getLayoutId run here, inside the base constructor and before subclass
    // fields are initialized, so they must return values that don't depend on subclass instance
    // state.
    itemBinding = ItemBinding.of(getVariableId(), getLayoutId());
    // Removing before adding keeps the callback registered only once on items.
    items.removeOnListChangedCallback(listChangedCallback);
    items.addOnListChangedCallback(listChangedCallback);
  }

  public abstract int getLayoutId();

  public abstract int getVariableId();

  /**
   * The default ignores changes; subclasses override it to react when items changes.
   */
  public void onListChanged(ObservableList itemList) {

  }

}
