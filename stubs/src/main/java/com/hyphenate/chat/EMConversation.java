package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Hyphenate's EMConversation: the messages exchanged with one peer (or in one group / room), kept in
 * message-time order, and their unread count (received messages not yet read).
 */
public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    /** Deleted from the list while its messages were kept; shown again when opened or written to. */
    boolean hidden;

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type != EMConversationType.Chat;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.setUnread(false);
        }
    }

    public synchronized void markMessageAsRead(String msgId) {
        EMMessage message = getMessage(msgId, false);
        if (message != null) {
            message.setUnread(false);
        }
    }

    public synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        for (EMMessage message : messages) {
            if (message.getMsgId().equals(msgId)) {
                if (markAsRead) {
                    message.setUnread(false);
                }
                return message;
            }
        }
        return null;
    }

    public synchronized void removeMessage(String msgId) {
        EMMessage message = getMessage(msgId, false);
        if (message != null) {
            messages.remove(message);
        }
    }

    /** Stores the message (replacing one with the same id) at its place by message time. */
    synchronized void insert(EMMessage message) {
        removeMessage(message.getMsgId());
        int i = messages.size();
        while (i > 0 && messages.get(i - 1).getMsgTime() > message.getMsgTime()) {
            i--;
        }
        messages.add(i, message);
        hidden = false;
    }
}
