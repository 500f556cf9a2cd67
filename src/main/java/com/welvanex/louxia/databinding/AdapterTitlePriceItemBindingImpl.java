/*
 * Binds a two-text row to an ItemPriceConfirmVM: the price string goes to the unnamed view at
 * index 1, and the priceSpan CharSequence goes to valueView. Price uses slot 0 and bit 0x1,
 * priceSpan uses slot 1 and bit 0x2, setViewModel adds 0x4, and invalidateAll sets 0x8.
 * executeBindings re-reads and rewrites only the side whose own bit, the view-model bit or the
 * invalidate bit is set.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvanex.louxia.ui.order.items.ItemPriceConfirmVM;

public class AdapterTitlePriceItemBindingImpl extends AdapterTitlePriceItemBinding {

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
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public AdapterTitlePriceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the tagged views at indexes 0 to 2; entry 2 becomes the inherited valueView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AdapterTitlePriceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots, for price and priceSpan.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
        );
        this.valueView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x8, which passes both 0xd and 0xe, so the
        // first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Only variable id 8 is taken; any other id returns false and schedules no rebind.
        if (8 == variableId) {
            setViewModel((ItemPriceConfirmVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemPriceConfirmVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both masks, so a new view model refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onValueChanged((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        // Field id 0 comes from an ObservableField set(); any other id returns false and schedules
        // nothing. onValueChanged follows the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onValueChanged(ObservableField<CharSequence> Value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence valueGet = null;
        ItemPriceConfirmVM viewModel = mViewModel;
        String Title1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. Price is re-read on its own change, on a new view model or
            // on a full invalidation, but not when only priceSpan changed (0x2).
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> price = null;
                if (viewModel != null) {
                    // read viewModel.price
                    price = viewModel.price;
                }
                // Registers slot 0 on the current price field, so its set() calls reach
                // onTitleChanged.
                updateRegistration(0, price);

                if (price != null) {
                    Title1 = price.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the priceSpan counterpart of the price mask.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<CharSequence> Value = null;
                if (viewModel != null) {
                    // read viewModel.priceSpan
                    Value = viewModel.priceSpan;
                }
                updateRegistration(1, Value);

                if (Value != null) {
                    valueGet = Value.get();
                }
            }
        }
        // Writes use the same masks as the reads, so a view whose read was skipped keeps its text
        // instead of receiving null.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, valueGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, Title1);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.price
        flag 1 (0x2L): viewModel.priceSpan
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
