/*
 * Binds a shop card to an ItemShopSearchVM whose eight ObservableField<String> members each feed
 * one view. Each field has its own slot, 0 to 7, and its own dirty bit, 0x1 to 0x80; setViewModel
 * adds 0x100 and invalidateAll sets 0x200. executeBindings takes the bits and re-reads and
 * re-registers only the fields whose own bit, the view-model bit or the invalidate bit is set. It
 * then writes only the views tied to those fields, so a set() on one field updates one view. The
 * click command on the root card is rebound only for a new view model or a full invalidation.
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
import com.welvanex.louxia.ui.shop.items.ItemShopSearchVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class AdapterShopItem03BindingImpl extends AdapterShopItem03Binding {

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
     * These unnamed views and nameView are held here; logoView, priceView, subtitleView and
     * addressView are inherited from the base binding.
     */
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView nameView;

    public AdapterShopItem03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the tagged views at indexes 0 to 8 from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AdapterShopItem03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves eight observable slots, one for each updateRegistration index 0 to 7 in
        // executeBindings; array entries 1, 3, 5 and 7 go to the inherited views.
        super(bindingComponent, root, 8
                , (RadiusImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.logoView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameView = (TextView) bindings[8];
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        this.addressView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x200 and schedules the first pass, which
        // then reads all eight fields and binds every view and the order command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone is enough, because every read and write mask in executeBindings includes
            // it.
            mDirtyFlags = 0x200L;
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
        // Only variable id 8 is taken; any other id returns false and leaves the bindings
        // untouched.
        if (8 == variableId) {
            setViewModel((ItemShopSearchVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemShopSearchVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every read mask is 0x300 plus one field bit, so 0x100 makes the next pass re-read
            // all eight fields and the order command.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n. The slots pair with fields in the order executeBindings
        // registers them: 0 monthlySales, 1 lowestDelivery, 2 averageScore, 3 deliveryFee, 4
        // distance, 5 deliveryMinute, 6 storeName, 7 logo. The pairing follows that order,
        // whatever the handler names say.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onAddressChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onImageUrlChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onRatingChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onNameChanged2((ObservableField<String>) object, fieldId);
            case 7:
                return onImageUrlChanged2((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        // ObservableField sends field id 0 on set(); only then is the bit raised and true
        // returned, so a rebind is scheduled. The seven handlers below follow the same rule, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAddressChanged(ObservableField<String> Address, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onImageUrlChanged(ObservableField<String> ImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRatingChanged(ObservableField<String> Rating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNameChanged(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNameChanged2(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * This handler covers slot 7 (logo) with bit 0x80, so a new logo re-reads and re-sets only the
     * image.
     */
    public final boolean onImageUrlChanged2(ObservableField<String> ImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change during binding sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemShopSearchVM viewModel = mViewModel;
        String monthlySalesValue = null;
        String lowestDeliveryValue = null;
        String averageScoreValue = null;
        String deliveryFeeValue = null;
        String distanceValue = null;
        String deliveryMinuteValue = null;
        BindingCommand viewModelOrderCommand = null;
        String storeNameValue = null;
        String logoValue = null;

        // 0x3ff covers all ten bits; when none is set, no field is read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // For example, a set() on storeName gives dirty 0x40. That fails 0x301 here and passes
            // only the 0x340 test below, so only storeName is re-read and only mboundView2 is
            // rewritten.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> monthlySales = null;
                if (viewModel != null) {
                    // read viewModel.monthlySales
                    monthlySales = viewModel.monthlySales;
                }
                // Registers slot 0 on the current field, replacing any earlier one, so its later
                // set() calls reach onTitleChanged through onFieldChange.
                updateRegistration(0, monthlySales);

                // If the view model or the field is missing, the value stays null and the matching
                // setter below writes null into its view.
                if (monthlySales != null) {
                    monthlySalesValue = monthlySales.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> lowestDelivery = null;
                if (viewModel != null) {
                    // read viewModel.lowestDelivery
                    lowestDelivery = viewModel.lowestDelivery;
                }
                updateRegistration(1, lowestDelivery);

                if (lowestDelivery != null) {
                    lowestDeliveryValue = lowestDelivery.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> averageScore = null;
                if (viewModel != null) {
                    // read viewModel.averageScore
                    averageScore = viewModel.averageScore;
                }
                updateRegistration(2, averageScore);

                if (averageScore != null) {
                    averageScoreValue = averageScore.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> deliveryFee = null;
                if (viewModel != null) {
                    // read viewModel.deliveryFee
                    deliveryFee = viewModel.deliveryFee;
                }
                updateRegistration(3, deliveryFee);

                if (deliveryFee != null) {
                    deliveryFeeValue = deliveryFee.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> distance = null;
                if (viewModel != null) {
                    // read viewModel.distance
                    distance = viewModel.distance;
                }
                updateRegistration(4, distance);

                if (distance != null) {
                    distanceValue = distance.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> deliveryMinute = null;
                if (viewModel != null) {
                    // read viewModel.deliveryMinute
                    deliveryMinute = viewModel.deliveryMinute;
                }
                updateRegistration(5, deliveryMinute);

                if (deliveryMinute != null) {
                    deliveryMinuteValue = deliveryMinute.get();
                }
            }
            // The order command has no observable slot, so it is refreshed only on a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel.orderCommand
                viewModelOrderCommand = viewModel.orderCommand;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> storeName = null;
                if (viewModel != null) {
                    // read viewModel.storeName
                    storeName = viewModel.storeName;
                }
                updateRegistration(6, storeName);

                if (storeName != null) {
                    storeNameValue = storeName.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> logo = null;
                if (viewModel != null) {
                    // read viewModel.logo
                    logo = viewModel.logo;
                }
                updateRegistration(7, logo);

                if (logo != null) {
                    logoValue = logo.get();
                }
            }
        }
        // Each write uses the same mask as its read block. A view whose read was skipped is
        // therefore never overwritten with the still-null local; a value is null only when its
        // read ran and found nothing.
        if ((dirtyFlags & 0x380L) != 0) {
            ViewAdapter.setImageUri(this.logoView, logoValue, R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The click command is attached to the root card, so the whole card responds to a tap.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOrderCommand, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, storeNameValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, monthlySalesValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, deliveryFeeValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, deliveryMinuteValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, averageScoreValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, lowestDeliveryValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, distanceValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.monthlySales
        flag 1 (0x2L): viewModel.lowestDelivery
        flag 2 (0x4L): viewModel.averageScore
        flag 3 (0x8L): viewModel.deliveryFee
        flag 4 (0x10L): viewModel.distance
        flag 5 (0x20L): viewModel.deliveryMinute
        flag 6 (0x40L): viewModel.storeName
        flag 7 (0x80L): viewModel.logo
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
