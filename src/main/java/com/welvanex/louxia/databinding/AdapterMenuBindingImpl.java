/*
 * Binds a menu item, made of an image, a title and a clickable layout, to an ItemMenuVM. The
 * observable image URL and title register under local ids 0 and 1. Their callbacks, or a new view
 * model, set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock and
 * refreshes only the views whose masks they touch.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvanex.louxia.R;
import com.welvanex.louxia.ui.home.items.ItemMenuVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AdapterMenuBindingImpl extends AdapterMenuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The view references live here rather than in the base type, whose constructor takes only the
     * count of watched fields.
     */
    @NonNull
    public final XUIAlphaLinearLayout itemLayout;
    @NonNull
    public final AppCompatImageView menuImage;
    @NonNull
    public final TextView menuText;

    public AdapterMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the item layout at 0, the image at 1 and the text at 2. No extra ids are
        // mapped, because each view has a binding expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.itemLayout = (XUIAlphaLinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.menuImage = (AppCompatImageView) bindings[1];
        this.menuImage.setTag(null);
        this.menuText = (TextView) bindings[2];
        this.menuText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is the image URL field, 0x2 the title field, 0x4 the view model and
                // 0x8 a full rebind.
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
        // This is the id setViewModel passes to notifyPropertyChanged; other ids return false and
        // change nothing.
        if (8 == variableId) {
            setViewModel((ItemMenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemMenuVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x4 alone refreshes every view, because all three masks used in
            // executeBindings include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the image URL field and slot 1 the title field, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        // Only fieldId 0 marks the image dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; other ids return false.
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
        // Reading and clearing together under the lock means a change during the pass sets new
        // bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelImageUrlGet = null;
        ObservableField<String> ViewModelImageUrl = null;
        ObservableField<String> ViewModelTitle = null;
        String ViewModelTitleGet = null;
        ItemMenuVM viewModel = mViewModel;
        BindingCommand viewModelShopList = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers an image URL change, a new view model or a full rebind; a title
            // change alone (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        ViewModelImageUrl = viewModel.imageUrl;
                    }
                // Passing null, as happens with no view model, drops any earlier listener for slot
                // 0.
                updateRegistration(0, ViewModelImageUrl);

                    if (ViewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        ViewModelImageUrlGet = ViewModelImageUrl.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.title;
                    }
                updateRegistration(1, ViewModelTitle);

                    if (ViewModelTitle != null) {
                        // read viewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }
            }

            // shopList is a plain field, not an observable, so it is read again only on a new view
            // model or a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shopList
                            viewModelShopList = viewModel.shopList;
                        }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.itemLayout, viewModelShopList, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: after only the title changes, dirtyFlags is 0x2, so only menuText is set
            // and the image is not reloaded.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.menuImage, ViewModelImageUrlGet, R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.menuText, ViewModelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
