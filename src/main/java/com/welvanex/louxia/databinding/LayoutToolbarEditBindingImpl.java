/*
 * Binds a toolbar with a back button and an editable text field to a ToolbarEditModel in both
 * directions. Setters and three observable callbacks OR bits into dirtyFlags. executeBindings
 * takes a snapshot of the bits and clears them, rereads the hint, text and back-visibility
 * observables those bits cover, and writes the views. The reverse path runs through textWatcher:
 * each edit is copied into viewModel.text, and that change flows back through slot 1. The
 * constructor's invalidateAll is what first installs the watcher and applies every value.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;

public class LayoutToolbarEditBindingImpl extends LayoutToolbarEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // titleLayout carries no binding expression, so it is looked up by id into slot 3.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.titleLayout, 3);
    }

    /**
     * Bits: 0x1 hint (viewModel.title), 0x2 text, 0x4 back visibility, 0x8 viewModel replaced,
     * 0x10 full refresh. The value stays -1 until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public LayoutToolbarEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public LayoutToolbarEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 toolbar, 1 backButton, 2 editText, 3 titleLayout. The 3 passed to super is the
        // number of watch slots.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[1]
                , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
        );
        this.toolbar.setTag(null);
        this.backButton.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask tested (0x18, 0x19, 0x1a, 0x1c) and is the only bit that
            // reaches the 0x10 branch, so only a full refresh installs the text watcher.
            dirtyFlags = 0x10L;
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
        if (7 == variableId) {
            setViewModel((com.welvanex.louxia.ui.base.viewmodel.ToolbarEditModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvanex.louxia.ui.base.viewmodel.ToolbarEditModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 reaches 0x18, 0x19, 0x1a and 0x1c but not the watcher branch. A new view model
            // therefore rebinds values and commands, while the watcher already installed stays in
            // place.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds viewModel.title used as the hint, slot 1 viewModel.text and slot 2
        // backVisibility. Each handler flags work only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onBackVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> viewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBackVisibilityChanged(androidx.databinding.ObservableInt viewModelBackVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model every read is skipped: hint and text become null, and the back
        // button gets 0, which is View.VISIBLE.
        int viewModelBackVisibilityInt = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTextChangeCommand = null;
        androidx.databinding.ObservableField viewModelHint = null;
        java.lang.String viewModelHintGet = null;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarEditModel viewModel = this.viewModel;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField viewModelText = null;
        androidx.databinding.ObservableInt viewModelBackVisibility = null;

        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backClickCommand
                    viewModelRightClickCommand = viewModel.finishCommand;
                    // read viewModel.textChangedCommand
                    viewModelTextChangeCommand = viewModel.textChangeCommand;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // The edit field's hint comes from the model's title observable.
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.title;
                }


                updateRegistration(0, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = (java.lang.String) viewModelHint.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }


                updateRegistration(1, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = (java.lang.String) viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.backVisibility
                    viewModelBackVisibility = viewModel.backVisibility;
                }


                updateRegistration(2, viewModelBackVisibility);


                if (viewModelBackVisibility != null) {
                    // read viewModel.backVisibility.get()
                    viewModelBackVisibilityInt = viewModelBackVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.backButton.setVisibility(viewModelBackVisibilityInt);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The click and text-change commands are re-attached whenever bit 0x8 or 0x10 is
                // set. The text-change command is a separate path from textWatcher.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, viewModelRightClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.editText, viewModelTextChangeCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                this.editText.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // Typing "ab" makes textWatcher set viewModel.text to "ab", which flags 0x2. This
                // branch then passes "ab" back, and the adapter's setText leaves the view alone
                // when its text is unchanged, so the cycle stops there.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Only the after-change callback is filled, with textWatcher; the before-change
                // and on-change callbacks are null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
    /**
     * Reads the field's current text as a String and stores it in viewModel.text. If the view
     * model or its text field is null, the edit stays only in the view.
     */
    public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel.text
            androidx.databinding.ObservableField viewModelText = null;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welvanex.louxia.ui.base.viewmodel.ToolbarEditModel viewModel = LayoutToolbarEditBindingImpl.this.viewModel;



            // Both null checks must pass before set, since the view model or its text observable
            // may each be absent.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.text;

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

}
