/*
 * Base type for the chat fragment binding. It holds five views located by id (input menu,
 * kicked-off alert row, message list, error text and voice recorder) plus the bindable ChatVM. Its
 * constructor stores the views that the implementation casts out of its mapped array.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.welvanex.louxia.ui.common.model.ChatVM;

public abstract class FragmentZlChatBinding extends ViewDataBinding {
    @NonNull
    public final EaseChatInputMenu inputMenu;
    @NonNull
    public final LinearLayout layoutAlertKickedOff;
    @NonNull
    public final EaseChatMessageList messageList;
    @NonNull
    public final TextView tvErrorMsg;
    @NonNull
    public final EaseVoiceRecorderView voiceRecorder;
    /**
     * Assigned by setChatVM in the implementation, which also flags the toolbar for rebinding;
     * null is allowed.
     */
    @Bindable
    public ChatVM chatVM;

    public FragmentZlChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EaseChatInputMenu inputMenu
        , LinearLayout layoutAlertKickedOff
        , EaseChatMessageList messageList
        , TextView tvErrorMsg
        , EaseVoiceRecorderView voiceRecorder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputMenu = inputMenu;
        this.layoutAlertKickedOff = layoutAlertKickedOff;
        this.messageList = messageList;
        this.tvErrorMsg = tvErrorMsg;
        this.voiceRecorder = voiceRecorder;
    }
}
