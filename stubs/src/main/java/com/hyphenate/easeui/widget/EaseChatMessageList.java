package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatBigExpressionPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatFilePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatVoicePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the old EaseUI kit's EaseChatMessageList: the message list of a chat page, a ListView of one row per
 * message of the conversation, oldest first. Each row's presenter comes from the page's EaseCustomChatRowProvider, or
 * else the kit's own (voice, big expression, and the file/digest row for the rest). refresh* may be called from any
 * thread; they re-read the conversation on the main thread.
 */
public class EaseChatMessageList extends FrameLayout {
    public interface MessageListItemClickListener {
        /** True when handled; else the row's presenter handles it. */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }

    private static final int BASE_VIEW_TYPES = (EMMessage.Type.values().length + 1) * 2;

    private final ListView listView;
    private final MessageAdapter adapter = new MessageAdapter();
    private EMConversation conversation;
    private EaseCustomChatRowProvider customRowProvider;
    private MessageListItemClickListener itemClickListener;

    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        // Attributes from XML reach only FrameLayout here; the kit's list also reads its own style
        // attributes from them.
        super(context, attrs);
        // This stub holds a bare ListView with no pull-to-refresh layout around it, unlike the
        // kit's message list, which wraps its list in a SwipeRefreshLayout for pulling older
        // messages.
        listView = new ListView(context);
        listView.setDivider(null);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the conversation with this peer or group (chat type 1 single, 2 group, 3 room), creating it if needed. */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider) {
        customRowProvider = customChatRowProvider;
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EaseCommonUtils.getConversationType(chatType), true);
        listView.setAdapter(adapter);
        refreshSelectLast();
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        itemClickListener = listener;
    }

    public void refresh() {
        EaseCommonUtils.runOnUiThread(this::reload);
    }

    /** Refreshes and scrolls to the newest message. */
    public void refreshSelectLast() {
        EaseCommonUtils.runOnUiThread(() -> {
            reload();
            listView.setSelection(adapter.getCount() - 1);
        });
    }

    private void reload() {
        if (conversation != null) {
            adapter.messages = conversation.getAllMessages();
            adapter.notifyDataSetChanged();
        }
    }

    private class MessageAdapter extends BaseAdapter {
        List<EMMessage> messages = new ArrayList<>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return position >= 0 && position < messages.size() ? messages.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return BASE_VIEW_TYPES + (customRowProvider == null ? 0 : customRowProvider.getCustomChatRowTypeCount());
        }

        /** Custom types after the kit's; the kit's differ by message type, big expression and direction. */
        @Override
        public int getItemViewType(int position) {
            EMMessage message = getItem(position);
            int custom = customRowProvider == null ? 0 : customRowProvider.getCustomChatRowType(message);
            if (custom > 0) {
                return BASE_VIEW_TYPES + custom - 1;
            }
            int type = message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, false)
                    ? EMMessage.Type.values().length : message.getType().ordinal();
            return type * 2 + (message.direct() == EMMessage.Direct.SEND ? 1 : 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            EaseChatRowPresenter presenter;
            if (convertView == null) {
                presenter = createPresenter(message, position);
                convertView = presenter.createChatRow(parent.getContext(), message, position, this);
                convertView.setTag(presenter);
            } else {
                presenter = (EaseChatRowPresenter) convertView.getTag();
            }
            presenter.setup(message, position, itemClickListener);
            return convertView;
        }

        private EaseChatRowPresenter createPresenter(EMMessage message, int position) {
            EaseChatRowPresenter presenter = customRowProvider == null ? null
                    : customRowProvider.getCustomChatRow(message, position, this);
            if (presenter != null) {
                return presenter;
            }
            if (message.getType() == EMMessage.Type.VOICE) {
                return new EaseChatVoicePresenter();
            }
            return message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, false)
                    ? new EaseChatBigExpressionPresenter() : new EaseChatFilePresenter();
        }
    }
}
