/*
 * Binds a layout with an included toolbar, an included button and two TextViews to a CommonVM. The
 * model's tipsText field goes into one TextView, its deleteAccountCommand onto the button binding,
 * its cancelProtocolCommand onto the other TextView as a click handler, and its self onto the
 * toolbar. The setters and the observable-field callback only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, re-reads only what
 * they select, and then runs both included bindings.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welvanex.louxia.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, 0 to 5: the toolbar include sits inside view 0 at slot 4 and the
        // button include inside view 1 at slot 5, and mapBindings places their bindings at those
        // indices of the array the constructor unpacks.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(1,
            new String[] {"layout_base_button"},
            new int[] {5},
            new int[] {R.layout.layout_base_button});
        // Null because no view here is located by id alone.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutBaseButtonBinding mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView text;

    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the six-entry array, indexed as declared in
        // sIncludes, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only slot 0, the model's tipsText field, is ever observed, through
        // updateRegistration.
        super(bindingComponent, root, 1
            );
        this.toolbar = (LayoutToolbarBinding) bindings[4];
        // Makes this binding the toolbar binding's container; the methods below still invalidate,
        // check and execute the child explicitly.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.welvanex.louxia.databinding.LayoutBaseButtonBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.text = (TextView) bindings[3];
        this.text.setTag(null);
        setRootTag(root);
        // The field initializer of mDirtyFlags has already run by now, so invalidateAll replaces
        // its all-ones value with the full-rebind bit 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone selects every branch of executeBindings,
                // because each mask tested there (0x7, 0x6, 0x4) contains it.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own flags, so each is invalidated separately.
        toolbar.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the owner on to both included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 belongs to this layout; any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setCommonVM((com.welvanex.louxia.ui.mine.model.CommonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommonVM(@Nullable com.welvanex.louxia.ui.mine.model.CommonVM CommonVM) {
        this.viewModel = CommonVM;
        synchronized(this) {
            // Bit 0x2 selects the 0x6 and 0x7 branches, so the next pass re-reads the tips field,
            // both commands and the toolbar model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the tipsText field registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonVMTipsText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonVMTipsText(androidx.databinding.ObservableField<java.lang.CharSequence> CommonVMTipsText, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other property id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.CharSequence> commonVMTipsText = null;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel commonVMSelf = null;
        java.lang.CharSequence commonVMTipsTextGet = null;
        com.welvanex.louxia.ui.mine.model.CommonVM commonVM = viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand commonVMConfirmCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand commonVMCancelCommand = null;

        // 0x7 matches any bit. Example: a tips change alone gives 0x1; 0x1 & 0x7 is nonzero, so
        // this block runs, while 0x1 & 0x6 is zero, so the command and label blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (commonVM != null) {
                    // read commonVM.tipsText
                    commonVMTipsText = commonVM.tipsText;
                }
                // Called even when the field is null, so after a model swap slot 0 stops watching
                // the old field and follows the current one.
                updateRegistration(0, commonVMTipsText);


                if (commonVMTipsText != null) {
                    // read commonVM.tipsText.get()
                    commonVMTipsTextGet = commonVMTipsText.get();
                }
        }
        // Commands and the toolbar model come only from the model object, so they are re-read on
        // 0x2 or 0x4 but not on a bare text change.
        if ((dirtyFlags & 0x6L) != 0) {



                if (commonVM != null) {
                    // read commonVM.self
                    commonVMSelf = commonVM.self;
                    // read commonVM.confirmCommand
                    commonVMConfirmCommand = commonVM.deleteAccountCommand;
                    // read commonVM.cancelCommand
                    commonVMCancelCommand = commonVM.cancelProtocolCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView5.setClickCommand(commonVMConfirmCommand);
            // The cancel command becomes the click handler of the TextView from slot 3.
            ViewAdapter.onClickCommand(this.text, commonVMCancelCommand, false);
            this.toolbar.setViewModel(commonVMSelf);
        }
        // The button label is a constant, so it is set only on a full rebind, never for model or
        // text changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setText("\u6ce8\u9500\u8d26\u53f7");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or field leaves commonVMTipsTextGet null, and that null is passed on to
            // the TextView.
            TextViewBindingAdapter.setText(this.mboundView2, commonVMTipsTextGet);
        }
        // Included bindings run after they have been handed the new command and toolbar model, so
        // they apply them in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView5);
    }
    // dirty flags: 0x1 tips text, 0x2 view model, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
