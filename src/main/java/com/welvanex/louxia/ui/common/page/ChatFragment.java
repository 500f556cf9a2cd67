/*
 * Runs a chat page on top of the parent chat fragment and handles this page's own callbacks,
 * results and row layouts. In setUpView it registers itself as the chat helper, so bubble, avatar,
 * menu and attribute callbacks come back here. A long press opens ContextMenuActivity with request
 * code 14. onActivityResult then copies, deletes or recalls the message held in the inherited
 * contextMenuMessage field, and handles the results for @-member selection, file picking and video
 * capture. CustomChatRowProvider picks a row presenter for each message by its type.
 */
package com.welvanex.louxia.ui.common.page;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatBigExpressionPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatVoicePresenter;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;
import com.hyphenate.util.UriUtils;
import com.welvanex.louxia.R;
import com.welvanex.louxia.app.ZLChatHelper;
import com.welvanex.louxia.chat.UserCacheManager;
import com.welvanex.louxia.ui.common.ContextMenuActivity;
import com.zliapp.library.view.presenter.ZLChatImagePresenter;
import com.zliapp.library.view.presenter.ZLChatTextPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * chat page
 */
public class ChatFragment extends ZLBaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    @Override
    public void initParam() {
        // chatType 3 为聊天室
        isRoaming = ZLChatHelper.getInstance().getModel().isMsgRoaming() && chatType != 3;
        super.initParam();
    }

    /** Called when a view has been clicked and held
     * 长按会话内容
     * */
    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        // Request code 14 is the one onActivityResult checks to read the menu's result code.
        // "ischatroom" tells the menu whether this is a chat room.
        startActivityForResult((new Intent(getActivity(), ContextMenuActivity.class)).putExtra("message", message)
                .putExtra("ischatroom", chatType == 3),
                14);
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件，如需覆盖，return true
        return false;
    }

    @Override
    public void registerExtendMenuItem() {
        super.registerExtendMenuItem();
    }

    /**
     *  设置头像点击事件
     * @param username
     */
    @Override
    public void onAvatarClick(String username) {

    }

    /**
     *  设置头像长按事件
     * @param username
     */
    @Override
    public void onAvatarLongClick(String username) {
        // Uses the same @-mention helper that handles request 15, but here it is called without
        // the second boolean argument.
        inputAtUsername(username);
    }

    /**
     * extend menu item click event
     * 自定义的item事件
     *
     * @param itemId
     * @param view
     * @return
     */
    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // A new provider instance is created on every call. It holds no state of its own.
        return new CustomChatRowProvider();
    }

    /**
     * 设置扩展信息
     *
     * @param message
     */
    @Override
    public void onSetMessageAttributes(EMMessage message) {
        //扩展自己用户的信息到用户的消息attr中
        UserCacheManager.setMsgExt(message);
    }

    /**
     * 进入会话详情
     */
    @Override
    public void onEnterToChatDetails() {
    }

    @Override
    public void setUpView() {
        // The helper is set before super.setUpView(), so it is already in place while the parent
        // builds its views.
        setChatFragmentHelper(this);
        super.setUpView();

        // The watcher is attached only for group chats. Single chats and chat rooms get no text
        // listener.
        if (chatType == 2) {//group chat
            //监控@成员
            inputMenu.getPrimaryMenu().getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // count is the number of characters just inserted at start, so 1 means a
                    // single typed character, which s.charAt(start) then reads.
                    if (count == 1) {
                        // 输入了@，暂不处理
                        "@".equals(String.valueOf(s.charAt(start)));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }


    }

    /**
     * 开启输入框@提示
     */
    @Override
    public boolean turnOnTyping() {
        // The parent reads this flag to decide whether typing hints are on. It comes straight from
        // the app model each time.
        return ZLChatHelper.getInstance().getModel().isTypingEnabled();
    }

    /**
     * 返回结果到会话页面
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent handles the result first. Both blocks below then run independently, one keyed
        // on request 14 and one on RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 14) { // 长按消息菜单的返回结果
            // Menu result codes are 1 for copy, 2 for delete and 4 for recall. Any other code does
            // nothing here.
            switch (resultCode) {
                case 1: // 复制消息
                    // The cast requires a text body, so a copy on an image or voice message throws
                    // ClassCastException.
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) contextMenuMessage.getBody()).getMessage()));
                    break;
                case 2: // 删除消息
                    // The message is removed from the local conversation before the list refresh,
                    // so the refreshed list no longer shows it. Its ding (read-receipt) data is
                    // then dropped.
                    conversation.removeMessage(contextMenuMessage.getMsgId());
                    messageList.refresh();
                    EaseDingMessageHelper.get().delete(contextMenuMessage);
                    break;

                case 4: //撤回消息
                    // recallMessage declares HyphenateException and runs on a worker thread.
                    // Failure feedback is posted back to the UI thread, because a Toast must be
                    // shown there.
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                String strRecall = getResources().getString(R.string.msg_recall_by_self);
                                // Builds a local notice addressed to the same recipient, with its
                                // body set to the recall text. The original message's time is
                                // copied into both timestamps, so the notice sorts where the
                                // recalled message was.
                                EMMessage txtMessage = EMMessage.createTxtSendMessage(" ", contextMenuMessage.getTo());
                                EMTextMessageBody txtBody = new EMTextMessageBody(strRecall);
                                txtMessage.addBody(txtBody);
                                txtMessage.setMsgTime(contextMenuMessage.getMsgTime());
                                txtMessage.setLocalTime(contextMenuMessage.getMsgTime());
                                txtMessage.setAttribute("message_recall", true);//marks this message as a recall notice
                                // Marked SUCCESS, so the notice shows as a completed message.
                                txtMessage.setStatus(EMMessage.Status.SUCCESS);
                                //recall user's message
                                EMClient.getInstance().chatManager().recallMessage(contextMenuMessage);
                                EMClient.getInstance().chatManager().saveMessage(txtMessage);
                                messageList.refresh();
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }).start();
                    // This runs at once on the calling thread, before the background recall has
                    // finished or failed.
                    EaseDingMessageHelper.get().delete(contextMenuMessage);
                    break;
            }
        }
        // -1 is Activity.RESULT_OK. Cancelled pickers produce no action below.
        if (resultCode == -1) { // RESULT_OK
            switch (requestCode) {
                case 15: // 选择要@的成员
                    if (data != null) {
                        String username = data.getStringExtra("username");
                        // The username comes from the member picker's "username" extra. A null
                        // data intent is ignored.
                        inputAtUsername(username, false);
                    }
                    break;

                case 12: //发送选中的文件
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // Only a non-null content URI is sent. A result without data does
                            // nothing.
                            sendFileByUri(uri);
                        }
                    }
                    break;
                case 11: // 发送视频
                    if (data == null) {
                        // This returns from the whole method, not just the switch.
                        return;
                    }
                    // The duration falls back to 0 if the recorder put no "dur" extra.
                    int duration = data.getIntExtra("dur", 0);
                    String videoPath = data.getStringExtra("path");
                    String videoUri = data.getStringExtra("uri");
                    EMLog.d("ChatFragment", "path = " + videoPath + " uriString = " + videoUri);
                    // A file path takes priority. The URI string is used only when the path is
                    // empty or null.
                    if (!TextUtils.isEmpty(videoPath)) {
                        // Each thumbnail gets a unique name: "thvideo" followed by the current
                        // time in milliseconds, inside the SDK video directory.
                        File file = new File(PathUtil.getInstance().getVideoPath(), "thvideo" + System.currentTimeMillis());
                        try {
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3);
                                // Written as JPEG at quality 100 straight into the thumbnail file.
                                ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            } finally {
                                // The stream is closed even if thumbnail creation or compression
                                // throws.
                                fos.close();
                            }
                            // The message is sent only after the thumbnail is written. Any
                            // exception skips the send and is only logged.
                            sendVideoMessage(videoPath, file.getAbsolutePath(), duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                            EMLog.e("ChatFragment", e.getMessage());
                        }

                    } else {
                        // Content-URI path: the thumbnail is taken from a frame read through
                        // MediaMetadataRetriever instead of from a file path.
                        Uri uri = UriUtils.getLocalUriFromString(videoUri);
                        try {
                            File file = new File(PathUtil.getInstance().getVideoPath(), "thvideo" + System.currentTimeMillis());
                            FileOutputStream fos = new FileOutputStream(file);
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                retriever.setDataSource(getContext(), uri);
                                //获得第一帧图片
                                Bitmap ThumbBitmap = retriever.getFrameAtTime();
                                ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            } finally {
                                // The nested finally releases the retriever even when closing the
                                // stream throws.
                                try {
                                    fos.close();
                                } finally {
                                    retriever.release();
                                }
                            }
                            // Uses the Uri overload of sendVideoMessage. On any exception nothing
                            // is sent and the error is only printed.
                            sendVideoMessage(uri, file.getAbsolutePath(), duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        super.onCmdMessageReceived(messages);
    }

    /**
     * 自定义会话布局
     */
    public final class CustomChatRowProvider implements EaseCustomChatRowProvider {

        private CustomChatRowProvider() {
        }

        // 返回自定义聊天行条目的数量
        @Override
        public int getCustomChatRowTypeCount() {
            // Reports zero extra row types. getCustomChatRowType also always returns 0.
            return 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            // 判断消息类型
            EMLog.d("ChatFragment", "message's type = " + message.getType());
            // Stays null for any type other than TXT, IMAGE or VOICE, and null is what gets
            // returned.
            EaseChatRowPresenter presenter = null;
            switch (message.getType()) {
                case TXT:  // 文本消息
                    // Text messages whose "em_is_big_expression" attribute is true get the
                    // big-expression presenter. A missing attribute counts as false.
                    if (message.getBooleanAttribute("em_is_big_expression", false)) {
                        //大表情消息
                        presenter = new EaseChatBigExpressionPresenter();
                    } else {
                        //普通消息
                        presenter = new ZLChatTextPresenter();
                    }
                    break;

                case IMAGE: // 图像消息
                    presenter = new ZLChatImagePresenter();
                    break;
                case VOICE: // 语音消息
                    presenter = new EaseChatVoicePresenter();
                    break;
                // 其它消息略
                default:
                    break;
            }

            return presenter;
        }

        // 根据Chat Row的类型区分消息气泡的布局类型
        @Override
        public int getCustomChatRowType(EMMessage message) {
            // Every message maps to type 0, matching the zero count above.
            return 0;
        }
    }


}
