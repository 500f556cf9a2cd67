/*
 * Binds one cart dish row to an ItemCartDishesVM. It copies the name, specification, image, price
 * and quantity from the view model's observed cart entry into the row's views, and it wires two
 * image buttons to the view model's minus and add commands. A new view model, a whole-value change
 * of the cart field, or invalidateAll each marks a bit in mDirtyFlags under the object lock and
 * asks for a rebind. None of them touches a view. executeBindings later takes and clears those
 * bits and refreshes only the views whose mask matches.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;
import com.welvanex.louxia.data.entity.ShopCarActionEntity;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Dirty bits used by this class: 0x1 means the observed cart field fired a whole-value change, 0x2
 * means a view model was set, and 0x4 means invalidateAll. executeBindings tests them against mask
 * 0x7 (cart data) and mask 0x6 (click commands).
 */
public class AdapterDishesLinearBindingImpl extends AdapterDishesLinearBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all eight views purely
        // by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView5 and mboundView7 receive the minus and add click commands, and mboundView6 shows
     * the quantity as text.
     */
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaImageView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaImageView mboundView7;

    public AdapterDishesLinearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array, indices 0 to 7, from the tagged views under root.
        // The three-argument constructor relies on exactly that index layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AdapterDishesLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observable slot, slot 0, which holds the cart
        // field. Indices 3, 1, 2 and 4 go to nameText, dishImage, priceText and quantityText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (RadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed for mapBindings to find the views, so each one is cleared once
        // its view is captured.
        this.nameText.setTag(null);
        this.dishImage.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // This call comes last so that the first bind is scheduled only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initial value with just 0x4.
                // Both masks in executeBindings match 0x4, so the next pass rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags uses, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.common.items.ItemCartDishesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvanex.louxia.ui.common.items.ItemCartDishesVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches both 0x7 and 0x6, so a new view model refreshes the texts, the image
            // and the click commands.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the bindable view model property changed, before
        // the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other localFieldId returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onCartChanged((androidx.databinding.ObservableField<ShopCarActionEntity.AppShoppingcartsBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onCartChanged(androidx.databinding.ObservableField<ShopCarActionEntity.AppShoppingcartsBean> ViewModelCart, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            // Only marks 0x1; the views change later in executeBindings. Returning true tells the
            // framework to schedule that pass, and any fieldId other than 0 is ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A change that arrives while
        // views are being set adds fresh bits and a new rebind instead of being erased by the
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCartCommodityQuantityJavaLangObjectNullStringViewModelCartCommodityQuantity = null;
        int viewModelCartCommodityQuantity = 0;
        java.lang.String viewModelCartSpecificationName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMinusCommand = null;
        java.lang.String viewModelCartCommodityPrice = null;
        java.lang.String viewModelCartCommodityImage = null;
        androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.ShopCarActionEntity.AppShoppingcartsBean> viewModelCart = null;
        com.welvanex.louxia.data.entity.ShopCarActionEntity.AppShoppingcartsBean javaLangObjectNullViewModelCartGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddCommand = null;
        com.welvanex.louxia.ui.common.items.ItemCartDishesVM viewModel = mViewModel;
        java.lang.String viewModelCartCommodityName = null;

        // 0x7 covers every bit, so the cart data is read on any pass that has work to do.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cart
                    viewModelCart = viewModel.shopCart;
                }
                // Points listener slot 0 at the field just read, or drops the listener when it is
                // null. This way, replacing the view model stops updates from its old cart field.
                updateRegistration(0, viewModelCart);


                if (viewModelCart != null) {
                    // read viewModel.cart.get()
                    javaLangObjectNullViewModelCartGet = viewModelCart.get();
                }


                if (javaLangObjectNullViewModelCartGet != null) {
                    // read the fields of viewModel.cart.get()
                    viewModelCartCommodityName = javaLangObjectNullViewModelCartGet.commodityName;
                    viewModelCartCommodityImage = javaLangObjectNullViewModelCartGet.commodityImage;
                    viewModelCartCommodityQuantity = javaLangObjectNullViewModelCartGet.commodityQuantity;
                    viewModelCartCommodityPrice = javaLangObjectNullViewModelCartGet.commodityPrice;
                    viewModelCartSpecificationName = javaLangObjectNullViewModelCartGet.specificationName;
                }


                // read String.valueOf(viewModel.cart.get().commodityQuantity)
                viewModelCartCommodityQuantityJavaLangObjectNullStringViewModelCartCommodityQuantity = java.lang.String.valueOf(viewModelCartCommodityQuantity);
                // read String.format("￥%s", viewModel.cart.get().commodityPrice)
                viewModelCartCommodityPrice = java.lang.String.format("\uffe5%s", viewModelCartCommodityPrice);
        }
        // 0x6 leaves out 0x1 because the commands are plain view-model fields that are not
        // observed. For a cart-only change, dirtyFlags is 0x1, and 0x1 & 0x6 = 0, so the commands
        // are not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.minusCommand
                    viewModelMinusCommand = viewModel.removeCommand;
                    // read viewModel.addCommand
                    viewModelAddCommand = viewModel.addCommand;
                }
        }
        // Uses the same mask as the read block above, so every value computed there is applied in
        // the same pass.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelCartSpecificationName);
            // Hands the image string to the library image adapter together with
            // R.mipmap.ic_placeholder_02 as the placeholder resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.dishImage, viewModelCartCommodityImage, R.mipmap.ic_placeholder_02);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelCartCommodityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, viewModelCartCommodityPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCartCommodityQuantityJavaLangObjectNullStringViewModelCartCommodityQuantity);
        }
        // With a null view model, both commands stay null and null is passed to each button's
        // click adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelMinusCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelAddCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
