/*
 * Keeps one shop card in step with an ItemShopVM. Eight string observables each own a registration
 * slot and a dirty bit, 0x100 marks a new view model and 0x200 a full refresh. setViewModel,
 * invalidateAll and onFieldChange only set bits and request a rebind. executeBindings then takes
 * the bits, re-reads what is dirty and writes the texts, the logo image and the card's click
 * command. The base class holds the image and three text views; this class holds the card and four
 * more texts.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvanex.louxia.R;
import com.welvanex.louxia.ui.shop.items.ItemShopVM;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class AdapterShopItem01BindingImpl extends AdapterShopItem01Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no included layouts and no id-only views, so the
        // nine array slots hold bound views only.
        sViewsWithIds = null;
    }
    /**
     * The array slots are 0 cardView, 1 image, 2 descriptionText, 3 nameText, 4 titleText, 5
     * subtitleText, 6 priceText, 7 tagText and 8 originalPriceText.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView originalPriceText;

    public AdapterShopItem01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AdapterShopItem01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, 0 to 7, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Each tag is cleared after its view is taken from the array, removing the marker
        // mapBindings matched on.
        this.image.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.originalPriceText = (android.widget.TextView) bindings[8];
        this.originalPriceText.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Runs last so the first pass fills every view and registers every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 replaces the all-ones starting value and any pending bits;
                // nothing is lost because every mask includes 0x200 through 0x300.
                mDirtyFlags = 0x200L;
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
     * Only id 8 is accepted, and other ids return false; a non-null object that is not an
     * ItemShopVM makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((ItemShopVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemShopVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is in every read mask, so a new view model recomputes all eight strings
            // and orderCommand; with null, every text is set to null.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Slots map to view-model fields as follows: 0 monthlySales, 1 lowestDelivery, 2 averageScore,
     * 3 deliveryFee, 4 distance, 5 deliveryMinute, 6 storeName, 7 logo. Slot N sets bit 1<<N, so a
     * set() on distance arrives as slot 4 and sets 0x10.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPriceTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSalesChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onOriginalPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change ObservableField reports on set(), and other ids return
     * false; all eight handlers share this shape with their own bit.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceTagChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSalesChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOriginalPriceChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock sends a change that arrives mid-pass to the
            // next pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null defaults are what reach the views when the view model or an observable is
        // null.
        java.lang.String subtitleGet = null;
        java.lang.String titleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> descriptionText = null;
        java.lang.String priceGet = null;
        androidx.databinding.ObservableField<java.lang.String> imageUrlText = null;
        androidx.databinding.ObservableField<java.lang.String> priceTagText = null;
        androidx.databinding.ObservableField<java.lang.String> titleText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand orderCommand = null;
        java.lang.String salesGet = null;
        com.welvanex.louxia.ui.shop.items.ItemShopVM viewModel = mViewModel;
        java.lang.String imageUrlTextGet = null;
        java.lang.String priceTagTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> priceText = null;
        androidx.databinding.ObservableField<java.lang.String> subtitleText = null;
        androidx.databinding.ObservableField<java.lang.String> salesText = null;
        java.lang.String descriptionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> originalPriceText = null;
        java.lang.String originalPriceTextGet = null;

        // 0x3ff covers all ten bits, 0 to 9.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block tests its own bit together with 0x300, so a single field change re-reads
            // only that observable.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        titleText = viewModel.monthlySales;
                    }
                    // updateRegistration moves slot 0's listener onto the current observable, or
                    // drops it when null, so later set() calls come back through onFieldChange.
                    updateRegistration(0, titleText);


                    if (titleText != null) {
                        // read viewModel.title.get()
                        titleTextGet = titleText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        subtitleText = viewModel.lowestDelivery;
                    }
                    updateRegistration(1, subtitleText);


                    if (subtitleText != null) {
                        // read viewModel.subtitle.get()
                        subtitleGet = subtitleText.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        priceText = viewModel.averageScore;
                    }
                    updateRegistration(2, priceText);


                    if (priceText != null) {
                        // read viewModel.price.get()
                        priceGet = priceText.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceTag
                        priceTagText = viewModel.deliveryFee;
                    }
                    updateRegistration(3, priceTagText);


                    if (priceTagText != null) {
                        // read viewModel.priceTag.get()
                        priceTagTextGet = priceTagText.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sales
                        salesText = viewModel.distance;
                    }
                    updateRegistration(4, salesText);


                    if (salesText != null) {
                        // read viewModel.sales.get()
                        salesGet = salesText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalPrice
                        originalPriceText = viewModel.deliveryMinute;
                    }
                    updateRegistration(5, originalPriceText);


                    if (originalPriceText != null) {
                        // read viewModel.originalPrice.get()
                        originalPriceTextGet = originalPriceText.get();
                    }
            }
            // orderCommand is not observable, so it is re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.orderCommand
                        orderCommand = viewModel.orderCommand;
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        descriptionText = viewModel.storeName;
                    }
                    updateRegistration(6, descriptionText);


                    if (descriptionText != null) {
                        // read viewModel.description.get()
                        descriptionTextGet = descriptionText.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        imageUrlText = viewModel.logo;
                    }
                    updateRegistration(7, imageUrlText);


                    if (imageUrlText != null) {
                        // read viewModel.imageUrl.get()
                        imageUrlTextGet = imageUrlText.get();
                    }
            }
        }
        // Each apply block uses the same mask as the read that produced its value; the logo goes
        // to the image with ic_placeholder_02 passed as the placeholder resource.
        if ((dirtyFlags & 0x380L) != 0) {

            ViewAdapter.setImageUri(this.image, imageUrlTextGet, R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, orderCommand, false);
        }
        // descriptionText shows storeName (bit 0x40).
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionTextGet);
        }
        // titleText shows monthlySales (bit 0x1).
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextGet);
        }
        // priceText shows deliveryFee (bit 0x8), while the averageScore value goes to nameText
        // below.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTagTextGet);
        }
        // originalPriceText shows deliveryMinute (bit 0x20).
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, originalPriceTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, priceGet);
        }
        // subtitleText shows lowestDelivery (bit 0x2).
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleGet);
        }
        // tagText shows distance (bit 0x10).
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, salesGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.priceTag
        flag 4 (0x10L): viewModel.sales
        flag 5 (0x20L): viewModel.originalPrice
        flag 6 (0x40L): viewModel.description
        flag 7 (0x80L): viewModel.imageUrl
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
