/*
 * Binds a dish card to an ItemDishesVM through a single observable, the view model's orderDetails
 * bean. When that field is set, the view model is replaced or everything is invalidated,
 * executeBindings rereads the whole bean and rewrites all nine image and text views from its
 * fields, one of them through a formatted delivery-price string. The card's click command is not
 * observable, so it is rebound only on a new view model or invalidation. Dirty bits live in
 * mDirtyFlags and are changed under the instance lock.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvanex.louxia.R;

public class AdapterDishesItemBindingImpl extends AdapterDishesItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout1 has an id but no expression, so it is mapped to slot 10 and handed to the parent
        // as contentLayout.
        sViewsWithIds.put(R.id.layout1, 10);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView9;

    public AdapterDishesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots, 0 to 10, and slot 10 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AdapterDishesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one listener slot, for orderDetails. The parent
        // receives slots 1, 10, 6, 2 and 8, slot 0 is the card root, and slots 3, 4, 5, 7 and 9
        // are text views kept in this class.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[6]
            , (com.xuexiang.xui.widget.textview.autofit.AutoFitTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.logoImage.setTag(null);
        this.commodityNameText.setTag(null);
        this.averageScoreText.setTag(null);
        setRootTag(root);
        // The flags start at all ones from the initializer, then invalidateAll sets them to
        // exactly 0x4, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks 0x7 and 0x6, so it rebinds the texts, the images and
                // the click command.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any of the three bits is set.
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
        // Id 8 is routed to setViewModel. Other ids return false, and a value that is not an
        // ItemDishesVM throws ClassCastException.
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.home.items.ItemDishesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass reread orderDetails, move the slot 0 listener to the new view
     * model's field and rebind the click command.
     */
    public void setViewModel(@Nullable com.welvanex.louxia.ui.home.items.ItemDishesVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailsBean((androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.ProductListEntity.OrderDetailsListBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, sent when the field's value is set, marks bit 0x1. That bit falls inside
     * mask 0x7 but not 0x6, so the bean views refresh while the click command is left as it is.
     */
    public final boolean onChangeOrderDetailsBean(androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.ProductListEntity.OrderDetailsListBean> orderDetailsBean, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and zeroed under the lock, so a change made during the view updates
        // schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailsBeanCommodityName = null;
        java.lang.String stringFormatTogoPriceOrderDetailsBeanDeliveryPrice = null;
        java.lang.String orderDetailsBeanMonthlySalesAll = null;
        java.lang.String orderDetailsBeanDeliveryFee = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOrderDishesCommand = null;
        com.welvanex.louxia.data.entity.ProductListEntity.OrderDetailsListBean orderDetailsBeanGet = null;
        java.lang.String orderDetailsBeanCommodityImage = null;
        java.lang.String orderDetailsBeanDeliveryMinute = null;
        com.welvanex.louxia.ui.home.items.ItemDishesVM viewModel = mViewModel;
        java.lang.String orderDetailsBeanStoreName = null;
        java.lang.String orderDetailsBeanAmiLogo = null;
        java.lang.String orderDetailsBeanAverageScore = null;
        java.lang.String orderDetailsBeanDeliveryPrice = null;
        androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.ProductListEntity.OrderDetailsListBean> orderDetailsBean = null;

        // 0x7 matches any set bit. Because the single observable feeds every text and image, the
        // bean is reread in every pass.
        if ((dirtyFlags & 0x7L) != 0) {

                // The command is read only on bit 0x2 or 0x4, so a bean change alone (0x1) skips
                // it.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderDishesCommand
                            viewModelOrderDishesCommand = viewModel.orderDishesCommand;
                        }
                }

                if (viewModel != null) {
                    // read viewModel.orderDetails
                    orderDetailsBean = viewModel.orderDetails;
                }
                // Keeps the slot 0 listener on the current orderDetails field. With a null view
                // model, the slot is unregistered.
                updateRegistration(0, orderDetailsBean);

                if (orderDetailsBean != null) {
                    // read viewModel.orderDetails.get()
                    orderDetailsBeanGet = orderDetailsBean.get();
                }

                // A null bean leaves all nine bean fields null, and the views receive null text
                // and null image URIs.
                if (orderDetailsBeanGet != null) {
                    orderDetailsBeanMonthlySalesAll = orderDetailsBeanGet.monthlySalesAll;
                    orderDetailsBeanCommodityName = orderDetailsBeanGet.commodityName;
                    orderDetailsBeanDeliveryFee = orderDetailsBeanGet.deliveryFee;
                    orderDetailsBeanDeliveryMinute = orderDetailsBeanGet.deliveryMinute;
                    orderDetailsBeanCommodityImage = orderDetailsBeanGet.commodityImage;
                    orderDetailsBeanAmiLogo = orderDetailsBeanGet.amiLogo;
                    orderDetailsBeanAverageScore = orderDetailsBeanGet.averageScore;
                    orderDetailsBeanDeliveryPrice = orderDetailsBeanGet.deliveryPrice;
                    orderDetailsBeanStoreName = orderDetailsBeanGet.storeName;
                }

                // read String.format("起送%s", viewModel.orderDetails.get().deliveryPrice)
                stringFormatTogoPriceOrderDetailsBeanDeliveryPrice = java.lang.String.format("起送%s", orderDetailsBeanDeliveryPrice);
        }
        // This is the same 0x7 test as above, so every pass that rereads the bean rewrites all
        // nine views, even when only one value differs.
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, orderDetailsBeanCommodityImage, R.mipmap.ic_placeholder_02);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderDetailsBeanMonthlySalesAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderDetailsBeanDeliveryFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderDetailsBeanDeliveryMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderDetailsBeanStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringFormatTogoPriceOrderDetailsBeanDeliveryPrice);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.logoImage, orderDetailsBeanAmiLogo, R.mipmap.ic_placeholder_02);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityNameText, orderDetailsBeanCommodityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageScoreText, orderDetailsBeanAverageScore);
        }
        // Clicks on the card root run orderDishesCommand, and the false argument is passed
        // unchanged to the click adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOrderDishesCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderDetails
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
