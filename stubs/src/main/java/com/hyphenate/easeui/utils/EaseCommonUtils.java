package com.hyphenate.easeui.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;

/** Stand-in for the old EaseUI kit's EaseCommonUtils: message digests, chat-type mapping, UI-thread hand-off. */
public class EaseCommonUtils {
    /** One line that stands for the message in a conversation row: the text, or "[图片]", "[语音]" and so on. */
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                return message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, false) ? "[动画表情]"
                        : ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case FILE:
                return "[文件] " + ((EMFileMessageBody) message.getBody()).getFileName();
            case LOCATION:
                return "[位置]";
            default:
                return "";
        }
    }

    /** Chat type 1 single, 2 group, 3 chat room. */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        return chatType == EaseConstant.CHATTYPE_GROUP ? EMConversation.EMConversationType.GroupChat
                : chatType == EaseConstant.CHATTYPE_CHATROOM ? EMConversation.EMConversationType.ChatRoom
                : EMConversation.EMConversationType.Chat;
    }

    /** Runs now when on the main thread, else posts to it (chat listeners may call from any thread). */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
