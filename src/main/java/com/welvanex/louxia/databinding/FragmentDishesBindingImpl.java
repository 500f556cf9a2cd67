/*
 * Creates the binding for a layout whose root RelativeLayout holds one LinkageRecyclerView found
 * by its id. No expression binds any view, so the dirty flags only record that a pass is pending,
 * and executeBindings simply clears them.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;

public class FragmentDishesBindingImpl extends FragmentDishesBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id linkage fills slot 1 and the root takes slot 0, giving the two slots passed
    // to mapBindings.
    sViewsWithIds.put(R.id.linkage, 1);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentDishesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentDishesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: no observable field is ever registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0,
        (com.kunminx.linkage.LinkageRecyclerView) bindings[1]
    );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 is accepted and reported as set; any other id returns false.
    if (8 == variableId) {
      setDishesVM((com.welvanex.louxia.ui.common.model.DishesVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDishesVM(@Nullable com.welvanex.louxia.ui.common.model.DishesVM DishesVM) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default :
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
