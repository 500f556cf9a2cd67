/*
 * Concrete home binding. The id table places container and tabbar in slots 1 and 2 of a three-slot
 * array, with slot 0 being the root LinearLayout, and the constructor hands those views to the
 * base. invalidateAll sets the dirty flag to 2 and requests a rebind, executeBindings resets it to
 * 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jpeng.jptabbar.JPTabBar;
import com.welvanex.louxia.R;
import com.welvanex.louxia.ui.home.model.HomeVM;
import com.zliapp.library.view.WindowInsetsFrameLayout;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must match the casts in the constructor, which casts slot 1 to
    // WindowInsetsFrameLayout and slot 2 to JPTabBar.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.tabbar, 2);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;
  // dirty flag
  public long mDirtyFlags = -1L;
  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (WindowInsetsFrameLayout) bindings[1]
        , (JPTabBar) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted. Any other id returns false, and setHomeVM keeps nothing, so id 4 has
    // no visible effect.
    if (4 == variableId) {
      setHomeVM((HomeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHomeVM(@Nullable HomeVM HomeVM) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
