/*
 * Abstract base for the information screen binding, holding the group list view, the included
 * toolbar binding and the bindable view model. The constructor stores both references and
 * registers the toolbar binding as a contained child of this binding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.mine.model.InformationVM;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  @NonNull
  public final XUIGroupListView groupListView;

  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @Bindable
  public InformationVM mViewModel;

  public FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIGroupListView groupListView, LayoutToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupListView = groupListView;
    this.toolbarBinding = toolbarBinding;
    setContainedBinding(toolbarBinding);
  }
}
