/*
 * Binds one order-details dish row to an ItemDishesDetailsVM through three observed fields: the
 * image URL, a commodity bean and the price text. They use listener slots 0 to 2 and dirty bits
 * 0x1, 0x2 and 0x4. A new view model sets 0x8 and invalidateAll sets 0x10. The callbacks and
 * setViewModel mark bits under the lock and request a rebind, and executeBindings clears the bits
 * and re-reads only the fields whose mask matches. Name, quantity and specification all come from
 * one bean read, so replacing the bean refreshes those three texts together.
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
 * The masks are 0x19 for the image, 0x1a for the bean and 0x1c for the price; each is that value's
 * bit plus 0x18 (view model or invalidate). 0x1f covers all five bits.
 */
public class AdapterDishesLinearDetailsBindingImpl extends AdapterDishesLinearDetailsBinding {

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

    public AdapterDishesLinearDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views: index 0 is the root ConstraintLayout, 1 the image, 2 the name, 3 the
        // quantity text, 4 the specification text and 5 the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AdapterDishesLinearDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 must match slots 0 to 2, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
                , (RadiusImageView) bindings[1]
                , (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.dishImage.setTag(null);
        this.dishNameText.setTag(null);
        this.priceText.setTag(null);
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
            // Assigning 0x10 replaces the all-ones initial value. 0x10 is in every mask, so the
            // first pass fills every view.
            mDirtyFlags = 0x10L;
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
        // Only variable id 8 is accepted. Other ids return false.
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.order.items.ItemDishesDetailsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.welvanex.louxia.ui.order.items.ItemDishesDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in all three masks, so a new view model causes all three fields to be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the bindable view model property before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls in executeBindings. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onImageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onCommodityChanged((androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.OrderDetailsEntity.OrderCommodityListBean>) object, fieldId);
            case 2:
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole object
    public final boolean onImageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 appears only in the image mask 0x19. Returning true tells the framework to
                // schedule the rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCommodityChanged(androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.OrderDetailsEntity.OrderCommodityListBean> ViewModelCommodityBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 selects the bean mask 0x1a. Only a whole-value change of the ObservableField
                // reaches here. Assigning the bean's own fields does not, because the bean itself
                // is never registered.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 appears only in the price mask 0x1c, which drives priceText.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared together under the lock. A change arriving mid-pass
            // leaves new bits and another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlJavaLangObjectNullStringViewModelImageUrlGet = null;
        java.lang.CharSequence viewModelPriceTextJavaLangObjectNullCharSequenceViewModelPriceTextGet = null;
        java.lang.String viewModelCommodityBeanCommodityName = null;
        androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.OrderDetailsEntity.OrderCommodityListBean> viewModelCommodityBean = null;
        java.lang.String viewModelCommodityBeanCommodityQuantity = null;
        com.welvanex.louxia.ui.order.items.ItemDishesDetailsVM viewModel = mViewModel;
        java.lang.String orderCommodityListBeanSpecificationName = null;
        com.welvanex.louxia.data.entity.OrderDetailsEntity.OrderCommodityListBean viewModelCommodityBeanJavaLangObjectNullOrderCommodityListBeanViewModelCommodityBeanGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPriceText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;

        // Every possible bit lies inside 0x1f, so this block is skipped only when dirtyFlags is 0.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                // Moves slot 0 to the image field just read, or drops the listener when it is
                // null.
                updateRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlJavaLangObjectNullStringViewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.commodityBean
                    viewModelCommodityBean = viewModel.commodityBean;
                }
                // Moves slot 1 to the bean field just read, so a new view model stops updates from
                // the old bean field.
                updateRegistration(1, viewModelCommodityBean);


                if (viewModelCommodityBean != null) {
                    // read viewModel.commodityBean.get()
                    viewModelCommodityBeanJavaLangObjectNullOrderCommodityListBeanViewModelCommodityBeanGet = viewModelCommodityBean.get();
                }


                // If the bean is null, the name, specification and quantity stay null, and the
                // quantity then formats as "xnull". A quantity of "3" becomes "x3".
                if (viewModelCommodityBeanJavaLangObjectNullOrderCommodityListBeanViewModelCommodityBeanGet != null) {
                    // read viewModel.commodityBean.get().commodityName
                    viewModelCommodityBeanCommodityName = viewModelCommodityBeanJavaLangObjectNullOrderCommodityListBeanViewModelCommodityBeanGet.commodityName;
                    // read viewModel.commodityBean.get().specificationName
                    orderCommodityListBeanSpecificationName = viewModelCommodityBeanJavaLangObjectNullOrderCommodityListBeanViewModelCommodityBeanGet.specificationName;
                    // read viewModel.commodityBean.get().commodityQuantity
                    viewModelCommodityBeanCommodityQuantity = viewModelCommodityBeanJavaLangObjectNullOrderCommodityListBeanViewModelCommodityBeanGet.commodityQuantity;
                }


                // read String.format("x%s", viewModel.commodityBean.get().commodityQuantity)
                viewModelCommodityBeanCommodityQuantity = java.lang.String.format("x%s", viewModelCommodityBeanCommodityQuantity);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.priceText;
                }
                // Moves slot 2 to the price field just read, or drops the listener when it is
                // null.
                updateRegistration(2, viewModelPriceText);


                if (viewModelPriceText != null) {
                    // read viewModel.priceText.get()
                    viewModelPriceTextJavaLangObjectNullCharSequenceViewModelPriceTextGet = viewModelPriceText.get();
                }
            }
        }
        // Each apply block uses the same mask as its read block, so a view is set only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the URL with R.mipmap.ic_placeholder_02 as the placeholder resource to the
            // library image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.dishImage, viewModelImageUrlJavaLangObjectNullStringViewModelImageUrlGet, R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dishNameText, viewModelCommodityBeanCommodityName);
            // mboundView3 receives the "x"-prefixed quantity, and mboundView4 on the next line
            // receives the specification name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCommodityBeanCommodityQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderCommodityListBeanSpecificationName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The price CharSequence goes to the view as read, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceTextJavaLangObjectNullCharSequenceViewModelPriceTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
