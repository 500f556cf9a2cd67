/*
 * Concrete image browser binding with four slots: the root FrameLayout at 0 and the three
 * id-mapped views at 1 to 3. It uses the same dirty-flag cycle as the other bindings, with 2 after
 * invalidateAll and 0 after executeBindings, which updates no view.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.viewpager.HackyViewPager;
import com.welvanex.louxia.base.view.viewpager.IndicatorContainer;
import com.welvanex.louxia.ui.common.model.ImageBrowserVM;

public class ActivityImageBrowserBindingImpl extends ActivityImageBrowserBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // view_background goes to slot 1, view_pager to slot 2 and view_indicator to slot 3, and the
    // casts in the constructor depend on this numbering.
    sViewsWithIds.put(R.id.view_background, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.view_indicator, 3);
  }
  // views
  @NonNull
  public final FrameLayout rootFrame;
  // dirty flag
  public long mDirtyFlags = -1L;
  public ActivityImageBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityImageBrowserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the base constructor: slot 1 is the background, slot 3 the
    // indicator and slot 2 the pager. Passing them in id order would cast the indicator slot as
    // the pager.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (IndicatorContainer) bindings[3]
        , (HackyViewPager) bindings[2]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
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
    // Only id 8 is accepted and returns true. The setter keeps no reference to the view model, so
    // it changes no view.
    if (8 == variableId) {
      setImageBrowserVM((ImageBrowserVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setImageBrowserVM(@Nullable ImageBrowserVM ImageBrowserVM) {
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
