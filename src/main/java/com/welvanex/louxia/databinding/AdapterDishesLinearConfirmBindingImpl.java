/*
 * Binds one order-confirmation dish row to an ItemDishesConfirmVM. On that view model, the
 * quantity, image URL, name, specification and total price each sit in their own ObservableField.
 * Each field has its own listener slot, 0 to 4, and its own dirty bit, 0x1 to 0x10. A new view
 * model sets 0x20 and invalidateAll sets 0x40. The change callbacks and setViewModel mark bits
 * under the lock and request a rebind. executeBindings then takes the bits and re-reads,
 * re-registers and re-applies each value only when that value's mask hits, so one changed field
 * refreshes one view.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Each per-value mask is that value's own bit plus 0x60 (view model or invalidate): quantity 0x61,
 * image 0x62, name 0x64, specification 0x68, price 0x70. 0x7f covers all seven bits.
 */
public class AdapterDishesLinearConfirmBindingImpl extends AdapterDishesLinearConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no included layouts and no id-only views, every view is found by its binding tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final com.xuexiang.xui.widget.textview.autofit.AutoFitTextView mboundView4;

    public AdapterDishesLinearConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views: index 0 is the root ConstraintLayout, 1 the image, 2 the name, 3 the
        // quantity text, 4 the specification text and 5 the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AdapterDishesLinearConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 must match slots 0 to 4, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5
                , (RadiusImageView) bindings[1]
                , (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.dishImage.setTag(null);
        this.dishNameText.setTag(null);
        this.dishPriceText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This call comes last so that the first bind is scheduled only after all view fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 replaces the all-ones initial value. Because 0x40 is in every
            // per-value mask, the first pass fills all five views.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Other ids return false without changing anything.
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.order.items.ItemDishesConfirmVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.welvanex.louxia.ui.order.items.ItemDishesConfirmVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every per-value mask, so a new view model causes all five fields to be
            // re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the bindable view model property before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls in executeBindings. A
        // mismatch would set the wrong bit and refresh the wrong view. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onQuantityChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onImageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onDetailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole object
    public final boolean onQuantityChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCommodityQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 appears only in the quantity mask 0x61, so only mboundView3 is refreshed.
                // Returning true tells the framework to schedule the rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onImageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 appears only in the image mask 0x62; any fieldId other than 0 is ignored.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCommodityName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 appears only in the name mask 0x64, which drives dishNameText.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSpecificationName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 appears only in the specification mask 0x68, which drives mboundView4.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 appears only in the price mask 0x70, which drives dishPriceText.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A field change that arrives
        // mid-pass leaves new bits and another rebind, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommodityNameJavaLangObjectNullStringViewModelCommodityNameGet = null;
        java.lang.CharSequence viewModelTotalPriceJavaLangObjectNullCharSequenceViewModelTotalPriceGet = null;
        java.lang.String viewModelImageUrlJavaLangObjectNullStringViewModelImageUrlGet = null;
        java.lang.String viewModelCommodityQuantityJavaLangObjectNullStringViewModelCommodityQuantityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommodityName = null;
        java.lang.String viewModelSpecificationNameJavaLangObjectNullStringViewModelSpecificationNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommodityQuantity = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTotalPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpecificationName = null;
        com.welvanex.louxia.ui.order.items.ItemDishesConfirmVM viewModel = mViewModel;

        // Every possible bit lies inside 0x7f, so this block is skipped only when dirtyFlags is 0.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a quantity change gives dirtyFlags 0x1. 0x1 & 0x61 is nonzero, so this
            // block runs, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all 0, so the other reads are
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commodityQuantity
                    viewModelCommodityQuantity = viewModel.commodityQuantity;
                }
                // Moves slot 0 to the quantity field just read, or drops the listener when it is
                // null. The same pattern repeats for slots 1 to 4 below.
                updateRegistration(0, viewModelCommodityQuantity);


                // A null field or a null value leaves the string null, and "x%s" then yields
                // "xnull". A value of "2" becomes "x2".
                if (viewModelCommodityQuantity != null) {
                    // read viewModel.commodityQuantity.get()
                    viewModelCommodityQuantityJavaLangObjectNullStringViewModelCommodityQuantityGet = viewModelCommodityQuantity.get();
                }


                // read String.format("x%s", viewModel.commodityQuantity.get())
                viewModelCommodityQuantityJavaLangObjectNullStringViewModelCommodityQuantityGet = java.lang.String.format("x%s", viewModelCommodityQuantityJavaLangObjectNullStringViewModelCommodityQuantityGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                // Re-registers slot 1 so that image changes route to onImageChanged.
                updateRegistration(1, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlJavaLangObjectNullStringViewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.commodityName
                    viewModelCommodityName = viewModel.commodityName;
                }
                // Re-registers slot 2 so that name changes route to onNameChanged.
                updateRegistration(2, viewModelCommodityName);


                if (viewModelCommodityName != null) {
                    // read viewModel.commodityName.get()
                    viewModelCommodityNameJavaLangObjectNullStringViewModelCommodityNameGet = viewModelCommodityName.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.specificationName
                    viewModelSpecificationName = viewModel.specificationName;
                }
                // Re-registers slot 3 so that specification changes route to onDetailChanged.
                updateRegistration(3, viewModelSpecificationName);


                if (viewModelSpecificationName != null) {
                    // read viewModel.specificationName.get()
                    viewModelSpecificationNameJavaLangObjectNullStringViewModelSpecificationNameGet = viewModelSpecificationName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.totalPrice
                    viewModelTotalPrice = viewModel.totalPrice;
                }
                // Re-registers slot 4 so that total price changes route to onPriceChanged.
                updateRegistration(4, viewModelTotalPrice);


                if (viewModelTotalPrice != null) {
                    // read viewModel.totalPrice.get()
                    viewModelTotalPriceJavaLangObjectNullCharSequenceViewModelTotalPriceGet = viewModelTotalPrice.get();
                }
            }
        }
        // Each apply block uses the same mask as its read block, so a view is set only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            // Passes the URL with R.mipmap.ic_placeholder_02 as the placeholder resource to the
            // library image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.dishImage, viewModelImageUrlJavaLangObjectNullStringViewModelImageUrlGet, R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dishNameText, viewModelCommodityNameJavaLangObjectNullStringViewModelCommodityNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The price CharSequence goes to the view as read, with no formatting, unlike the
            // quantity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dishPriceText, viewModelTotalPriceJavaLangObjectNullCharSequenceViewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView3 shows the quantity with its "x" prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCommodityQuantityJavaLangObjectNullStringViewModelCommodityQuantityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView4 shows the specification name unformatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSpecificationNameJavaLangObjectNullStringViewModelSpecificationNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
