/*
 * Keeps a toolbar's back button, title text and subtitle text in step with a ToolbarViewModel.
 * setViewModel and four observable callbacks only OR bits into dirtyFlags. executeBindings later
 * takes a snapshot of the bits and clears them, rereads the observable fields those bits cover and
 * writes the matching views. Four watch slots hold the current view model's title, subtitle
 * visibility, subtitle text and back visibility observables, and each is re-registered whenever it
 * is reread. The constructor's closing invalidateAll makes the first pass apply every value.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // titleLayout has no binding expression, so it is found by its view id and stored in slot
        // 4 rather than matched through a binding tag.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.titleLayout, 4);
    }

    /**
     * Bits: 0x1 title, 0x2 subtitle visibility, 0x4 subtitle text, 0x8 back visibility, 0x10
     * viewModel replaced, 0x20 full refresh. The value stays -1 until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * The slot 2 view is held here because the base class has no field for it.
     */
    @NonNull
    public final android.widget.TextView titleText;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views: the four tagged ones, plus titleLayout through viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 toolbar, 1 backButton, 2 titleText, 3 subtitleText, 4 titleLayout. The 4 passed
        // to super is the number of watch slots. titleLayout gets no setTag(null) below because it
        // was matched by id, not by tag.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.toolbar.setTag(null);
        this.backButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask that executeBindings tests (0x3f, 0x30, 0x31, 0x32, 0x34,
            // 0x38), so it forces a complete pass.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 applies; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 also lies in every mask, so replacing the view model rereads and rebinds all
            // four observables and both click commands.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 is the title, 2 the
        // subtitle text and 3 the back visibility. Each handler flags work only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // Slot 1 is registered with viewModel.rightVisibility in executeBindings. Its
                // bit 0x2 drives the visibility of subtitleText.
                return onTitleVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onBackVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        // Setting a new title string flags 0x1. The next pass then runs only the 0x31 branches and
        // updates titleText alone.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleVisibilityChanged(androidx.databinding.ObservableInt viewModelTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBackVisibilityChanged(androidx.databinding.ObservableInt viewModelBackVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; changes that arrive during the pass set
        // new bits for a later rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubTitleClickCommand = null;
        java.lang.String viewModelTitleGet = null;
        // The visibility defaults stay 0, which is View.VISIBLE. With no view model or a null
        // observable, the back button and subtitle therefore show, while both texts are set to
        // null.
        int viewModelSubTitleVisibilityInt = 0;
        java.lang.String viewModelSubTitleGet = null;
        int viewModelBackVisibilityInt = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backClickCommand
                    viewModelBackClickCommand = viewModel.finishCommand;
                    // read viewModel.subTitleClickCommand
                    viewModelSubTitleClickCommand = viewModel.subTitleClickCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.titleText;
                }
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = (java.lang.String) viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableInt viewModelSubTitleVisibility = null;
                if (viewModel != null) {
                    // read viewModel.subTitleVisibility
                    viewModelSubTitleVisibility = viewModel.rightVisibility;
                }
                // Re-points watch slot 1 at the current observable, or at null when there is none.
                updateRegistration(1, viewModelSubTitleVisibility);
                if (viewModelSubTitleVisibility != null) {
                    // read viewModel.subTitleVisibility.get()
                    viewModelSubTitleVisibilityInt = viewModelSubTitleVisibility.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField viewModelSubTitle = null;
                if (viewModel != null) {
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.rightText;
                }
                updateRegistration(2, viewModelSubTitle);
                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.get()
                    viewModelSubTitleGet = (java.lang.String) viewModelSubTitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableInt viewModelBackVisibility = null;
                if (viewModel != null) {
                    // read viewModel.backVisibility
                    viewModelBackVisibility = viewModel.backVisibility;
                }
                updateRegistration(3, viewModelBackVisibility);
                if (viewModelBackVisibility != null) {
                    // read viewModel.backVisibility.get()
                    viewModelBackVisibilityInt = viewModelBackVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The stored int goes straight to setVisibility, so backVisibility and rightVisibility
            // must hold View.VISIBLE, INVISIBLE or GONE.
            this.backButton.setVisibility(viewModelBackVisibilityInt);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Both click handlers are set from the same 0x30 read, each call with false as its
                // third argument. With a null view model both commands are null.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, viewModelBackClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.subtitleText, viewModelSubTitleClickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                this.subtitleText.setVisibility(viewModelSubTitleVisibilityInt);
        }
    }

}
