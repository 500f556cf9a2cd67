package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Stand-in for the old EaseUI kit's EaseChatRowPresenter: makes one row view for the message list (kept as the view's
 * tag and reused for later messages of the same view type) and handles the row's bubble clicks.
 */
public abstract class EaseChatRowPresenter implements EaseChatRow.EaseChatRowActionCallback {
    private EaseChatRow chatRow;
    private Context context;

    public EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        context = cxt;
        chatRow = onCreateChatRow(cxt, message, position, adapter);
        return chatRow;
    }

    public void setup(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        chatRow.setUpView(message, position, itemClickListener, this);
    }

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    /** A bubble click the list's listener left unhandled. */
    @Override
    public void onBubbleClick(EMMessage message) {
    }

    protected Context getContext() {
        return context;
    }
}
