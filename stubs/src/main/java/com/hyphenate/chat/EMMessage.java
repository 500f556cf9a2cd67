package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for Hyphenate's EMMessage: one chat message (type, direction, status, chat type, sender and receiver,
 * times, body, extension attributes). Parcelable: the copy read back carries the same id and content.
 */
public class EMMessage implements Parcelable {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis() * 1000);

    private final String msgId;
    private final Type type;
    private Direct direct;
    private Status status = Status.CREATE;
    private ChatType chatType = ChatType.Chat;
    private String from;
    private String to;
    private long msgTime;
    private long localTime;
    private boolean unread;
    private EMMessageBody body;
    private final HashMap<String, Object> attributes = new HashMap<>();
    private EMCallBack statusCallback;

    private EMMessage(Type type, Direct direct) {
        this.msgId = String.valueOf(NEXT_ID.incrementAndGet());
        this.type = type;
        this.direct = direct;
        msgTime = localTime = System.currentTimeMillis();
        if (direct == Direct.SEND) {
            from = EMClient.getInstance().getCurrentUser();
        } else {
            to = EMClient.getInstance().getCurrentUser();
        }
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, Direct.SEND);
    }

    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(type, Direct.RECEIVE);
    }

    private static EMMessage createSend(Type type, EMMessageBody body, String to) {
        EMMessage message = createSendMessage(type);
        message.addBody(body);
        message.setTo(to);
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return createSend(Type.TXT, new EMTextMessageBody(content), to);
    }

    /** Null when the file does not exist. */
    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String to) {
        // sendOriginalImage is ignored in this stub, unlike Hyphenate, where it is passed to the
        // image body to choose between sending the original file and a compressed one.
        return new File(imagePath).exists() ? createSend(Type.IMAGE, new EMImageMessageBody(new File(imagePath)), to) : null;
    }

    /** Null when the video file does not exist. */
    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int timeLength, String to) {
        return new File(videoPath).exists() ? createSend(Type.VIDEO, new EMVideoMessageBody(videoPath, thumbPath, timeLength), to) : null;
    }

    /** Null when the file does not exist. */
    public static EMMessage createFileSendMessage(String filePath, String to) {
        return new File(filePath).exists() ? createSend(Type.FILE, new EMNormalFileMessageBody(new File(filePath)), to) : null;
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /** The peer of a one-to-one chat, else the group / room id. */
    public String conversationId() {
        return chatType == ChatType.Chat && direct == Direct.RECEIVE ? from : to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public EMMessageBody getBody() {
        return body;
    }

    /** A message holds one body; adding one replaces the previous. */
    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value == null ? defaultValue : value.toString();
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Boolean ? (Boolean) value : value == null ? defaultValue : Boolean.parseBoolean(value.toString());
    }

    /** Told when EMChatManager finishes sending this message (not parcelled). */
    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return statusCallback;
    }

    protected EMMessage(Parcel in) {
        msgId = in.readString();
        type = Type.values()[in.readInt()];
        direct = Direct.values()[in.readInt()];
        status = Status.values()[in.readInt()];
        chatType = ChatType.values()[in.readInt()];
        from = in.readString();
        to = in.readString();
        msgTime = in.readLong();
        localTime = in.readLong();
        unread = in.readInt() == 1;
        body = in.readInt() == 1 ? EMMessageBody.read(in) : null;
        in.readMap(attributes, EMMessage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(msgId);
        out.writeInt(type.ordinal());
        out.writeInt(direct.ordinal());
        out.writeInt(status.ordinal());
        out.writeInt(chatType.ordinal());
        out.writeString(from);
        out.writeString(to);
        out.writeLong(msgTime);
        out.writeLong(localTime);
        out.writeInt(unread ? 1 : 0);
        out.writeInt(body == null ? 0 : 1);
        if (body != null) {
            body.write(out);
        }
        out.writeMap(attributes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            return new EMMessage(in);
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
