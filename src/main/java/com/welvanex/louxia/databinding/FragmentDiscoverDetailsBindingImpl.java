/*
 * Binds a DiscoverDetailsVM to a layout with an included toolbar, a clickable card, a cover image,
 * four text views and a video player. The model's observable fields logoUrl and details are
 * watched in slots 0 and 1. Their changes, setDiscoverDetailsVM and invalidateAll each set their
 * own bit in mDirtyFlags. executeBindings snapshots the bits and updates only the views whose
 * masks they hit: the card's click command and the toolbar model, the cover image, or the four
 * texts taken from the details entity.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvanex.louxia.R;
import com.welvanex.louxia.ui.discover.model.DiscoverDetailsVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentDiscoverDetailsBindingImpl extends FragmentDiscoverDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots, 0 to 8: the toolbar include sits at slot 7 inside the root at 0, and slot 8 is
    // filled by the view with id video.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {7},
        new int[] {com.welvanex.louxia.R.layout.layout_toolbar});
    // Slot 8 is found by its id rather than a binding tag, which is why the constructor clears no
    // tag on the video player.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.welvanex.louxia.R.id.video, 8);
  }

  // views
  @Nullable
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  @NonNull
  public final androidx.cardview.widget.CardView mboundView1;

  @NonNull
  public final android.widget.TextView mboundView3;

  // dirty flags: 0x1 logo url, 0x2 details, 0x4 view model, 0x8 full rebind
  public long mDirtyFlags = -1L;

  public FragmentDiscoverDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentDiscoverDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2: slot 0 for logoUrl and slot 1 for details. The superclass receives
    // slots 2, 4, 5, 6 and 8 as the cover image, the three texts and the video player.
    super(bindingComponent, root, 2,
        (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6],
        (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[8]);
    this.toolbar = (LayoutToolbarBinding) bindings[7];
    setContainedBinding(this.toolbar);
    this.coverImage.setTag(null);
    this.averageText.setTag(null);
    this.minuteText.setTag(null);
    this.lowestDeliveryText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone hits every mask tested in executeBindings (0xf, 0xc, 0xd, 0xe), so all views are
      // refreshed.
      mDirtyFlags = 0x8L;
    }
    // The toolbar is the only include, so it alone is invalidated and checked together with this
    // binding.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 8 is accepted; others return false.
    if (8 == variableId) {
      setDiscoverDetailsVM((com.welvanex.louxia.ui.discover.model.DiscoverDetailsVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDiscoverDetailsVM(@Nullable DiscoverDetailsVM DiscoverDetailsVM) {
    this.mDiscoverDetailsVM = DiscoverDetailsVM;
    synchronized(this) {
      // Bit 0x4 is in 0xc, 0xd and 0xe, so a new model re-reads the command, the toolbar model and
      // both fields, and both registrations move to the new model's fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 for logoUrl, 1 for details; any other
    // slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeDiscoverDetailsVMLogoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeDiscoverDetailsVMDetails((androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.DiscoverDetailsEntity>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeDiscoverDetailsVMLogoUrl(
      androidx.databinding.ObservableField<java.lang.String> discoverDetailsVMLogoUrl,
      int fieldId) {
    // Only fieldId 0 sets bit 0x1; other ids return false and trigger no pass.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeDiscoverDetailsVMDetails(
      androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.DiscoverDetailsEntity> discoverDetailsVMDetails,
      int fieldId) {
    // Only fieldId 0 sets bit 0x2, which the masks 0xe and 0xf select.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared together under the lock, so bits set during this pass survive
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String discoverDetailsVMDetailsStoreName = null;
    com.welvanex.louxia.data.entity.DiscoverDetailsEntity discoverDetailsVMDetailsGet = null;
    com.welvanex.louxia.ui.discover.model.DiscoverDetailsVM discoverDetailsVM = mDiscoverDetailsVM;
    java.lang.String discoverDetailsVMDetailsMinute = null;
    com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel discoverDetailsVMSelf = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand discoverDetailsVMOrderCommand = null;
    java.lang.String discoverDetailsVMLogoUrlGet = null;
    java.lang.String discoverDetailsVMDetailsLowestDelivery = null;
    androidx.databinding.ObservableField<java.lang.String> discoverDetailsVMLogoUrl = null;
    java.lang.String discoverDetailsVMDetailsAverage = null;
    androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.DiscoverDetailsEntity> discoverDetailsVMDetails = null;

    // 0xf tests for any bit; each inner block then checks the narrower mask its values depend on.
    if ((dirtyFlags & 0xfL) != 0) {


      // 0xc means a new model or a full rebind, because the command and the toolbar model come
      // only from the model object.
      if ((dirtyFlags & 0xcL) != 0) {

        if (discoverDetailsVM != null) {
          // read discoverDetailsVM.orderCommand
          discoverDetailsVMOrderCommand = discoverDetailsVM.orderCommand;
          // read discoverDetailsVM.self
          discoverDetailsVMSelf = discoverDetailsVM.self;
        }
      }
      // 0xd adds the logo bit to 0xc. Example: a logo change sets 0x1; 0x1 & 0xd is nonzero but
      // 0x1 & 0xc and 0x1 & 0xe are zero, so only the cover image is set again.
      if ((dirtyFlags & 0xdL) != 0) {

        if (discoverDetailsVM != null) {
          // read discoverDetailsVM.logoUrl
          discoverDetailsVMLogoUrl = discoverDetailsVM.logoUrl;
        }
        // Runs even with a null field, so slot 0 stops watching a field the current model no
        // longer provides.
        updateRegistration(0, discoverDetailsVMLogoUrl);

        if (discoverDetailsVMLogoUrl != null) {
          // read discoverDetailsVM.logoUrl.get()
          discoverDetailsVMLogoUrlGet = discoverDetailsVMLogoUrl.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (discoverDetailsVM != null) {
          // read discoverDetailsVM.details
          discoverDetailsVMDetails = discoverDetailsVM.details;
        }
        // Likewise keeps slot 1 on the current model's details field, or releases it when that
        // field is null.
        updateRegistration(1, discoverDetailsVMDetails);

        if (discoverDetailsVMDetails != null) {
          // read discoverDetailsVM.details.get()
          discoverDetailsVMDetailsGet = discoverDetailsVMDetails.get();
        }


        // With no details entity all four strings stay null and are still written to their text
        // views below.
        if (discoverDetailsVMDetailsGet != null) {
          // read discoverDetailsVM.details.get().amiStoreName
          discoverDetailsVMDetailsStoreName = discoverDetailsVMDetailsGet.amiStoreName;
          // read discoverDetailsVM.details.get().average
          discoverDetailsVMDetailsAverage = discoverDetailsVMDetailsGet.average;
          // read discoverDetailsVM.details.get().minute
          discoverDetailsVMDetailsMinute = discoverDetailsVMDetailsGet.minute;
          // read discoverDetailsVM.details.get().lowestDelivery
          discoverDetailsVMDetailsLowestDelivery = discoverDetailsVMDetailsGet.lowestDelivery;
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The order command becomes the click handler of the card in slot 1.
      ViewAdapter.onClickCommand(this.mboundView1, discoverDetailsVMOrderCommand, false);
      this.toolbar.setViewModel(discoverDetailsVMSelf);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Loads the logo URL into the cover image with R.mipmap.ic_placeholder_02 as the placeholder
      // resource; a null URL is passed on as is.
      me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, discoverDetailsVMLogoUrlGet, R.mipmap.ic_placeholder_02);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageText, discoverDetailsVMDetailsAverage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowestDeliveryText, discoverDetailsVMDetailsLowestDelivery);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteText, discoverDetailsVMDetailsMinute);
      // The store name goes to the text view in slot 3.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, discoverDetailsVMDetailsStoreName);
    }
    // Runs the toolbar's pending bindings after it has received the new model.
    executeBindingsOn(toolbar);
  }
}
