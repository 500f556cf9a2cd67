/*
 * Binds a conversation list screen with a root LinearLayout, an included toolbar, an error frame
 * and a conversation list to a ConversationVM. Only the toolbar takes data: setting the view model
 * marks bit 0x1, and executeBindings hands its self toolbar model to the included binding before
 * running it. The error frame and list are just located by id and exposed as fields.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;

public class FragmentZlConversationListBindingImpl extends FragmentZlConversationListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included toolbar, 2 the error frame and 3 the
        // conversation list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Neither view has a binding expression, so mapBindings finds them by resource id and
        // stores them at slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_error_item, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutToolbarBinding mboundView01;
    // 0x1: view model changed, 0x2: full rebind requested
    public long mDirtyFlags = -1;

    public FragmentZlConversationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentZlConversationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the base constructor order: the error frame from slot 2, then the list
        // from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.hyphenate.easeui.widget.EaseConversationList) bindings[3]
            );
        this.mboundView01 = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies the 0x3 test, so a full rebind reapplies the toolbar model.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is handled; other ids return false and change nothing.
        if (8 == variableId) {
            setConversationVM((com.welvanex.louxia.ui.common.model.ConversationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and still marks 0x1, so the next pass gives the toolbar a null view model.
     */
    public void setConversationVM(@Nullable com.welvanex.louxia.ui.common.model.ConversationVM ConversationVM) {
        this.conversationVM = ConversationVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a change made during binding triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvanex.louxia.ui.common.model.ConversationVM conversationVM = this.conversationVM;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel conversationVMSelf = null;

        // With a null view model, conversationVMSelf stays null and is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (conversationVM != null) {
                    // read conversationVM.self
                    conversationVMSelf = conversationVM.self;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(conversationVMSelf);
        }
        // The toolbar runs after its input is set above, so it binds the new model in this pass.
        executeBindingsOn(mboundView01);
    }
}
