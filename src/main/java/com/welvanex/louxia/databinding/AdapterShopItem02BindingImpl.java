/*
 * Binds one favorite-shop card to an ItemFavoriteShopVM. The constructor collects nine tagged
 * views, clears their tags and marks everything dirty, so the first pass fills every view. Later
 * changes reach the dirty-flag word in three ways: setViewModel sets 0x2, a set() on the view
 * model's favoriteShop field arrives through onFieldChange as 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears those bits under the object lock and copies the shop bean's
 * strings into the image and seven text views. It rebinds the card's click command only when the
 * view model itself changed.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvanex.louxia.R;
import com.welvanex.louxia.data.entity.FavoriteShopEntity;
import com.welvanex.louxia.ui.mine.items.ItemFavoriteShopVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class AdapterShopItem02BindingImpl extends AdapterShopItem02Binding {

    /**
     * Both tables are null, so mapBindings finds the views only through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final CardView mboundView0;
    /**
     * These unnamed views are held only by this subclass; the image and the three named text views
     * are inherited from the base binding.
     */
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView8;

    /**
     * Collects the tagged views at indexes 0 to 8 from root and passes them to the array
     * constructor.
     */
    public AdapterShopItem02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AdapterShopItem02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, matching the single updateRegistration slot 0 used for
        // favoriteShop; array entries 1, 3, 5 and 7 become the inherited views.
        super(bindingComponent, root, 1
                , (RadiusImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.image.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the invalidate bit and schedules the first
        // pass. 0x4 passes both the 0x7 and 0x6 tests in executeBindings, so every view and the
        // click command get bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because 0x4 already matches every mask in
            // executeBindings.
            mDirtyFlags = 0x4L;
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
        // Only variable id 8 is taken; any other id returns false so the caller knows the value
        // was not used, and nothing is rebound.
        if (8 == variableId) {
            setViewModel((ItemFavoriteShopVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemFavoriteShopVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read both onItemClick and favoriteShop, because a new
            // view model may hold a different field object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (favoriteShop) is the only registered observable; any other slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onFavoriteChanged((ObservableField<FavoriteShopEntity.MineFavoritesBean>) object, fieldId);
        }
        return false;
    }

    public final boolean onFavoriteChanged(ObservableField<FavoriteShopEntity.MineFavoritesBean> Favorite, int fieldId) {
        // ObservableField reports set() with field id 0; only then is 0x1 raised and true
        // returned, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives while views
            // are being written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFavoriteShopVM viewModel = mViewModel;
        String favoriteAmiLogo = null;
        BindingCommand viewModelOnItemClick = null;
        String averageScore = null;
        String distance = null;
        String deliveryFee = null;
        String amiStoreName = null;
        String minute = null;
        String monthlySales = null;
        String lowestDelivery = null;

        // Any bit re-reads the bean. For example, a set() on favoriteShop gives 0x1, which passes
        // here but fails the 0x6 test below, so the click command keeps its earlier binding.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.onItemClick
                viewModelOnItemClick = viewModel.onItemClick;
            }

            ObservableField<FavoriteShopEntity.MineFavoritesBean> Favorite = null;
            if (viewModel != null) {
                // read viewModel.favorite
                Favorite = viewModel.favoriteShop;
            }
            // Registers slot 0 on the current field, replacing any earlier registration, so later
            // set() calls reach onFavoriteChanged.
            updateRegistration(0, Favorite);

            FavoriteShopEntity.MineFavoritesBean favoriteValue = null;
            if (Favorite != null) {
                // read viewModel.favorite.get()
                favoriteValue = Favorite.get();
            }

            // If the view model, the field or the bean is missing, every string stays null and the
            // setters below write null into each view.
            if (favoriteValue != null) {
                monthlySales = favoriteValue.monthlySales;
                averageScore = favoriteValue.averageScore;
                distance = favoriteValue.distance;
                deliveryFee = favoriteValue.deliveryFee;
                amiStoreName = favoriteValue.amiStoreName;
                lowestDelivery = favoriteValue.lowestDelivery;
                favoriteAmiLogo = favoriteValue.amiLogo;
                minute = favoriteValue.minute;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.setImageUri(this.image, favoriteAmiLogo, R.mipmap.ic_placeholder_02);
            TextViewBindingAdapter.setText(this.mboundView2, amiStoreName);
            TextViewBindingAdapter.setText(this.mboundView4, monthlySales);
            TextViewBindingAdapter.setText(this.mboundView6, deliveryFee);
            TextViewBindingAdapter.setText(this.mboundView8, minute);
            TextViewBindingAdapter.setText(this.nameText, averageScore);
            TextViewBindingAdapter.setText(this.subtitleText, lowestDelivery);
            TextViewBindingAdapter.setText(this.tagText, distance);
        }
        // The click command comes from the view model, not from the bean, so it is rebound only
        // for 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favorite
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
