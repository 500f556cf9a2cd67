/*
 * Binds an OrderDishesVM to the order-dishes screen. setViewModel stores the model and sets a
 * dirty bit, and the model's observable fields report changes through onFieldChange as further
 * bits in mDirtyFlags. executeBindings later reads only the model fields whose bits are set and
 * pushes them into views. Four included layouts (cart pop-up, cart panel, cart status panel and
 * toolbar) are child bindings, and invalidation, pending checks, lifecycle owner and execution are
 * all forwarded to them. Bit 0x8000 marks a full rebind and 0x4000 a new model; both sit in every
 * mask that reads the model, so either one forces every value to be read again.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;

public class ActivityOrderDishesBindingImpl extends ActivityOrderDishesBinding  {

    /**
     * Describes which layouts are included and where. The size 25 is the number of view slots.
     * Each setIncludes call names the parent slot, the slots the included bindings fill, and their
     * layout resources.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; each id maps to the slot mapBindings stores
     * it in, here 20 to 24.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Slot 1, which becomes coordinatorLayout, holds the cart pop-up, cart panel and cart
        // status panel at slots 16, 17 and 18.
        sIncludes.setIncludes(1, 
            new String[] {"view_cart_pop", "view_cart_panel", "view_cart_panel_status"},
            new int[] {16, 17, 18},
            new int[] {com.welvanex.louxia.R.layout.view_cart_pop, com.welvanex.louxia.R.layout.view_cart_panel,
                com.welvanex.louxia.R.layout.view_cart_panel_status});
        // Slot 14, the LinearLayout mboundView14, holds the included toolbar at slot 19.
        sIncludes.setIncludes(14, 
            new String[] {"layout_toolbar"},
            new int[] {19},
            new int[] {com.welvanex.louxia.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 20);
        sViewsWithIds.put(R.id.collapse_layout, 21);
        sViewsWithIds.put(R.id.tab_layout, 22);
        sViewsWithIds.put(R.id.view_pager, 23);
        sViewsWithIds.put(R.id.blackview, 24);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Included cart status panel in slot 18; it gets the same view model as this binding, and its
     * root takes its visibility directly from deliveryAreaVisibility.
     */
    @Nullable
    public final com.welvanex.louxia.databinding.ViewCartPanelStatusBinding mboundView18;
    @NonNull
    public final android.widget.LinearLayout mboundView14;
    /**
     * Included toolbar in slot 19; it is bound to the model's toolbarViewModel rather than the
     * model itself, and its root gets a status-bar-height top margin on a full rebind.
     */
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutToolbarBinding mboundView19;
    /**
     * Page state container in slot 15, driven by pageState together with refreshCommand through
     * setState.
     */
    @NonNull
    public final com.welvanex.louxia.base.view.StatefulLayout mboundView15;
    /**
     * Shows storeImage, with ic_placeholder_02 passed as its placeholder.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Its top margin follows the model's headerOffset value.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Shows the text held in averageScore.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Shows the text held in deliveryFee.
     */
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root and fills a 25-slot array, using sIncludes for the
     * included layouts and sViewsWithIds for the id-only views; that array is then handed to the
     * main constructor.
     */
    public ActivityOrderDishesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ActivityOrderDishesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable local fields, matching ids 0 to 13 in onFieldChange.
        // Each cast relies on the slot number the layout gave that view, so a mismatch fails here
        // with ClassCastException.
        super(bindingComponent, root, 14
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[24]
            , (com.welvanex.louxia.databinding.ViewCartPanelBinding) bindings[17]
            , (com.welvanex.louxia.databinding.ViewCartPopBinding) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.xuexiang.xui.widget.layout.XUIRelativeLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (com.xuexiang.xui.widget.flowlayout.FlowTagLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            );
        // Clears the tag of each view that has binding expressions; mapBindings found these views
        // by those tags.
        this.toolbar.setTag(null);
        this.backIcon.setTag(null);
        this.headerIcon.setTag(null);
        this.relativeLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (com.welvanex.louxia.databinding.ViewCartPanelStatusBinding) bindings[18];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView18);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView15 = (com.welvanex.louxia.base.view.StatefulLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.radiusImage.setTag(null);
        this.titleText.setTag(null);
        this.flowTagLayout.setTag(null);
        this.cartText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; no model value reaches a view until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x8000, because that bit alone makes every block in
     * executeBindings run. The included bindings are invalidated too, so they fully rebind in the
     * same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        this.cartPop.invalidateAll();
        this.cartPanel.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or any of its four included bindings still has unbound changes. This
     * binding's own flags are read under the same lock that setViewModel and the change handlers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.cartPop.hasPendingBindings()) {
            return true;
        }
        if (this.cartPanel.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted, and it is cast to OrderDishesVM, so a value of another type
     * throws ClassCastException. Any other id returns false, telling the caller this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.common.model.OrderDishesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4000 is in every mask that reads the model, so the next pass reads each model field
     * again and moves each observable registration onto the new model's fields.
     * notifyPropertyChanged(8) informs listeners on this binding. A null model is allowed and
     * binds null or 0 everywhere.
     */
    public void setViewModel(@Nullable com.welvanex.louxia.ui.common.model.OrderDishesVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each included binding so they observe lifecycle-aware data under the
     * same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cartPop.setLifecycleOwner(lifecycleOwner);
        this.cartPanel.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id n corresponds to dirty bit 1 << n. For example, id 9 (detailsVisibility) is 0x200 and
     * id 13 is 0x2000.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so each case casts to the type
        // registered under that id. Cases 0 and 7 are the included cart pop-up and cart panel
        // bindings, and the rest are model observables. An unknown id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCartPop((com.welvanex.louxia.databinding.ViewCartPopBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.StatefulEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeCartPanel((com.welvanex.louxia.databinding.ViewCartPanelBinding) object, fieldId);
            case 8 :
                return onChangeViewModelSort((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelCartCount((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTagAdapter((androidx.databinding.ObservableField<com.welvanex.louxia.ui.common.adapter.AttrTagAdapter>) object, fieldId);
            case 12 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for all properties (BR._all) counts; a single named property change
     * returns false and schedules no rebind. Bit 0x1 is outside the 0xff7e read mask, so it reads
     * no model field and only makes this binding dirty.
     */
    public final boolean onChangeCartPop(com.welvanex.louxia.databinding.ViewCartPopBinding CartPop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern: an _all change sets 0x2, which the 0xc002 masks pick up to read averageScore
     * again into mboundView7.
     */
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which makes the next pass read pageState and refreshCommand again for
     * mboundView15.
     */
    public final boolean onChangeViewModelState(androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.StatefulEntity> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which makes the next pass read announcement again into cartText.
     */
    public final boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which makes the next pass read deliveryFee again into mboundView9.
     */
    public final boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which makes the next pass read favoriteIcon again for headerIcon.
     */
    public final boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which makes the next pass recompute the cart panel and status panel visibility.
     */
    public final boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is outside the 0xff7e read mask, like the cart pop-up's 0x1.
     */
    public final boolean onChangeCartPanel(com.welvanex.louxia.databinding.ViewCartPanelBinding CartPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which makes the next pass apply headerOffset again as mboundView3's top margin.
     */
    public final boolean onChangeViewModelSort(androidx.databinding.ObservableInt ViewModelSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, which makes the next pass recompute mboundView14 and coordinatorLayout
     * visibility.
     */
    public final boolean onChangeViewModelCartCount(androidx.databinding.ObservableInt ViewModelCartCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400, which makes the next pass load storeImage again into mboundView2.
     */
    public final boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800, which makes the next pass hand attrTagAdapter again to flowTagLayout.
     */
    public final boolean onChangeViewModelTagAdapter(androidx.databinding.ObservableField<com.welvanex.louxia.ui.common.adapter.AttrTagAdapter> ViewModelTagAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1000, which makes the next pass load storeLogo again into radiusImage.
     */
    public final boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2000, which makes the next pass read storeName again into titleText.
     */
    public final boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots mDirtyFlags and clears it under the lock, so a change arriving during this pass
     * sets fresh bits for a later pass instead of being lost. For example, if only storeName
     * changed, dirtyFlags is 0x2000. The 0xe000 block reads it and titleText is set, while the
     * 0xd000 (storeLogo) block and all others skip.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass binds against one model even if setViewModel
        // runs meanwhile.
        com.welvanex.louxia.ui.common.model.OrderDishesVM viewModel = mViewModel;
        // Computed only on a full rebind; otherwise it stays 0, and the margin block that uses it
        // does not run either.
        int statusBarHeight = ((dirtyFlags & 0x8000L) != 0) ? com.welvanex.louxia.utils.Utils.getStatusBarHeight() : 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelRemark = null;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelDescription = null;
        int viewModelSort = 0;
        int viewModelStatus = 0;
        int viewModelCount = 0;
        int viewModelCartCount = 0;
        int cartPanelVisibility = 0;
        int mboundView14Visibility = 0;
        com.welvanex.louxia.data.entity.StatefulEntity viewModelState = null;
        com.welvanex.louxia.ui.common.adapter.AttrTagAdapter viewModelTagAdapter = null;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRequestData = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFavoriteClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchClick = null;
        androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.StatefulEntity> viewModelStateField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemarkField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescriptionField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrlField = null;
        androidx.databinding.ObservableField<com.welvanex.louxia.ui.common.adapter.AttrTagAdapter> viewModelTagAdapterField = null;
        androidx.databinding.ObservableInt viewModelStatusField = null;
        androidx.databinding.ObservableInt viewModelCountField = null;
        androidx.databinding.ObservableInt viewModelSortField = null;
        androidx.databinding.ObservableInt viewModelCartCountField = null;
        boolean viewModelCountEqualsGone = false;
        boolean viewModelCartCountEqualsZero = false;

        // 0xff7e leaves out 0x1 and 0x80, the two included cart bindings, so a change inside them
        // alone reads no model field here.
        if ((dirtyFlags & 0xff7eL) != 0) {

            if ((dirtyFlags & 0xc004L) != 0) {

                    // With a null model every field reference stays null, and each value keeps its
                    // default of null or 0.
                    if (viewModel != null) {
                        // read viewModel.requestData
                        viewModelRequestData = viewModel.refreshCommand;
                        // read viewModel.state
                        viewModelStateField = viewModel.pageState;
                    }
                    // Moves the listener for local field 2 onto the current pageState object, or
                    // drops it when the field is null, so later set calls on the field arrive in
                    // onFieldChange.
                    updateRegistration(2, viewModelStateField);


                    if (viewModelStateField != null) {
                        // read viewModel.state.get()
                        viewModelState = viewModelStateField.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.averageScore
                        viewModelTitleField = viewModel.averageScore;
                    }
                    updateRegistration(1, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.averageScore.get()
                        viewModelTitle = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemarkField = viewModel.announcement;
                    }
                    updateRegistration(3, viewModelRemarkField);


                    if (viewModelRemarkField != null) {
                        // read viewModel.remark.get()
                        viewModelRemark = viewModelRemarkField.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitleField = viewModel.deliveryFee;
                    }
                    updateRegistration(4, viewModelSubtitleField);


                    if (viewModelSubtitleField != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitle = viewModelSubtitleField.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteIcon
                        viewModelStatusField = viewModel.favoriteIcon;
                    }
                    updateRegistration(5, viewModelStatusField);


                    if (viewModelStatusField != null) {
                        // read viewModel.favoriteIcon.get()
                        viewModelStatus = viewModelStatusField.get();
                    }
            }
            // These are plain fields, not observables, so they are read again only on a full
            // rebind or a new model (bits 0x8000 and 0x4000).
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelFavoriteClick = viewModel.favoriteCommand;
                        viewModelBackClick = viewModel.finishCommand;
                        viewModelSearchClick = viewModel.searchCommand;
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCountField = viewModel.deliveryAreaVisibility;
                    }
                    updateRegistration(6, viewModelCountField);


                    if (viewModelCountField != null) {
                        // read viewModel.count.get()
                        viewModelCount = viewModelCountField.get();
                    }
                    // The comparison with View.GONE means deliveryAreaVisibility is treated as a
                    // View visibility constant; with a null model it is 0 (VISIBLE), which hides
                    // the cart panel.
                    viewModelCountEqualsGone = viewModelCount == android.view.View.GONE;
                if((dirtyFlags & 0xc040L) != 0) {
                    if(viewModelCountEqualsGone) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // the cart panel is shown only while the status panel is gone
                    cartPanelVisibility = ((viewModelCountEqualsGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sort
                        viewModelSortField = viewModel.headerOffset;
                    }
                    // Registers headerOffset as local field 8; that same int is later used as a
                    // pixel margin.
                    updateRegistration(8, viewModelSortField);


                    if (viewModelSortField != null) {
                        // read viewModel.sort.get()
                        viewModelSort = viewModelSortField.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailsVisibility
                        viewModelCartCountField = viewModel.detailsVisibility;
                    }
                    // Registers detailsVisibility as local field 9, matching the 0x200 bit its
                    // handler sets.
                    updateRegistration(9, viewModelCartCountField);


                    if (viewModelCartCountField != null) {
                        // read viewModel.detailsVisibility.get()
                        viewModelCartCount = viewModelCartCountField.get();
                    }
                    // For example, detailsVisibility VISIBLE (0) hides mboundView14 and GONE shows it.
                    viewModelCartCountEqualsZero = viewModelCartCount == 0;
                if((dirtyFlags & 0xc200L) != 0) {
                    if(viewModelCartCountEqualsZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    mboundView14Visibility = ((viewModelCartCountEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImageField = viewModel.storeImage;
                    }
                    updateRegistration(10, viewModelImageField);


                    if (viewModelImageField != null) {
                        // read viewModel.image.get()
                        viewModelImage = viewModelImageField.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagAdapter
                        viewModelTagAdapterField = viewModel.attrTagAdapter;
                    }
                    updateRegistration(11, viewModelTagAdapterField);


                    if (viewModelTagAdapterField != null) {
                        // read viewModel.tagAdapter.get()
                        viewModelTagAdapter = viewModelTagAdapterField.get();
                    }
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescriptionField = viewModel.storeLogo;
                    }
                    updateRegistration(12, viewModelDescriptionField);


                    if (viewModelDescriptionField != null) {
                        // read viewModel.description.get()
                        viewModelDescription = viewModelDescriptionField.get();
                    }
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrlField = viewModel.storeName;
                    }
                    updateRegistration(13, viewModelImageUrlField);


                    if (viewModelImageUrlField != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrl = viewModelImageUrlField.get();
                    }
            }
        }
        // Applied only on a full rebind: the toolbar and the included toolbar's root both get a
        // top margin equal to the status bar height.
        if ((dirtyFlags & 0x8000L) != 0) {

                com.welvanex.louxia.binding.ViewAdapter.setMarginTop(this.toolbar, com.welvanex.louxia.utils.Utils.getStatusBarHeight());
                com.welvanex.louxia.binding.ViewAdapter.setMarginTop(this.mboundView19.getRoot(), statusBarHeight);
        }
        // Runs on a full rebind or a new model. It wires the back, favourite and search click
        // commands and hands the model to the included bindings, except the toolbar binding, which
        // gets only toolbarViewModel.
        if ((dirtyFlags & 0xc000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, viewModelBackClick, false);
            this.cartPanel.setViewModel(viewModel);
            this.cartPop.setVm(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerIcon, viewModelFavoriteClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relativeLayout, viewModelSearchClick, false);
            this.mboundView18.setViewModel(viewModel);
            this.mboundView19.setViewModel(viewModelToolbarViewModel);
        }
        // For example, View.GONE (8) shows the cart panel and hides the status panel root, while
        // View.VISIBLE (0) does the reverse.
        if ((dirtyFlags & 0xc040L) != 0) {

            this.cartPanel.getRoot().setVisibility(cartPanelVisibility);
            this.mboundView18.getRoot().setVisibility(viewModelCount);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The favoriteIcon int is passed to headerIcon through setImageLocalUri, and is 0 with
            // a null model.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageLocalUri(this.headerIcon, viewModelStatus);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.mboundView14.setVisibility(mboundView14Visibility);
            // coordinatorLayout takes detailsVisibility as a raw visibility value; with a null
            // model that is 0, so coordinatorLayout shows and mboundView14 is hidden.
            this.coordinatorLayout.setVisibility(viewModelCartCount);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // The page state and refresh command are always applied together, when pageState
            // changes, on a new model, or on a full rebind.
            com.welvanex.louxia.binding.ViewAdapter.setState(this.mboundView15, viewModelState, viewModelRequestData);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // storeLogo is loaded the same way into radiusImage further down, with the same
            // placeholder resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelImage, com.welvanex.louxia.R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // The headerOffset int becomes mboundView3's top margin.
            com.welvanex.louxia.binding.ViewAdapter.setMarginTop(this.mboundView3, viewModelSort);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTitle);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSubtitle);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.radiusImage, viewModelDescription, com.welvanex.louxia.R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelImageUrl);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // The tag adapter is handed over only when attrTagAdapter, the model or a full rebind
            // marks it dirty.
            com.welvanex.louxia.binding.FlowTagLayoutViewAdapter.bindAdapter(this.flowTagLayout, viewModelTagAdapter);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartText, viewModelRemark);
        }
        // The included bindings are executed on every pass, whatever bits were set, so their own
        // pending changes are flushed together with this binding's.
        executeBindingsOn(cartPop);
        executeBindingsOn(cartPanel);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
