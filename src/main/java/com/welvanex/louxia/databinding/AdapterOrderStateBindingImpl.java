/*
 * Binds one order-list row to an ItemOrderStateVM. It fills in the store name, product, time,
 * content, price and quantity text, the avatar image, and the visibility and click commands of the
 * action buttons. Setting the item, or a change in any of nine observed fields, only ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock, re-reads only the fields whose mask matches, re-registers listeners on them and then
 * writes to the views. Bits 9 (item) and 10 (invalidate all) are in every mask, so either one
 * refreshes the whole row.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.RoundTextView;
import com.welvanex.louxia.data.entity.OrderListEntity;
import com.welvanex.louxia.ui.order.items.ItemOrderStateVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class AdapterOrderStateBindingImpl extends AdapterOrderStateBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get fixed slots in the bindings array: imageView at 14
        // and view at 15. Slots 0 to 13 hold the views the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.view, 15);
    }
    // views
    @NonNull
    public final CardView cardView;
    /**
     * mboundView8 to mboundView12 and actionButton get both a visibility and a click command in
     * executeBindings, while mboundView2 to mboundView7 only get text.
     */
    @NonNull
    public final RoundTextView mboundView10;
    @NonNull
    public final RoundTextView mboundView11;
    @NonNull
    public final RoundTextView mboundView12;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final RoundTextView mboundView8;
    @NonNull
    public final RoundTextView mboundView9;

    /**
     * The array size of 16 gives slots 0 to 15, which covers the two id-mapped slots 14 and 15 as
     * well as the bound views.
     */
    public AdapterOrderStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public AdapterOrderStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 means one slot per observable registered in executeBindings
        // (ids 0 to 8), and these are the ids that onFieldChange switches on.
        super(bindingComponent, root, 9
            , (ImageView) bindings[14]
            , (RadiusImageView) bindings[1]
            , (RoundTextView) bindings[13]
            , (View) bindings[15]
            );
        // Each bound view's tag is cleared once it has been fetched; setRootTag below then ties
        // the root view to this binding.
        this.avatarImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.mboundView10 = (RoundTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RoundTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RoundTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RoundTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RoundTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Schedules a first full bind. If no item is set yet, the views receive null text, null
        // commands and visibility 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 10 alone is enough because every mask tested
                // in executeBindings includes it, so pending bits that are overwritten lose no
                // update.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the item bit and the invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the item variable, the same id setItem passes to notifyPropertyChanged. Any
        // other id returns false and leaves the binding unchanged.
        if (8 == variableId) {
            setItem((ItemOrderStateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemOrderStateVM Item) {
        // executeBindings reads mViewModel once per pass, so a new item, or null, takes effect at
        // the next rebind and not immediately.
        this.mViewModel = Item;
        synchronized(this) {
            // Bit 9 (0x200) is in every mask, so a new item makes the next pass re-read all nine
            // observables and all six commands.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // here must match the id used there. An unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onActionStateChanged((ObservableInt) object, fieldId);
            case 1 :
                return onActionTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onPayVisibleChanged((ObservableInt) object, fieldId);
            case 3 :
                return onCancelStateChanged((ObservableInt) object, fieldId);
            case 4 :
                return onDeleteStateChanged((ObservableInt) object, fieldId);
            case 5 :
                return onImageUrlChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onCancelVisibleChanged((ObservableInt) object, fieldId);
            case 7 :
                return onOrderDetailsChanged((ObservableField<OrderListEntity.OrderDetailsListBean>) object, fieldId);
            case 8 :
                return onPayStateChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the one bit for its slot only when fieldId is 0; any other property id
     * returns false and leaves the flags untouched. For example, slot 6 sets 0x40, so the next
     * pass re-reads only item.refundStatusVisible and updates only mboundView11's visibility.
     */
    public final boolean onActionStateChanged(ObservableInt ActionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionTextChanged(ObservableField<String> ActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPayVisibleChanged(ObservableInt PayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCancelStateChanged(ObservableInt CancelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDeleteStateChanged(ObservableInt DeleteState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImageUrlChanged(ObservableField<String> ImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCancelVisibleChanged(ObservableInt CancelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is the only field bit in mask 0x680, and that mask rewrites all six text views
     * together, so any orderBean change refreshes the whole text block.
     */
    public final boolean onOrderDetailsChanged(ObservableField<OrderListEntity.OrderDetailsListBean> OrderDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is the only field bit reaching mask 0x700, which controls mboundView9's
     * visibility.
     */
    public final boolean onPayStateChanged(ObservableInt PayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets a fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0. When the item, an observable or the order bean is null, these
        // defaults reach the views, and a visibility of 0 equals View.VISIBLE.
        String itemOrderDetailsTotalPrice = null;
        OrderListEntity.OrderDetailsListBean itemOrderDetailsGetValue = null;
        String itemActionTextGet = null;
        int itemPayVisibleGet = 0;
        BindingCommand itemAppraiseCommand = null;
        BindingCommand itemCancelCommand = null;
        BindingCommand itemOpenDetailsCommand = null;
        String itemPrice = null;
        String itemOrderTime = null;
        String itemQuantity = null;
        String itemOrderDetailsProductName = null;
        BindingCommand itemPayCommand = null;
        int itemPayStateGet = 0;
        BindingCommand itemDeleteCommand = null;
        int itemCancelVisibleGet = 0;
        int itemCancelStateGet = 0;
        String itemOrderDetailsAmiStoreName = null;
        int itemActionStateGet = 0;
        ObservableInt itemPayVisible = null;
        int itemDeleteStateGet = 0;
        String itemOrderDetailsContent = null;
        ObservableInt itemPayState = null;
        ObservableInt itemCancelState = null;
        ObservableInt itemCancelVisible = null;
        ObservableField<OrderListEntity.OrderDetailsListBean> itemOrderDetails = null;
        ObservableInt itemDeleteState = null;
        String itemImageUrlGet = null;
        ObservableField<String> itemActionText = null;
        ItemOrderStateVM item = mViewModel;
        int itemOrderDetailsTotalQuantity = 0;
        BindingCommand itemLogisticsCommand = null;
        String itemOrderDetailsOrderTime = null;
        ObservableField<String> itemImageUrl = null;
        ObservableInt itemActionState = null;

        // 0x7ff covers bits 0 to 10, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 means slot 0, the item or invalidate. The field actually read is
            // item.evaluationVisible, and its int is applied below to mboundView12's visibility.
            if ((dirtyFlags & 0x601L) != 0) {

                        if (item != null) {
                            // read item.actionState
                            itemActionState = item.evaluationVisible;
                        }
                        // This is called even with a null observable, so slot 0 always follows the
                        // current item's field and never keeps listening to the previous item's.
                        updateRegistration(0, itemActionState);


                        if (itemActionState != null) {
                            // read item.actionState.get()
                            itemActionStateGet = itemActionState.get();
                        }
            }
            // item.refundStatusText supplies the text of mboundView11.
            if ((dirtyFlags & 0x602L) != 0) {

                        if (item != null) {
                            // read item.actionText
                            itemActionText = item.refundStatusText;
                        }
                        updateRegistration(1, itemActionText);


                        if (itemActionText != null) {
                            // read item.actionText.get()
                            itemActionTextGet = itemActionText.get();
                        }
            }
            // item.cancelVisible drives mboundView10's visibility.
            if ((dirtyFlags & 0x604L) != 0) {

                        if (item != null) {
                            // read item.payVisible
                            itemPayVisible = item.cancelVisible;
                        }
                        updateRegistration(2, itemPayVisible);


                        if (itemPayVisible != null) {
                            // read item.payVisible.get()
                            itemPayVisibleGet = itemPayVisible.get();
                        }
            }
            // item.refundVisible drives actionButton's visibility.
            if ((dirtyFlags & 0x608L) != 0) {

                        if (item != null) {
                            // read item.cancelState
                            itemCancelState = item.refundVisible;
                        }
                        updateRegistration(3, itemCancelState);


                        if (itemCancelState != null) {
                            // read item.cancelState.get()
                            itemCancelStateGet = itemCancelState.get();
                        }
            }
            // item.payVisible drives mboundView8's visibility.
            if ((dirtyFlags & 0x610L) != 0) {

                        if (item != null) {
                            // read item.deleteState
                            itemDeleteState = item.payVisible;
                        }
                        updateRegistration(4, itemDeleteState);


                        if (itemDeleteState != null) {
                            // read item.deleteState.get()
                            itemDeleteStateGet = itemDeleteState.get();
                        }
            }
            // item.refundStatusVisible drives mboundView11's visibility; mboundView11's text comes
            // from slot 1.
            if ((dirtyFlags & 0x640L) != 0) {

                        if (item != null) {
                            // read item.cancelVisible
                            itemCancelVisible = item.refundStatusVisible;
                        }
                        updateRegistration(6, itemCancelVisible);


                        if (itemCancelVisible != null) {
                            // read item.cancelVisible.get()
                            itemCancelVisibleGet = itemCancelVisible.get();
                        }
            }
            // item.logo holds the image URL for avatarImage.
            if ((dirtyFlags & 0x620L) != 0) {

                        if (item != null) {
                            // read item.imageUrl
                            itemImageUrl = item.logo;
                        }
                        updateRegistration(5, itemImageUrl);


                        if (itemImageUrl != null) {
                            // read item.imageUrl.get()
                            itemImageUrlGet = itemImageUrl.get();
                        }
            }
            // The bean's fields are unpacked only when orderBean and its value are both non-null.
            // Otherwise the text fields stay null and the quantity stays 0.
            if ((dirtyFlags & 0x680L) != 0) {

                        if (item != null) {
                            // read item.orderDetails
                            itemOrderDetails = item.orderBean;
                        }
                        updateRegistration(7, itemOrderDetails);


                        if (itemOrderDetails != null) {
                            // read item.orderDetails.get()
                            itemOrderDetailsGetValue = itemOrderDetails.get();
                        }


                        if (itemOrderDetailsGetValue != null) {
                            itemOrderDetailsContent = itemOrderDetailsGetValue.content;
                            itemOrderDetailsTotalQuantity = itemOrderDetailsGetValue.totalQuantity;
                            itemOrderDetailsAmiStoreName = itemOrderDetailsGetValue.amiStoreName;
                            itemOrderDetailsTotalPrice = itemOrderDetailsGetValue.totalPrice;
                            itemOrderDetailsProductName = itemOrderDetailsGetValue.productName;
                            itemOrderDetailsOrderTime = itemOrderDetailsGetValue.orderTime;
                        }


                        // read String.format("共%s件", item.orderDetails.get().totalQuantity)
                        itemQuantity = String.format("共%s件", itemOrderDetailsTotalQuantity);
                        // read StringUtils.concatPrefix("￥", item.orderDetails.get().totalPrice)
                        itemPrice = StringUtils.concatPrefix("￥", itemOrderDetailsTotalPrice);
            }
            // item.extraVisible drives mboundView9's visibility.
            if ((dirtyFlags & 0x700L) != 0) {

                        if (item != null) {
                            // read item.payState
                            itemPayState = item.extraVisible;
                        }
                        updateRegistration(8, itemPayState);


                        if (itemPayState != null) {
                            // read item.payState.get()
                            itemPayStateGet = itemPayState.get();
                        }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // item changes or everything is invalidated (mask 0x600). Replacing a command on the
            // same item is not picked up until one of those happens.
            if ((dirtyFlags & 0x600L) != 0) {

                        // With a null item all six commands stay null and are passed as null to
                        // the click adapters. item.emptyCommand is the one wired to mboundView11.
                        if (item != null) {
                            // read item.deleteCommand
                            itemDeleteCommand = item.refundCommand;
                            // read item.payCommand
                            itemPayCommand = item.payCommand;
                            // read item.openDetailsCommand
                            itemOpenDetailsCommand = item.openDetailsCommand;
                            // read item.logisticsCommand
                            itemLogisticsCommand = item.emptyCommand;
                            // read item.cancelCommand
                            itemCancelCommand = item.cancelCommand;
                            // read item.appraiseCommand
                            itemAppraiseCommand = item.appraiseCommand;
                        }
            }
        }
        // The logo URL, possibly null, goes to the image adapter together with
        // R.mipmap.ic_placeholder_02.
        if ((dirtyFlags & 0x620L) != 0) {

            ViewAdapter.setImageUri(this.avatarImage, itemImageUrlGet, R.mipmap.ic_placeholder_02);
        }
        // Click mapping: the card uses openDetailsCommand, mboundView10 cancelCommand,
        // mboundView11 emptyCommand, mboundView12 appraiseCommand, mboundView8 payCommand, and
        // actionButton refundCommand.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, itemOpenDetailsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, itemCancelCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, itemLogisticsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, itemAppraiseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, itemPayCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionButton, itemDeleteCommand, false);
        }
        // Each write below uses the same mask as the read that produced its value, so a view is
        // only set from a value actually read in this pass.
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView10.setVisibility(itemPayVisibleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, itemActionTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView11.setVisibility(itemCancelVisibleGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView12.setVisibility(itemActionStateGet);
        }
        // The six order texts share mask 0x680: store name, product name, order time, content,
        // prefixed price and quantity text.
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemOrderDetailsAmiStoreName);
            TextViewBindingAdapter.setText(this.mboundView3, itemOrderDetailsProductName);
            TextViewBindingAdapter.setText(this.mboundView4, itemOrderDetailsOrderTime);
            TextViewBindingAdapter.setText(this.mboundView5, itemOrderDetailsContent);
            TextViewBindingAdapter.setText(this.mboundView6, itemPrice);
            TextViewBindingAdapter.setText(this.mboundView7, itemQuantity);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView8.setVisibility(itemDeleteStateGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView9.setVisibility(itemPayStateGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The int from item.refundVisible is passed straight to setVisibility, so it must be
            // one of View's visibility constants.
            this.actionButton.setVisibility(itemCancelStateGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.actionState
        flag 1 (0x2L): item.actionText
        flag 2 (0x4L): item.payVisible
        flag 3 (0x8L): item.cancelState
        flag 4 (0x10L): item.deleteState
        flag 5 (0x20L): item.imageUrl
        flag 6 (0x40L): item.cancelVisible
        flag 7 (0x80L): item.orderDetails
        flag 8 (0x100L): item.payState
        flag 9 (0x200L): item
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
