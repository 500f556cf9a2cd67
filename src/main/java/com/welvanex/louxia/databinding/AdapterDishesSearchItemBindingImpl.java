/*
 * Binds one dish search result row to an ItemSearchDishesVM, keeping a bitmask of what changed and
 * updating only the affected views on the next binding pass. setViewModel and the two observable
 * callbacks set bits in mDirtyFlags. executeBindings takes and clears that mask under the object
 * lock, reads the view model's commands, its quantity visibility and its commodity, then pushes
 * them to the views. The registrations made while reading are what send later observable changes
 * back into onFieldChange.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.AddWidget;
import com.welvanex.louxia.base.view.RoundTextView;
import com.welvanex.louxia.data.entity.SearchDishesEntity;
import com.welvanex.louxia.ui.common.items.ItemSearchDishesVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AdapterDishesSearchItemBindingImpl extends AdapterDishesSearchItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This view has no binding expression, so it only gets slot 9 of the 10-slot bindings
        // array, which the constructor passes to the base class as its third RoundTextView.
        sViewsWithIds.put(R.id.hideTv, 9);
    }

    public AdapterDishesSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the slot numbers mapBindings assigned. The 2 is the count of
     * observables this binding can watch: the visibility int at local id 0 and the commodity field
     * at local id 1.
     */
    public AdapterDishesSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[6]
            , (RoundTextView) bindings[8]
            , (RoundTextView) bindings[9]
            , (AddWidget) bindings[5]
            , (RoundTextView) bindings[7]
            , (TextView) bindings[3]
            , (RadiusImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers from the inflated views once each one has
        // been picked up.
        this.rootLayout.setTag(null);
        this.addToCartButton.setTag(null);
        this.dishImage.setTag(null);
        this.contentLayout.setTag(null);
        this.minusButton.setTag(null);
        this.nameText.setTag(null);
        this.originalPriceText.setTag(null);
        this.priceText.setTag(null);
        this.quantityWidget.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 means a full rebind. The other bits are 0x1 for the visibility field, 0x2 for
        // the commodity field and 0x4 for the view model variable, and each mask in
        // executeBindings is an OR of these.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 8 is the same id setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, so the caller knows it did not apply here.
        if (8 == variableId) {
            setViewModel((ItemSearchDishesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemSearchDishesVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting only bit 0x4 is enough, because every mask that reads from the view model
            // (0xc, 0xd and 0xe) includes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // asks for a rebind; false schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCommodity((ObservableField<SearchDishesEntity.CommodityInfoListBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVisibility(ObservableInt ViewModelVisibility, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCommodity(ObservableField<SearchDishesEntity.CommodityInfoListBean> ViewModelCommodity, int fieldId) {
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
        // Reading and clearing the mask in one locked step means a change that arrives mid-pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSearchDishesVM viewModel = mViewModel;
        BindingCommand viewModelMinusButtonCommand = null;
        BindingCommand viewModelQuantityWidgetCommand = null;
        BindingCommand viewModelAddToCartCommand = null;
        int viewModelVisibilityGet = 0;
        int quantityWidgetVisibility = 0;
        String infoImage = null;
        String infoContent = null;
        String priceString = null;
        String monthlySalesString = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // The commands are plain fields, not observables, so they are read again only when the
            // view model is replaced or a full rebind is due. With a null view model they stay
            // null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read the view model's commands
                viewModelMinusButtonCommand = viewModel.bindQuantityCommand;
                viewModelQuantityWidgetCommand = viewModel.bindAddWidgetCommand;
                viewModelAddToCartCommand = viewModel.showAttrsCommand;
            }

            if ((dirtyFlags & 0xdL) != 0) {
                ObservableInt viewModelVisibility = null;
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.quantityVisibility;
                }
                // Registering under id 0, even with null, moves the listener to the current view
                // model's int, so later changes arrive as localFieldId 0.
                updateRegistration(0, viewModelVisibility);

                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibilityGet = viewModelVisibility.get();
                }

                // Example: get() returning View.GONE sets rootLayout to GONE and the quantity
                // widget to VISIBLE. With no view model the value stays 0, which is View.VISIBLE,
                // so the row shows and the widget is hidden.
                boolean viewModelVisibilityGone = viewModelVisibilityGet == View.GONE;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelVisibilityGone) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // the quantity widget is shown only while the layout is gone
                quantityWidgetVisibility = viewModelVisibilityGone ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<SearchDishesEntity.CommodityInfoListBean> viewModelCommodity = null;
                if (viewModel != null) {
                    // read viewModel.commodity
                    viewModelCommodity = viewModel.commodity;
                }
                // Same as slot 0, but for the commodity field: it is re-registered on every pass
                // that reads it, so replacing the view model never leaves a listener on the old
                // one.
                updateRegistration(1, viewModelCommodity);

                SearchDishesEntity.CommodityInfoListBean viewModelCommodityGet = null;
                if (viewModelCommodity != null) {
                    // read viewModel.commodity.get()
                    viewModelCommodityGet = viewModelCommodity.get();
                }
                SearchDishesEntity.CommodityInfoListBean.InfoBean viewModelCommodityGetInfo = null;
                if (viewModelCommodityGet != null) {
                    // read viewModel.commodity.get().info
                    viewModelCommodityGetInfo = viewModelCommodityGet.info;
                }
                // When the commodity or its info is null these defaults stay, so the sales text
                // shows 0 and the price format receives null, which String.format prints as the
                // word null.
                int infoMonthlySales = 0;
                String infoLowestDelivery = null;
                if (viewModelCommodityGetInfo != null) {
                    infoImage = viewModelCommodityGetInfo.image;
                    infoContent = viewModelCommodityGetInfo.content;
                    infoLowestDelivery = viewModelCommodityGetInfo.lowestDelivery;
                    infoMonthlySales = viewModelCommodityGetInfo.monthlySales;
                }

                priceString = String.format("￥%s", infoLowestDelivery);
                monthlySalesString = String.format("月销%s", Integer.valueOf(infoMonthlySales));
            }
        }
        // batch finished

        if ((dirtyFlags & 0xcL) != 0) {
            // The minus button and quantity widget are passed their commands through
            // replyCurrentView. The add-to-cart button gets a click command with false as the
            // third argument.
            ViewAdapter.replyCurrentView(this.minusButton, viewModelMinusButtonCommand);
            ViewAdapter.replyCurrentView(this.quantityWidget, viewModelQuantityWidgetCommand);
            ViewAdapter.onClickCommand(this.addToCartButton, viewModelAddToCartCommand, false);
        }
        // A commodity change alone (0x2) skips this block, because 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0) {
            this.rootLayout.setVisibility(viewModelVisibilityGet);
            this.quantityWidget.setVisibility(quantityWidgetVisibility);
        }
        // Example: a visibility change alone gives dirtyFlags 0x1, and 0x1 & 0xe is 0, so these
        // four views are left alone. The image call always receives the placeholder mipmap as its
        // third argument.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, monthlySalesString);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.dishImage, infoImage, R.mipmap.ic_placeholder_02);
            TextViewBindingAdapter.setText(this.priceText, infoContent);
            TextViewBindingAdapter.setText(this.originalPriceText, priceString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
