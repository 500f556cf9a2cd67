/*
 * Keeps the profile screen's views in step with a MineVM. setViewModel and the change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes only the affected values into the views. Changes to avatarUrl and
 * nickname reach onFieldChange through registration slots 0 and 1, while the login, profile and
 * refresh commands are read only when the view model itself is replaced or everything is
 * invalidated. The constructor pulls eight views out of the inflated tree by index, clears their
 * tags and calls invalidateAll, so the first pass binds everything.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions still get slots in the bindings array: the
        // header layout at 6 and the group list at 7, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.groupListView, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root for 8 views (slots 0 to 7) and hands the filled array to the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, matching slots 0 and
        // 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.xuexiang.xui.widget.grouplist.XUIGroupListView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once mapBindings has found the view through it.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.refreshHeader.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet every mask in executeBindings (0xf, 0xe, 0xd, 0xc) contains
                // it, so this one bit makes the next pass run every block.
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
        // 8 is the id of the viewModel binding variable
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.mine.model.MineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvanex.louxia.ui.mine.model.MineVM ViewModel) {
        this.mMineVm = ViewModel;
        synchronized(this) {
            // Flag 0x4 is in masks 0xf, 0xe, 0xd and 0xc, so a new model makes the next pass
            // re-read both fields, re-register them and re-read all three commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for avatarUrl, 1 for nickname;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        // ObservableField.set notifies with field id 0, so only whole-value changes mark the
        // avatar flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // stay set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNicknameViewVISIBLEViewGONE = 0;
        boolean viewModelNicknameStringUtilsIsEmpty = false;
        java.lang.String viewModelNicknameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoToMyInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        java.lang.String viewModelAvatarUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoToLogin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        com.welvanex.louxia.ui.mine.model.MineVM viewModel = mMineVm;
        boolean viewModelNicknameStringUtilsIsEmptyViewModelNicknameGetJavaLangStringNull = false;

        // 0xf covers flags 0 to 3; if none is set there is nothing to read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model every local stays null, so the views receive null text,
                // an empty image URL and null commands.
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatarUrl;
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                // 0xd is avatarUrl, viewModel or the constant bit; a change to nickname alone
                // skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                    // Re-registering slot 0 moves the listener onto the current ObservableField
                    // and off any earlier one; a null field just unregisters the slot.
                    updateRegistration(0, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        updateRegistration(1, viewModelNickname);


                        if (viewModelNickname != null) {
                            // read viewModel.nickname.get()
                            viewModelNicknameGet = viewModelNickname.get();
                        }


                        // read StringUtils.isEmpty(viewModel.nickname.get())
                        viewModelNicknameStringUtilsIsEmpty = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(viewModelNicknameGet);
                    // The outcome is also recorded as bit 0x20 (empty) or 0x10 (not empty), but
                    // only in the local copy of the flags.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelNicknameStringUtilsIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read !StringUtils.isEmpty(viewModel.nickname.get())
                        viewModelNicknameStringUtilsIsEmptyViewModelNicknameGetJavaLangStringNull = !viewModelNicknameStringUtilsIsEmpty;


                        // read !StringUtils.isEmpty(viewModel.nickname.get()) ? View.GONE : View.VISIBLE
                        viewModelNicknameViewVISIBLEViewGONE = ((viewModelNicknameStringUtilsIsEmptyViewModelNicknameGetJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goToMyInfo
                            viewModelGoToMyInfo = viewModel.goToMyInfo;
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                            // read viewModel.goToLogin
                            viewModelGoToLogin = viewModel.goToLogin;
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility and nameText share mask 0xe because both come from nickname.
            this.mboundView4.setVisibility(viewModelNicknameViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The commands are plain fields rather than observables, so clicks and refresh are
            // rebound only under mask 0xc, when the model is replaced or all is invalidated.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelGoToLogin, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarImage, viewModelGoToMyInfo, false);
            com.welvanex.louxia.binding.RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // ic_placeholder_01 is passed along with the URL for the avatar image.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarImage, viewModelAvatarUrlGet, R.mipmap.ic_placeholder_01);
        }
        // Bit 0x8 is set only by invalidateAll, so the header colours are applied on the first
        // pass and after full invalidation, never on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.welvanex.louxia.binding.RefreshLayoutViewAdapter.bindHeaderColors(this.refreshHeader, R.color.colorAccent, R.color.white);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarUrl
        flag 1 (0x2L): viewModel.nickname
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !StringUtils.isEmpty(viewModel.nickname.get())
        flag 5 (0x20L): StringUtils.isEmpty(viewModel.nickname.get())
    flag mapping end*/
}
