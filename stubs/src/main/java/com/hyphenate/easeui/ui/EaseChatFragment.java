package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.util.EMLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Stand-in for the old EaseUI kit's EaseChatFragment: a chat page with one peer, group or room. Arguments: "userId"
 * (peer or group id) and "chatType" (1 single, the default; 2 group; 3 room), read in onCreate before initParam().
 * The page shows the conversation in {@link #messageList}, marks it read, sends what is typed in {@link #inputMenu}
 * (and pictures chosen from the extend menu's "图片") through EMClient's chat manager, and refreshes on the chat
 * manager's message events while resumed. Taps and long presses on rows go to the {@link EaseChatFragmentHelper}
 * (a long press first keeps the message in {@link #contextMenuMessage}). The default view is built in code; a
 * subclass with its own layout overrides onCreateView and sets inputMenu, messageList and voiceRecorderView there.
 */
public class EaseChatFragment extends EaseBaseFragment implements EMMessageListener {
    public interface EaseChatFragmentHelper {
        /** Last call before a message of this page is sent: set its attributes. */
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** True when handled; else the row's presenter handles the click. */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** True when handled; else the page handles its own items. */
        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected static final int REQUEST_CODE_LOCAL = 3;
    protected static final int ITEM_PICTURE = 2;
    private static final String ACTION_TYPING_BEGIN = "TypingBegin";
    private static final long TYPING_INTERVAL_MS = 5000;

    protected int chatType;
    protected String toChatUsername;
    /** Whether to fetch history from the server; the in-process service already holds all of it. */
    protected boolean isRoaming;
    private boolean typingOn;
    protected EaseChatInputMenu inputMenu;
    protected EaseChatMessageList messageList;
    protected EaseVoiceRecorderView voiceRecorderView;
    protected EMConversation conversation;
    protected ClipboardManager clipboard;
    protected EMMessage contextMenuMessage;
    protected EaseChatFragmentHelper chatFragmentHelper;
    private long lastTypingTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle fragmentArgs = getArguments() == null ? new Bundle() : getArguments();
        chatType = fragmentArgs.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = fragmentArgs.getString(EaseConstant.EXTRA_USER_ID);
        initParam();
    }

    /** Runs in onCreate once the arguments are read. */
    public void initParam() {
        clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        messageList = new EaseChatMessageList(context);
        column.addView(messageList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        inputMenu = new EaseChatInputMenu(context);
        column.addView(inputMenu, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        voiceRecorderView = new EaseVoiceRecorderView(context);
        root.addView(voiceRecorderView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    protected void initView() {
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public void onTyping(CharSequence s, int start, int before, int count) {
                sendTypingBegin();
            }
        });
    }

    /** Opens the conversation (marking it read), binds the message list and registers the extend menu items. */
    @Override
    protected void setUpView() {
        typingOn = turnOnTyping();
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EaseCommonUtils.getConversationType(chatType), true);
        conversation.markAllMessagesAsRead();
        if (chatType != EaseConstant.CHATTYPE_SINGLE) {
            EaseAtMessageHelper.get().removeAtMeGroup(toChatUsername);
        }
        messageList.init(toChatUsername, chatType,
                chatFragmentHelper == null ? null : chatFragmentHelper.onSetCustomChatRowProvider());
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                contextMenuMessage = message;
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }
        });
        registerExtendMenuItem();
    }

    protected void registerExtendMenuItem() {
        inputMenu.registerExtendMenuItem("图片", 0, ITEM_PICTURE, extendMenuItemClickListener);
    }

    private final EaseChatExtendMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener = (itemId, view) -> {
        if (chatFragmentHelper != null && chatFragmentHelper.onExtendMenuItemClick(itemId, view)) {
            return;
        }
        if (itemId == ITEM_PICTURE) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_LOCAL);
        }
    };

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /** Whether typing tells a one-to-one peer so (a "TypingBegin" CMD message at most every 5 s). Off by default. */
    protected boolean turnOnTyping() {
        return false;
    }

    private void sendTypingBegin() {
        long now = System.currentTimeMillis();
        if (!typingOn || chatType != EaseConstant.CHATTYPE_SINGLE || now - lastTypingTime < TYPING_INTERVAL_MS) {
            return;
        }
        lastTypingTime = now;
        EMMessage typing = EMMessage.createSendMessage(EMMessage.Type.CMD);
        typing.addBody(new EMCmdMessageBody(ACTION_TYPING_BEGIN));
        typing.setTo(toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(typing);
    }

    /** Back key: true when the page used it up (closed the extend menu), false to let the host go back. */
    public boolean onBackPressed() {
        return inputMenu.onBackPressed();
    }

    /** Puts "@nickname " (without the "@" when autoAddAtSymbol is false) into the input box; never for myself. */
    protected void inputAtUsername(String username, boolean autoAddAtSymbol) {
        if (username == null || username.equals(EMClient.getInstance().getCurrentUser())) {
            return;
        }
        EaseUser user = EaseUserUtils.getUserInfo(username);
        String name = user != null && user.getNickname() != null ? user.getNickname() : username;
        EditText editText = inputMenu.getPrimaryMenu().getEditText();
        editText.getText().insert(editText.getSelectionStart() < 0 ? editText.length() : editText.getSelectionStart(),
                (autoAddAtSymbol ? "@" : "") + name + " ");
        editText.requestFocus();
    }

    protected void inputAtUsername(String username) {
        inputAtUsername(username, true);
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    protected void sendVideoMessage(Uri videoUri, String thumbPath, int videoLength) {
        String path = localPath(videoUri);
        if (path != null) {
            sendVideoMessage(path, thumbPath, videoLength);
        }
    }

    protected void sendPicByUri(Uri selectedImage) {
        String path = localPath(selectedImage);
        if (path != null) {
            sendImageMessage(path);
        }
    }

    protected void sendFileByUri(Uri uri) {
        String path = localPath(uri);
        if (path != null) {
            sendMessage(EMMessage.createFileSendMessage(path, toChatUsername));
        }
    }

    /** The file of a file: Uri or plain path; content is copied into the cache first. Null when unreadable. */
    private String localPath(Uri uri) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment() == null ? "file" : new File(uri.getLastPathSegment()).getName();
        File file = new File(requireContext().getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            EMLog.e("EaseChatFragment", "cannot read " + uri + ": " + e.getMessage());
            return null;
        }
    }

    /** Lets the helper set attributes, marks the chat type, sends, and shows the list at its end. Null is ignored. */
    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        message.setChatType(chatType == EaseConstant.CHATTYPE_GROUP ? EMMessage.ChatType.GroupChat
                : chatType == EaseConstant.CHATTYPE_CHATROOM ? EMMessage.ChatType.ChatRoom : EMMessage.ChatType.Chat);
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refreshSelectLast();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOCAL && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            sendPicByUri(data.getData());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        conversation.markAllMessagesAsRead();
        messageList.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        boolean mine = false;
        for (EMMessage message : messages) {
            if (message.conversationId().equals(toChatUsername)) {
                conversation.markMessageAsRead(message.getMsgId());
                mine = true;
            }
        }
        if (mine) {
            messageList.refreshSelectLast();
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        messageList.refresh();
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        messageList.refresh();
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        messageList.refresh();
    }
}
