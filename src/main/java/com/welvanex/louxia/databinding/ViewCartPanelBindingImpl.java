/*
 * Binds an OrderDishesVM to a cart panel of thirteen views. Eleven observable fields (ints,
 * booleans and text) drive texts, visibilities, a background, an image and the enabled state, and
 * three commands become click handlers. Each observable has a slot number and a dirty bit, and its
 * change handler only sets that bit. setViewModel sets flag 11 and invalidateAll sets flag 12.
 * executeBindings snapshots and clears the bits, reads each field whose bit or flag 11 or 12 is
 * set, re-registers its listener, derives the badge and selfFetching display values, and writes
 * only the views those bits cover.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCartPanelBindingImpl extends ViewCartPanelBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no extra id-only views to collect.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUIRelativeLayout mboundView1;
    @NonNull
    public final android.view.View mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaTextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ViewCartPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots. Indexes 0, 2, 5, 6 and 12 go to the superclass fields, and the rest
        // are held in the mboundView fields named by their index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewCartPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots, 0 to 10, matching the cases in onFieldChange
        // and the updateRegistration calls.
        super(bindingComponent, root, 11
            , (com.welvanex.louxia.base.view.RoundTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[12]
            );
        this.badgeText.setTag(null);
        this.cartIcon.setTag(null);
        this.panelLayout.setTag(null);
        this.nameText.setTag(null);
        this.checkoutButton.setTag(null);
        this.mboundView1 = (com.xuexiang.xui.widget.layout.XUIRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initializer with flag 12. Every read mask contains 0x1800, so
        // the first pass reads all eleven fields and all three commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because flag 12 alone already triggers
                // every read and every write.
                mDirtyFlags = 0x1000L;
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
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.common.model.OrderDishesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvanex.louxia.ui.common.model.OrderDishesVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 11 (0x800) is in every read mask. Swapping the view model therefore re-reads
            // every field and command and moves all listeners to the new model's fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n. The slots are: 0 deliveryColor, 1 fullReductionText, 2
        // checkoutMode, 3 totalPriceSpan, 4 cartIcon, 5 deliveryFee, 6 selfFetching, 7
        // deliveryText, 8 fullReductionVisibility, 9 cartQuantity, 10 fullReductionName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelCartCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBadgeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelBadgeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelOrderNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedCount(androidx.databinding.ObservableInt ViewModelSelectedCount, int fieldId) {
        // Only fieldId 0, the whole-value change reported by set on these observables, sets the
        // bit. Other ids return false. Bit 0x1 feeds the checkoutButton background.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the text of nameText.
     */
    public final boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the enabled state of checkoutButton.
     */
    public final boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the text of mboundView8.
     */
    public final boolean onChangeViewModelDetail(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the image on cartIcon.
     */
    public final boolean onChangeViewModelCartCount(androidx.databinding.ObservableInt ViewModelCartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the text of mboundView7.
     */
    public final boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds both the visibility of mboundView10 and the text of mboundView11.
     */
    public final boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the text of checkoutButton.
     */
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the visibility of mboundView1.
     */
    public final boolean onChangeViewModelBadgeVisibility(androidx.databinding.ObservableInt ViewModelBadgeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds both the visibility and the text of badgeText.
     */
    public final boolean onChangeViewModelBadgeCount(androidx.databinding.ObservableInt ViewModelBadgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the text of mboundView9.
     */
    public final boolean onChangeViewModelOrderNote(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the writes
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null: ints 0, booleans false, text null, commands
        // null.
        androidx.databinding.ObservableInt viewModelSelectedCount = null;
        int viewModelSelectedCountGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPromotionClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOrderClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPromotionCartRoot = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDetail = null;
        java.lang.CharSequence viewModelDetailGet = null;
        androidx.databinding.ObservableInt viewModelCartCount = null;
        int viewModelCartCountGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        boolean viewModelCheckedGet = false;
        java.lang.String viewModelCheckedText = null;
        int viewModelCheckedVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableInt viewModelBadgeVisibility = null;
        int viewModelBadgeVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBadgeCount = null;
        int viewModelBadgeCountGet = 0;
        boolean viewModelBadgeCountGet0 = false;
        java.lang.String viewModelBadgeCountText = null;
        int viewModelBadgeCountVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNote = null;
        java.lang.String viewModelOrderNoteGet = null;
        com.welvanex.louxia.ui.common.model.OrderDishesVM viewModel = mViewModel;

        // The mask 0x1fff covers flags 0 to 12. With none of them set, nothing is read, and each
        // write block below also finds its bits clear.
        if ((dirtyFlags & 0x1fffL) != 0) {

                if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedCount
                            viewModelSelectedCount = viewModel.deliveryColor;
                        }
                        // Registration runs even without a view model, so slot 0's listener always
                        // follows the field just read.
                        updateRegistration(0, viewModelSelectedCount);


                        if (viewModelSelectedCount != null) {
                            // read viewModel.selectedCount.get()
                            viewModelSelectedCountGet = viewModelSelectedCount.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.price
                            viewModelPrice = viewModel.fullReductionText;
                        }
                        updateRegistration(1, viewModelPrice);


                        if (viewModelPrice != null) {
                            // read viewModel.price.get()
                            viewModelPriceGet = viewModelPrice.get();
                        }
                }
                if ((dirtyFlags & 0x1800L) != 0) {

                        // checkoutCommand is read twice, so mboundView3 and mboundView4 receive
                        // the same command. submitOrderCommand goes to checkoutButton.
                        if (viewModel != null) {
                            // read viewModel.promotionClick
                            viewModelPromotionClick = viewModel.checkoutCommand;
                            // read viewModel.submitOrderClick
                            viewModelSubmitOrderClick = viewModel.submitOrderCommand;
                            // read viewModel.promotionCartRoot
                            viewModelPromotionCartRoot = viewModel.checkoutCommand;
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelEnabled = viewModel.checkoutMode;
                        }
                        updateRegistration(2, viewModelEnabled);


                        // With no view model or checkoutMode, this stays false and the checkout
                        // button is disabled.
                        if (viewModelEnabled != null) {
                            // read viewModel.enabled.get()
                            viewModelEnabledGet = viewModelEnabled.get();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.detail
                            viewModelDetail = viewModel.totalPriceSpan;
                        }
                        updateRegistration(3, viewModelDetail);


                        if (viewModelDetail != null) {
                            // read viewModel.detail.get()
                            viewModelDetailGet = viewModelDetail.get();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cartCount
                            viewModelCartCount = viewModel.cartIcon;
                        }
                        updateRegistration(4, viewModelCartCount);


                        if (viewModelCartCount != null) {
                            // read viewModel.cartCount.get()
                            viewModelCartCountGet = viewModelCartCount.get();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.deliveryFee;
                        }
                        updateRegistration(5, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
                }
                // If selfFetching is true, mboundView11 shows the fixed literal and mboundView10
                // is VISIBLE. If it is false or absent, the text is empty and mboundView10 is
                // GONE.
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checked
                            viewModelChecked = viewModel.selfFetching;
                        }
                        updateRegistration(6, viewModelChecked);


                        if (viewModelChecked != null) {
                            // read viewModel.checked.get()
                            viewModelCheckedGet = viewModelChecked.get();
                        }
                    if((dirtyFlags & 0x1840L) != 0) {
                        if(viewModelCheckedGet) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.checked.get() ? "支持自取" : ""
                        viewModelCheckedText = ((viewModelCheckedGet) ? ("支持自取") : (""));
                        // read viewModel.checked.get() ? View.VISIBLE : View.GONE
                        viewModelCheckedVisibility = ((viewModelCheckedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deliveryText
                            viewModelTitle = viewModel.deliveryText;
                        }
                        updateRegistration(7, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.deliveryText.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                // This int is later passed straight to setVisibility. With no view model it stays
                // 0, which equals View.VISIBLE.
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.badgeVisibility
                            viewModelBadgeVisibility = viewModel.fullReductionVisibility;
                        }
                        updateRegistration(8, viewModelBadgeVisibility);


                        if (viewModelBadgeVisibility != null) {
                            // read viewModel.badgeVisibility.get()
                            viewModelBadgeVisibilityGet = viewModelBadgeVisibility.get();
                        }
                }
                // Example: a cartQuantity of 3 gives the text "3" and VISIBLE. A count of 0 or
                // below, or no view model, gives "0" with GONE.
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.badgeCount
                            viewModelBadgeCount = viewModel.cartQuantity;
                        }
                        updateRegistration(9, viewModelBadgeCount);


                        if (viewModelBadgeCount != null) {
                            // read viewModel.badgeCount.get()
                            viewModelBadgeCountGet = viewModelBadgeCount.get();
                        }


                        // read String.valueOf(viewModel.badgeCount.get())
                        viewModelBadgeCountText = java.lang.String.valueOf(viewModelBadgeCountGet);
                        // read viewModel.badgeCount.get() > 0
                        viewModelBadgeCountGet0 = (viewModelBadgeCountGet) > 0;
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(viewModelBadgeCountGet0) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read viewModel.badgeCount.get() > 0 ? View.VISIBLE : View.GONE
                        viewModelBadgeCountVisibility = ((viewModelBadgeCountGet0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderNote
                            viewModelOrderNote = viewModel.fullReductionName;
                        }
                        updateRegistration(10, viewModelOrderNote);


                        if (viewModelOrderNote != null) {
                            // read viewModel.orderNote.get()
                            viewModelOrderNoteGet = viewModelOrderNote.get();
                        }
                }
        }
        // Each write block tests the same mask as the read that produced its value.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.badgeText.setVisibility(viewModelBadgeCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, viewModelBadgeCountText);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The int read from cartIcon is passed as is to setImageLocalUri. It is 0 when there
            // is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageLocalUri(this.cartIcon, viewModelCartCountGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The int read from deliveryColor is passed as is to the project's setBackground
            // adapter.
            com.welvanex.louxia.binding.ViewAdapter.setBackground(this.checkoutButton, viewModelSelectedCountGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.checkoutButton.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutButton, viewModelTitleGet);
        }
        // The three click commands are rebound only when flag 11 or flag 12 is set; they are not
        // observable fields.
        if ((dirtyFlags & 0x1800L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.checkoutButton, viewModelSubmitOrderClick, false);
            // mboundView3 passes true as the last argument, while the other two handlers pass
            // false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelPromotionCartRoot, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelPromotionClick, false);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView1.setVisibility(viewModelBadgeVisibilityGet);
        }
        // mboundView10's visibility and mboundView11's label both come from the same selfFetching
        // read.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView10.setVisibility(viewModelCheckedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCheckedText);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelOrderNoteGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedCount
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel.detail
        flag 4 (0x10L): viewModel.cartCount
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel.checked
        flag 7 (0x80L): viewModel.deliveryText
        flag 8 (0x100L): viewModel.badgeVisibility
        flag 9 (0x200L): viewModel.badgeCount
        flag 10 (0x400L): viewModel.orderNote
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.checked.get() false branch
        flag 14 (0x4000L): viewModel.checked.get() true branch
        flag 15 (0x8000L): viewModel.checked.get() false branch
        flag 16 (0x10000L): viewModel.checked.get() true branch
        flag 17 (0x20000L): viewModel.badgeCount.get() > 0 false branch
        flag 18 (0x40000L): viewModel.badgeCount.get() > 0 true branch
    flag mapping end*/
}
