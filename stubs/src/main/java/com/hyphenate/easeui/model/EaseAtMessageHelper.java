package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for the old EaseUI kit's EaseAtMessageHelper: the groups with a received message that @-mentions me. */
public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper instance = new EaseAtMessageHelper();

    private final Set<String> atMeGroups = Collections.synchronizedSet(new HashSet<>());

    public static EaseAtMessageHelper get() {
        return instance;
    }

    public void parseMessages(List<EMMessage> messages) {
        String me = EMClient.getInstance().getCurrentUser();
        for (EMMessage message : messages) {
            // This stub reads the mention list as comma-separated text, unlike the EaseUI kit,
            // which reads a JSON array of names and matches the string only against "ALL".
            String at = message.getStringAttribute(EaseConstant.MESSAGE_ATTR_AT_MSG, null);
            if (message.getChatType() != EMMessage.ChatType.Chat && at != null
                    && (at.equals(EaseConstant.MESSAGE_ATTR_VALUE_AT_MSG_ALL) || Arrays.asList(at.split(",")).contains(me))) {
                atMeGroups.add(message.getTo());
            }
        }
    }

    public boolean hasAtMeMsg(String groupId) {
        return atMeGroups.contains(groupId);
    }

    public void removeAtMeGroup(String groupId) {
        atMeGroups.remove(groupId);
    }
}
