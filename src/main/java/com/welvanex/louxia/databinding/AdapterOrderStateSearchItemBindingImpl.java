/*
 * Keeps one order row's views in step with an ItemOrderStateSearchVM by using dirty bits.
 * setViewModel and invalidateAll set bits and ask for a rebind. When a registered observable
 * fires, onFieldChange ORs in that observable's own bit. executeBindings then takes and clears the
 * bits under the lock. It re-reads and re-registers only the observables whose own bit, the
 * view-model bit 0x200 or the full-refresh bit 0x400 is set, and pushes those values into the
 * matching views. Click commands are re-read only on 0x200 or 0x400.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.RoundTextView;
import com.welvanex.louxia.ui.order.items.ItemOrderStateSearchVM;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class AdapterOrderStateSearchItemBindingImpl extends AdapterOrderStateSearchItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression get slots after the fourteen bound views,
        // so mapBindings stores R.id.imageView at 14 and R.id.view at 15, which is why the array
        // size passed below is 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.imageView, 14);
    }
    /**
     * These fields take array slots 0 and 2 to 12, with the root card at slot 0; slots 1
     * (radiusImageView), 13 (roundTextView), 14 and 15 go to the superclass constructor instead.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RoundTextView statusTag;
    @NonNull
    public final RoundTextView actionButton;
    @NonNull
    public final RoundTextView detailButton;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final RoundTextView toggleButton;
    @NonNull
    public final RoundTextView badgeText;

    /**
     * mapBindings walks root and fills a sixteen-slot array, one slot per bound or id-listed view,
     * which the array constructor below unpacks by index.
     */
    public AdapterOrderStateSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public AdapterOrderStateSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable registration slots, 0 to 8, that executeBindings
        // passes to updateRegistration and onFieldChange switches on.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[14]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
            , (com.welvanex.louxia.base.view.RoundTextView) bindings[13]
            , (android.view.View) bindings[15]
            );
        // Each view's tag is cleared once it has been picked out of the array, removing the marker
        // mapBindings matched on.
        this.radiusImageView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.statusTag = (com.welvanex.louxia.base.view.RoundTextView) bindings[10];
        this.statusTag.setTag(null);
        this.actionButton = (com.welvanex.louxia.base.view.RoundTextView) bindings[11];
        this.actionButton.setTag(null);
        this.detailButton = (com.welvanex.louxia.base.view.RoundTextView) bindings[12];
        this.detailButton.setTag(null);
        this.storeNameText = (android.widget.TextView) bindings[2];
        this.storeNameText.setTag(null);
        this.productNameText = (android.widget.TextView) bindings[3];
        this.productNameText.setTag(null);
        this.orderTimeText = (android.widget.TextView) bindings[4];
        this.orderTimeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[5];
        this.contentText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[7];
        this.quantityText.setTag(null);
        this.toggleButton = (com.welvanex.louxia.base.view.RoundTextView) bindings[8];
        this.toggleButton.setTag(null);
        this.badgeText = (com.welvanex.louxia.base.view.RoundTextView) bindings[9];
        this.badgeText.setTag(null);
        this.roundTextView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs last so the full-refresh bit is set and the first executeBindings pass fills every
        // view and registers every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value and
                // drops pending per-field bits; no update is lost because every read and apply
                // mask contains 0x400 through 0x600.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Stays true from the moment any bit is set until executeBindings zeroes the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8, the id setViewModel also notifies, is accepted; any other id returns
     * false so the caller knows this layout has no such variable, and a non-null object of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((ItemOrderStateSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass reads no observables and unregisters slots 0 to 8. It shows
     * each view whose visibility is bound, because the default int 0 equals View.VISIBLE, and it
     * formats the quantity text from a count of 0.
     */
    public void setViewModel(@Nullable ItemOrderStateSearchVM viewModel) {
        this.mItem = viewModel;
        synchronized(this) {
            // Bit 0x200 is part of every read mask, so replacing the view model recomputes all
            // nine observables and all six click commands.
            mDirtyFlags |= 0x200L;
        }
        // Observers of the binding itself hear id 8 first, and only then is executeBindings
        // scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and slot N sets bit 1<<N; for example,
     * a set() on viewModel.refundVisible arrives as slot 3 and sets 0x8. A true result lets the
     * base class schedule a rebind, while unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to view-model fields as follows: 0 evaluationVisible, 1 refundStatusText, 2
        // cancelVisible, 3 refundVisible, 4 payVisible, 5 logo, 6 refundStatusVisible, 7
        // orderBean, 8 extraVisible.
        switch (localFieldId) {
            case 0 :
                return onShowStateChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onStatusVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onCountVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onPriceVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onBadgeVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onOrderDetailChanged((androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.OrderListEntity.OrderDetailsListBean>) object, fieldId);
            case 8 :
                return onExtraVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableInt and ObservableField report on set(),
     * and any other id returns false; all nine handlers below follow this shape, each with its own
     * bit.
     */
    public final boolean onShowStateChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusVisibleChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountVisibleChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceVisibleChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBadgeVisibleChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a set() of a new bean on orderBean reaches here, because the bean object itself is
     * never registered; changing fields inside the same bean leaves the six texts stale until
     * another set or a full rebind.
     */
    public final boolean onOrderDetailChanged(androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.OrderListEntity.OrderDetailsListBean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExtraVisibleChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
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
        // Snapshotting and zeroing under the lock means a change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, and these defaults are what reach the views when the
        // view model or an observable is null.
        com.welvanex.louxia.data.entity.OrderListEntity.OrderDetailsListBean orderDetailGet = null;
        int orderDetailTotalQuantity = 0;
        java.lang.String orderDetailTotalPrice = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand payCommand = null;
        java.lang.String orderDetailContent = null;
        androidx.databinding.ObservableInt extraVisible = null;
        java.lang.String imageUrlGet = null;
        java.lang.String orderDetailProductName = null;
        java.lang.String formatJavaLangStringJavaLangObjectOrderDetailTotalQuantity = null;
        androidx.databinding.ObservableInt statusVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand appraiseCommand = null;
        com.welvanex.louxia.ui.order.items.ItemOrderStateSearchVM viewModel = mItem;
        me.goldze.mvvmhabit.binding.command.BindingCommand refundCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand emptyCommand = null;
        java.lang.String orderDetailAmiStoreName = null;
        androidx.databinding.ObservableField<java.lang.String> imageUrl = null;
        int extraVisibleGet = 0;
        java.lang.String orderDetailOrderTime = null;
        java.lang.String concatPrefixOrderDetailTotalPriceOrderDetailTotalPrice = null;
        androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.OrderListEntity.OrderDetailsListBean> orderDetail = null;
        int statusVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> refundStatusText = null;
        java.lang.String refundStatusTextGet = null;
        androidx.databinding.ObservableInt refundVisible = null;
        int refundVisibleGet = 0;
        androidx.databinding.ObservableInt evaluationVisible = null;
        int cancelVisibleGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand openDetailsCommand = null;
        androidx.databinding.ObservableInt cancelVisible = null;
        int evaluationVisibleGet = 0;
        androidx.databinding.ObservableInt payVisible = null;
        int payVisibleGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand cancelCommand = null;
        // 0x7ff covers all eleven bits, 0 to 10.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read block tests its own bit together with 0x600, so one field change re-reads
            // only that observable, while a new view model or a full refresh re-reads all of them.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showState
                        evaluationVisible = viewModel.evaluationVisible;
                    }
                    // updateRegistration moves slot 0's listener onto the current observable, or
                    // drops it when null, so later set() calls on evaluationVisible come back
                    // through onFieldChange as slot 0.
                    updateRegistration(0, evaluationVisible);


                    if (evaluationVisible != null) {
                        // read viewModel.showState.get()
                        evaluationVisibleGet = evaluationVisible.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        refundStatusText = viewModel.refundStatusText;
                    }
                    updateRegistration(1, refundStatusText);


                    if (refundStatusText != null) {
                        // read viewModel.title.get()
                        refundStatusTextGet = refundStatusText.get();
                    }
            }
            // Slot 2 and bit 0x4 carry viewModel.cancelVisible, which later drives statusTag's
            // visibility.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusVisible
                        refundVisible = viewModel.cancelVisible;
                    }
                    updateRegistration(2, refundVisible);


                    if (refundVisible != null) {
                        // read viewModel.statusVisible.get()
                        refundVisibleGet = refundVisible.get();
                    }
            }
            // Slot 3 and bit 0x8 carry viewModel.refundVisible, which later drives the inherited
            // roundTextView's visibility.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countVisible
                        payVisible = viewModel.refundVisible;
                    }
                    updateRegistration(3, payVisible);


                    if (payVisible != null) {
                        // read viewModel.countVisible.get()
                        payVisibleGet = payVisible.get();
                    }
            }
            // Slot 4 and bit 0x10 carry viewModel.payVisible, which later drives toggleButton's
            // visibility.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceVisible
                        cancelVisible = viewModel.payVisible;
                    }
                    updateRegistration(4, cancelVisible);


                    if (cancelVisible != null) {
                        // read viewModel.priceVisible.get()
                        cancelVisibleGet = cancelVisible.get();
                    }
            }
            // Slot 5 and bit 0x20 carry viewModel.logo, the image address for radiusImageView.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        imageUrl = viewModel.logo;
                    }
                    updateRegistration(5, imageUrl);


                    if (imageUrl != null) {
                        // read viewModel.imageUrl.get()
                        imageUrlGet = imageUrl.get();
                    }
            }
            // Slot 6 and bit 0x40 carry viewModel.refundStatusVisible, which later drives
            // actionButton's visibility.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeVisible
                        statusVisible = viewModel.refundStatusVisible;
                    }
                    updateRegistration(6, statusVisible);


                    if (statusVisible != null) {
                        // read viewModel.badgeVisible.get()
                        statusVisibleGet = statusVisible.get();
                    }
            }
            // The quantity and price strings are built even when the bean is null. With
            // totalQuantity 3 the format yields 共3件, and with a null bean it yields 共0件;
            // totalPrice goes to concatPrefix with the ￥ prefix.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderDetail
                        orderDetail = viewModel.orderBean;
                    }
                    updateRegistration(7, orderDetail);


                    if (orderDetail != null) {
                        // read viewModel.orderDetail.get()
                        orderDetailGet = orderDetail.get();
                    }


                    // A null bean keeps the defaults, count 0 and all five strings null.
                    if (orderDetailGet != null) {
                        // read viewModel.orderDetail.get().totalQuantity
                        orderDetailTotalQuantity = orderDetailGet.totalQuantity;
                        // read viewModel.orderDetail.get().content
                        orderDetailContent = orderDetailGet.content;
                        // read viewModel.orderDetail.get().productName
                        orderDetailProductName = orderDetailGet.productName;
                        // read viewModel.orderDetail.get().amiStoreName
                        orderDetailAmiStoreName = orderDetailGet.amiStoreName;
                        // read viewModel.orderDetail.get().orderTime
                        orderDetailOrderTime = orderDetailGet.orderTime;
                        // read viewModel.orderDetail.get().totalPrice
                        orderDetailTotalPrice = orderDetailGet.totalPrice;
                    }


                    // read java.lang.String.format("共%s件", viewModel.orderDetail.get().totalQuantity)
                    formatJavaLangStringJavaLangObjectOrderDetailTotalQuantity = java.lang.String.format(("共%s件"), (orderDetailTotalQuantity));
                    // read me.goldze.mvvmhabit.utils.StringUtils.concatPrefix("￥", viewModel.orderDetail.get().totalPrice)
                    concatPrefixOrderDetailTotalPriceOrderDetailTotalPrice = me.goldze.mvvmhabit.utils.StringUtils.concatPrefix(("￥"), (orderDetailTotalPrice));
            }
            // Slot 8 and bit 0x100 are the last observable slot; they feed badgeText's visibility.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraVisible
                        extraVisible = viewModel.extraVisible;
                    }
                    updateRegistration(8, extraVisible);


                    if (extraVisible != null) {
                        // read viewModel.extraVisible.get()
                        extraVisibleGet = extraVisible.get();
                    }
            }
            // Commands are plain fields, not observables, so assigning a new command on the same
            // view model changes no click handler until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x600L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.refundCommand
                        refundCommand = viewModel.refundCommand;
                        // read viewModel.payCommand
                        payCommand = viewModel.payCommand;
                        // read viewModel.openDetailsCommand
                        openDetailsCommand = viewModel.openDetailsCommand;
                        // read viewModel.emptyCommand
                        emptyCommand = viewModel.emptyCommand;
                        // read viewModel.cancelCommand
                        cancelCommand = viewModel.cancelCommand;
                        // read viewModel.appraiseCommand
                        appraiseCommand = viewModel.appraiseCommand;
                    }
            }
        }
        // Click targets are as follows: cardView opens details, statusTag cancels, actionButton
        // runs emptyCommand, detailButton appraises, toggleButton pays, and the inherited
        // roundTextView refunds.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, openDetailsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.statusTag, cancelCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionButton, emptyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.detailButton, appraiseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toggleButton, payCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.roundTextView, refundCommand, false);
        }
        // ic_placeholder_02 is passed as the placeholder resource; a null view model or logo
        // passes a null address.
        if ((dirtyFlags & 0x620L) != 0) {

            ViewAdapter.setImageUri(this.radiusImageView, imageUrlGet, R.mipmap.ic_placeholder_02);
        }
        // Each apply block uses the same mask as the read block that produced its value, so a view
        // never receives a default that this pass did not compute.
        if ((dirtyFlags & 0x604L) != 0) {

            this.statusTag.setVisibility(refundVisibleGet);
        }
        // actionButton takes its text from refundStatusText (bit 0x2) and its visibility from
        // refundStatusVisible (bit 0x40), so either can change without touching the other.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, refundStatusTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.actionButton.setVisibility(statusVisibleGet);
        }
        // detailButton follows evaluationVisible through bit 0x1.
        if ((dirtyFlags & 0x601L) != 0) {

            this.detailButton.setVisibility(evaluationVisibleGet);
        }
        // All six order texts are rewritten together whenever bit 0x80 is set, even if only one
        // field of the new bean differs.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, orderDetailAmiStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, orderDetailProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, orderDetailOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, orderDetailContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, concatPrefixOrderDetailTotalPriceOrderDetailTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, formatJavaLangStringJavaLangObjectOrderDetailTotalQuantity);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.toggleButton.setVisibility(cancelVisibleGet);
        }
        // badgeText follows extraVisible through bit 0x100.
        if ((dirtyFlags & 0x700L) != 0) {

            this.badgeText.setVisibility(extraVisibleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.roundTextView.setVisibility(payVisibleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showState
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.statusVisible
        flag 3 (0x8L): viewModel.countVisible
        flag 4 (0x10L): viewModel.priceVisible
        flag 5 (0x20L): viewModel.imageUrl
        flag 6 (0x40L): viewModel.badgeVisible
        flag 7 (0x80L): viewModel.orderDetail
        flag 8 (0x100L): viewModel.extraVisible
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
