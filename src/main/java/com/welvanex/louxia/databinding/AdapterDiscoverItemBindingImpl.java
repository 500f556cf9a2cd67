/*
 * Binds a discover card to an ItemDiscoverVM: the cover and logo images, store name, like count,
 * like icon and two click commands. Five observable slots, 0 to 4, follow likeCount, coverUrl,
 * likeIcon, storeName and logoUrl. A change in one of them, a new view model or invalidateAll sets
 * a bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings then takes
 * and clears the bits, rereads and re-registers only the affected observables, and pushes their
 * values to the matching views. The two commands are plain fields that are read only on a new view
 * model or a full invalidation.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvanex.louxia.R;

public class AdapterDiscoverItemBindingImpl extends AdapterDiscoverItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so every slot filled by mapBindings
        // comes from a tagged view.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;

    public AdapterDiscoverItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, 0 to 6, and the highest, slot 6, is the like-count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AdapterDiscoverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 4 go to the parent as cover, thumbnail and badge, in that order. Slot 0
        // is the card root, slot 3 the store-name text, slot 5 a plain View and slot 6 the
        // like-count text, so the field suffixes do not match the slot numbers. The local field
        // count of 5 matches the five listener slots in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[6];
        this.mboundView4.setTag(null);
        this.thumbnail.setTag(null);
        this.badgeImage.setTag(null);
        setRootTag(root);
        // invalidateAll comes last and overwrites the all-ones initial value of mDirtyFlags with
        // 0x40, so the first pass rebinds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask in executeBindings (0x61, 0x62, 0x64, 0x60,
                // 0x68, 0x70), so this one bit rereads all five observables and both commands.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, from a change until the next executeBindings clears
        // the bits.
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
        // Variable id 8 is the only id handled, and it goes to setViewModel. Other ids return
        // false, and a value that is not an ItemDiscoverVM throws ClassCastException at the cast.
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.discover.items.ItemDiscoverVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is shared by every mask, so a new view model rereads all five observables, moves
     * their listeners across and rebinds both commands. With null, the views receive null strings,
     * icon id 0 and null commands.
     */
    public void setViewModel(@Nullable com.welvanex.louxia.ui.discover.items.ItemDiscoverVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLikeIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLogoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the change sent when the field's value is set, marks a bit. Other property
     * ids return false and trigger no rebind. Bit 0x1 reruns only the like-count text.
     */
    public final boolean onChangeViewModelLikeCount(androidx.databinding.ObservableField<java.lang.String> viewModelLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only the cover image.
     */
    public final boolean onChangeViewModelCoverUrl(androidx.databinding.ObservableField<java.lang.String> viewModelCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the badge's local image id.
     */
    public final boolean onChangeViewModelLikeIcon(androidx.databinding.ObservableInt viewModelLikeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the store-name text.
     */
    public final boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> viewModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the thumbnail.
     */
    public final boolean onChangeViewModelLogoUrl(androidx.databinding.ObservableField<java.lang.String> viewModelLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so notifications that arrive
        // during the view updates set new bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLikeIconGet = 0;
        java.lang.String viewModelLikeCountGet = null;
        java.lang.String viewModelCoverUrlGet = null;
        // mViewModel is read once, so one pass never mixes values from two view models.
        com.welvanex.louxia.ui.discover.items.ItemDiscoverVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDetailsCommand = null;
        java.lang.String viewModelStoreNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLikeCommand = null;
        java.lang.String viewModelLogoUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogoUrl = null;
        androidx.databinding.ObservableInt viewModelLikeIcon = null;

        // Each group mask is one observable bit plus 0x60 (view model or invalidate). For example,
        // likeCount.set(...) sets 0x1, so only the 0x61 group runs and only the like-count text is
        // rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.likeCount
                            viewModelLikeCount = viewModel.likeCount;
                        }
                        // updateRegistration keeps slot 0 attached to the current likeCount. When
                        // the view model is null, passing null detaches the slot.
                        updateRegistration(0, viewModelLikeCount);

                        if (viewModelLikeCount != null) {
                            // read viewModel.likeCount.get()
                            viewModelLikeCountGet = viewModelLikeCount.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.coverUrl
                            viewModelCoverUrl = viewModel.coverUrl;
                        }
                        updateRegistration(1, viewModelCoverUrl);

                        if (viewModelCoverUrl != null) {
                            // read viewModel.coverUrl.get()
                            viewModelCoverUrlGet = viewModelCoverUrl.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.likeIcon
                            viewModelLikeIcon = viewModel.likeIcon;
                        }
                        updateRegistration(2, viewModelLikeIcon);

                        // If there is no likeIcon observable, the id stays 0, and that is the
                        // value setImageLocalUri then receives.
                        if (viewModelLikeIcon != null) {
                            // read viewModel.likeIcon.get()
                            viewModelLikeIconGet = viewModelLikeIcon.get();
                        }
                }
                // The commands sit outside the observable slots, so they are refreshed only on bit
                // 0x20 or 0x40. Replacing a command object on the same view model has no effect
                // until the view model is set again or invalidateAll runs.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.detailsCommand
                            viewModelDetailsCommand = viewModel.detailsCommand;
                            // read viewModel.likeCommand
                            viewModelLikeCommand = viewModel.likeCommand;
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storeName
                            viewModelStoreName = viewModel.storeName;
                        }
                        updateRegistration(3, viewModelStoreName);

                        if (viewModelStoreName != null) {
                            // read viewModel.storeName.get()
                            viewModelStoreNameGet = viewModelStoreName.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.logoUrl
                            viewModelLogoUrl = viewModel.logoUrl;
                        }
                        // Slot 4 follows logoUrl, which feeds the thumbnail rather than the cover.
                        updateRegistration(4, viewModelLogoUrl);

                        if (viewModelLogoUrl != null) {
                            // read viewModel.logoUrl.get()
                            viewModelLogoUrlGet = viewModelLogoUrl.get();
                        }
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, viewModelCoverUrlGet, R.mipmap.ic_placeholder_02);
        }
        // The card root gets detailsCommand. The store-name text, the plain view from slot 5, the
        // like-count text and the badge all share likeCommand, and the false argument is passed
        // unchanged to the click adapter.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelDetailsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelLikeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelLikeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelLikeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.badgeImage, viewModelLikeCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStoreNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLikeCountGet);
        }
        // The thumbnail, held in the parent's field, shows logoUrl.
        if ((dirtyFlags & 0x70L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.thumbnail, viewModelLogoUrlGet, R.mipmap.ic_placeholder_02);
        }
        // badgeImage is a click target above and also receives the like icon id here, under its
        // own mask 0x64.
        if ((dirtyFlags & 0x64L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageLocalUri(this.badgeImage, viewModelLikeIconGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeCount
        flag 1 (0x2L): viewModel.coverUrl
        flag 2 (0x4L): viewModel.likeIcon
        flag 3 (0x8L): viewModel.storeName
        flag 4 (0x10L): viewModel.logoUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
