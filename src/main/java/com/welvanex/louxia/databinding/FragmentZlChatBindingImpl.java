/*
 * Binds a chat screen rooted in a RelativeLayout, with an included toolbar and five id-mapped
 * views, to a ChatVM. Only the toolbar takes data: setting the ChatVM marks bit 0x1, and
 * executeBindings passes its self toolbar model into the included binding before running it. The
 * message list, input menu and other views are only located and exposed as fields.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;

public class FragmentZlChatBindingImpl extends FragmentZlChatBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the included toolbar, and 2 to 6 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // These views carry no binding expressions, so mapBindings finds them by resource id and
        // stores each at the index given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_alert_kicked_off, 2);
        sViewsWithIds.put(R.id.tv_error_msg, 3);
        sViewsWithIds.put(R.id.message_list, 4);
        sViewsWithIds.put(R.id.voice_recorder, 5);
        sViewsWithIds.put(R.id.input_menu, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutToolbarBinding mboundView01;
    // 0x1: view model changed, 0x2: full rebind requested
    public long mDirtyFlags = -1;

    public FragmentZlChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentZlChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 6 (input
        // menu) comes first, then 2, 4, 3 and 5.
        super(bindingComponent, root, 0
            , (com.hyphenate.easeui.widget.EaseChatInputMenu) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.hyphenate.easeui.widget.EaseChatMessageList) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.hyphenate.easeui.widget.EaseVoiceRecorderView) bindings[5]
            );
        this.mboundView01 = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so a full rebind pushes the toolbar
                // model again.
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
        // Only id 8 is handled; any other id returns false without changing anything.
        if (8 == variableId) {
            setChatVM((com.welvanex.louxia.ui.common.model.ChatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatVM(@Nullable com.welvanex.louxia.ui.common.model.ChatVM ChatVM) {
        // A null ChatVM still sets 0x1, so the next pass clears the toolbar's view model.
        this.chatVM = ChatVM;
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
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a setChatVM during the pass sets new bits and schedules
            // another rebind.
            mDirtyFlags = 0;
        }
        com.welvanex.louxia.ui.common.model.ChatVM chatVM = this.chatVM;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel chatVMSelf = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null ChatVM, chatVMSelf stays null and is passed on as null.
                if (chatVM != null) {
                    // read chatVM.self
                    chatVMSelf = chatVM.self;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(chatVMSelf);
        }
        // Runs the toolbar binding after its view model is set, so the change shows in this pass.
        executeBindingsOn(mboundView01);
    }
}
