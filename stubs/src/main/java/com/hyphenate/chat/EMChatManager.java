package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for Hyphenate's EMChatManager: the in-process chat service's message store and delivery. Conversations
 * are kept per logged-in account. sendMessage stores the message in its conversation and completes it at once
 * (SUCCESS, or FAIL when not logged in or an attached file is missing); receiveMessage is how a message from another
 * account (a merchant, a rider) enters: stored unread, then the listeners hear of it. Listeners are called on the
 * thread that made the call.
 */
public class EMChatManager {
    private static final long RECALL_LIMIT_MS = 2 * 60 * 1000;

    private final Map<String, Map<String, EMConversation>> accounts = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    private Map<String, EMConversation> conversations() {
        return accounts.computeIfAbsent(String.valueOf(EMClient.getInstance().getCurrentUser()), k -> new LinkedHashMap<>());
    }

    private static EMConversation.EMConversationType typeOf(EMMessage message) {
        switch (message.getChatType()) {
            case GroupChat:
                return EMConversation.EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }

    private void notifyListeners(Consumer<EMMessageListener> event) {
        for (EMMessageListener listener : listeners) {
            event.accept(listener);
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The visible conversation with this id, or null. */
    public synchronized EMConversation getConversation(String id) {
        EMConversation conversation = conversations().get(id);
        return conversation == null || conversation.hidden ? null : conversation;
    }

    /** As getConversation(id); with createIfNotExists it creates it, or shows a deleted one again with its kept messages. */
    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations().get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations().put(id, conversation);
        }
        if (conversation != null && conversation.hidden) {
            if (!createIfNotExists) {
                return null;
            }
            conversation.hidden = false;
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> visible = new LinkedHashMap<>();
        for (EMConversation conversation : conversations().values()) {
            if (!conversation.hidden) {
                visible.put(conversation.conversationId(), conversation);
            }
        }
        return visible;
    }

    /** Removes the conversation from the list; its messages are dropped, or kept for when it is opened again. */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        EMConversation conversation = getConversation(id);
        if (conversation == null) {
            return false;
        }
        if (deleteMessages) {
            conversations().remove(id);
        } else {
            conversation.hidden = true;
        }
        return true;
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** Stores the message in its conversation as it is, without sending it or telling the listeners. */
    public synchronized void saveMessage(EMMessage message) {
        getConversation(message.conversationId(), typeOf(message), true).insert(message);
    }

    /**
     * Sends a message from the logged-in account: it lands in its conversation (CMD messages are not stored), its
     * status becomes SUCCESS, an attached file gets its remote URL, then its status callback and the listeners'
     * onMessageChanged(message, status) hear of it. Without a login or with a missing file the status is FAIL and the
     * callback's onError gets the EMError code.
     */
    public void sendMessage(EMMessage message) {
        message.setDirection(EMMessage.Direct.SEND);
        message.setStatus(EMMessage.Status.INPROGRESS);
        int error = 0;
        if (EMClient.getInstance().getCurrentUser() == null) {
            error = EMError.USER_NOT_LOGIN;
        } else {
            message.setFrom(EMClient.getInstance().getCurrentUser());
            if (message.getBody() instanceof EMFileMessageBody) {
                File file = new File(((EMFileMessageBody) message.getBody()).getLocalUrl());
                if (file.exists()) {
                    ((EMFileMessageBody) message.getBody()).setRemoteUrl(Uri.fromFile(file).toString());
                } else {
                    error = EMError.FILE_NOT_FOUND;
                }
            }
            if (message.getType() != EMMessage.Type.CMD) {
                saveMessage(message);
            }
        }
        message.setStatus(error == 0 ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) {
            if (error == 0) {
                callback.onSuccess();
            } else {
                callback.onError(error, error == EMError.USER_NOT_LOGIN ? "not logged in" : "file not found");
            }
        }
        notifyListeners(l -> l.onMessageChanged(message, message.status()));
    }

    /**
     * Delivers a message from another account to the logged-in one (it must be logged in): the message becomes a
     * received, unread message (its "to" defaults to the current account) in its conversation, and the listeners'
     * onMessageReceived hears of it; a CMD message only reaches onCmdMessageReceived.
     */
    public void receiveMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            throw new IllegalStateException("not logged in to chat");
        }
        message.setDirection(EMMessage.Direct.RECEIVE);
        if (message.getTo() == null) {
            message.setTo(me);
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        List<EMMessage> messages = Collections.singletonList(message);
        if (message.getType() == EMMessage.Type.CMD) {
            notifyListeners(l -> l.onCmdMessageReceived(messages));
            return;
        }
        message.setUnread(true);
        saveMessage(message);
        notifyListeners(l -> l.onMessageReceived(messages));
    }

    /**
     * Takes back a message the current account sent successfully less than two minutes ago: it leaves its
     * conversation and the listeners' onMessageRecalled hears of it.
     */
    public void recallMessage(EMMessage message) throws HyphenateException {
        EMMessage stored;
        synchronized (this) {
            EMConversation conversation = conversations().get(message.conversationId());
            stored = conversation == null ? null : conversation.getMessage(message.getMsgId(), false);
            if (stored == null) {
                throw new HyphenateException("message not found");
            }
            if (stored.direct() != EMMessage.Direct.SEND || stored.status() != EMMessage.Status.SUCCESS) {
                throw new HyphenateException("only sent messages can be recalled");
            }
            if (System.currentTimeMillis() - stored.getMsgTime() > RECALL_LIMIT_MS) {
                throw new HyphenateException("message sent more than 2 minutes ago");
            }
            conversation.removeMessage(stored.getMsgId());
        }
        List<EMMessage> messages = Collections.singletonList(stored);
        notifyListeners(l -> l.onMessageRecalled(messages));
    }
}
