/*
 * Base type for the conversation list fragment binding, holding the error item frame, the
 * conversation list view and the bindable ConversationVM.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.widget.EaseConversationList;
import com.welvanex.louxia.ui.common.model.ConversationVM;

public abstract class FragmentZlConversationListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout errorItemLayout;
    @NonNull
    public final EaseConversationList conversationList;
    @Bindable
    public ConversationVM conversationVM;

    public FragmentZlConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout errorItemLayout
        , EaseConversationList conversationList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The implementation fills these from its id map: errorItemLayout from fl_error_item and
        // conversationList from list.
        this.errorItemLayout = errorItemLayout;
        this.conversationList = conversationList;
    }
}
