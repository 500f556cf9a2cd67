package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the old EaseUI kit's EaseDingMessageHelper: who has read my group messages. A read receipt is a CMD
 * message with action ACTION_DING_ACK from the reader, naming the read message by the string attribute
 * ATTR_DING_MSG_ID; records are kept per conversation and dropped with their message or conversation.
 */
public class EaseDingMessageHelper {
    public static final String ACTION_DING_ACK = "EaseDingAction";
    public static final String ATTR_DING_MSG_ID = "EaseDingMsgId";

    private static final EaseDingMessageHelper instance = new EaseDingMessageHelper();

    private final Map<String, Map<String, List<String>>> acks = new HashMap<>();

    public static EaseDingMessageHelper get() {
        return instance;
    }

    public synchronized void handleAckMessage(EMMessage message) {
        String msgId = message.getStringAttribute(ATTR_DING_MSG_ID, null);
        if (msgId == null || !(message.getBody() instanceof EMCmdMessageBody)
                || !ACTION_DING_ACK.equals(((EMCmdMessageBody) message.getBody()).action())) {
            return;
        }
        List<String> users = acks.computeIfAbsent(message.conversationId(), k -> new HashMap<>())
                .computeIfAbsent(msgId, k -> new ArrayList<>());
        if (!users.contains(message.getFrom())) {
            users.add(message.getFrom());
        }
    }

    public synchronized List<String> getAckUsers(EMMessage message) {
        Map<String, List<String>> conversation = acks.get(message.conversationId());
        List<String> users = conversation == null ? null : conversation.get(message.getMsgId());
        return users == null ? Collections.emptyList() : new ArrayList<>(users);
    }

    public synchronized void delete(EMMessage message) {
        Map<String, List<String>> conversation = acks.get(message.conversationId());
        if (conversation != null) {
            conversation.remove(message.getMsgId());
        }
    }

    public synchronized void delete(EMConversation conversation) {
        acks.remove(conversation.conversationId());
    }
}
