package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.util.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * Stand-in for the old EaseUI kit's EaseChatRow: one message row of the chat list, built in code for one direction
 * (the adapter gives each direction its own view type). It shows the time label (when the previous message is more
 * than 5 minutes older), the sender's avatar, the sender's nickname in group chats, a bubble holding the subclass's
 * content view, the sending state of my messages (progress, "!" on failure) and "N人已读" when group members have read
 * one. Clicks on the bubble and avatar go to the list's MessageListItemClickListener; an unhandled bubble click goes
 * to the row's presenter.
 */
public abstract class EaseChatRow extends LinearLayout {
    /**
     * This stub's callback has only the bubble click; the kit's row callback also carries a resend
     * action.
     */
    public interface EaseChatRowActionCallback {
        void onBubbleClick(EMMessage message);
    }

    protected final BaseAdapter adapter;
    protected EMMessage message;
    protected int position;
    protected final TextView timeStampView;
    protected final LinearLayout contentLine;
    protected final ImageView userAvatarView;
    protected final TextView usernickView;
    protected final FrameLayout bubbleLayout;
    protected final ProgressBar progressBar;
    protected final TextView statusView;
    protected final TextView ackedView;
    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;
    private EaseChatRowActionCallback actionCallback;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.adapter = adapter;
        this.message = message;
        this.position = position;
        boolean send = message.direct() == EMMessage.Direct.SEND;
        setOrientation(VERTICAL);
        setPadding(dp(10), dp(6), dp(10), dp(6));

        timeStampView = new TextView(context);
        timeStampView.setTextSize(12);
        timeStampView.setTextColor(Color.GRAY);
        timeStampView.setGravity(Gravity.CENTER);
        addView(timeStampView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        contentLine = new LinearLayout(context);
        addView(contentLine, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        userAvatarView = new ImageView(context);
        userAvatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(send ? Gravity.END : Gravity.START);
        column.setPadding(dp(8), 0, dp(8), 0);
        usernickView = new TextView(context);
        usernickView.setTextSize(12);
        usernickView.setTextColor(Color.GRAY);
        column.addView(usernickView);
        LinearLayout bubbleLine = new LinearLayout(context);
        bubbleLine.setGravity(Gravity.CENTER_VERTICAL);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        statusView = new TextView(context);
        // The "!" view gets no click listener in this stub, so a failed message cannot be resent
        // by tapping it as in the kit's row.
        statusView.setText("!");
        statusView.setTextColor(Color.RED);
        statusView.setPadding(dp(6), 0, dp(6), 0);
        bubbleLayout = new FrameLayout(context);
        bubbleLayout.setPadding(dp(10), dp(8), dp(10), dp(8));
        if (send) {
            bubbleLine.addView(progressBar);
            bubbleLine.addView(statusView);
        }
        bubbleLine.addView(bubbleLayout);
        column.addView(bubbleLine);
        ackedView = new TextView(context);
        ackedView.setTextSize(11);
        ackedView.setTextColor(Color.GRAY);
        column.addView(ackedView);
        LayoutParams avatarParams = new LayoutParams(dp(40), dp(40));
        LayoutParams columnParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        if (send) {
            contentLine.addView(column, columnParams);
            contentLine.addView(userAvatarView, avatarParams);
        } else {
            contentLine.addView(userAvatarView, avatarParams);
            contentLine.addView(column, columnParams);
        }

        bubbleLayout.setOnClickListener(v -> {
            if ((itemClickListener == null || !itemClickListener.onBubbleClick(this.message)) && actionCallback != null) {
                actionCallback.onBubbleClick(this.message);
            }
        });
        bubbleLayout.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onBubbleLongClick(this.message);
            }
            return true;
        });
        userAvatarView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onUserAvatarClick(this.message.getFrom());
            }
        });
        userAvatarView.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onUserAvatarLongClick(this.message.getFrom());
            }
            return true;
        });
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The content view of the bubble, made once on the first setUpView. */
    protected abstract View onInflateView();

    /** Fills the content view from {@link #message}; runs after the common parts are reset for it. */
    protected abstract void onSetUpView();

    public void setUpView(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener,
                          EaseChatRowActionCallback actionCallback) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        this.actionCallback = actionCallback;
        if (bubbleLayout.getChildCount() == 0) {
            bubbleLayout.addView(onInflateView());
        }
        EMMessage previous = position > 0 ? (EMMessage) adapter.getItem(position - 1) : null;
        if (previous == null || !DateUtils.isCloseEnough(message.getMsgTime(), previous.getMsgTime())) {
            timeStampView.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
            timeStampView.setVisibility(VISIBLE);
        } else {
            timeStampView.setVisibility(GONE);
        }
        userAvatarView.setVisibility(VISIBLE);
        EaseUserUtils.setUserAvatar(getContext(), message.getFrom(), userAvatarView);
        boolean showNick = message.direct() == EMMessage.Direct.RECEIVE && message.getChatType() != EMMessage.ChatType.Chat;
        usernickView.setVisibility(showNick ? VISIBLE : GONE);
        if (showNick) {
            EaseUserUtils.setUserNick(message.getFrom(), usernickView);
        }
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(dp(6));
        bubble.setColor(message.direct() == EMMessage.Direct.SEND ? 0xFFA0E75A : Color.WHITE);
        bubbleLayout.setBackground(bubble);
        if (message.direct() == EMMessage.Direct.SEND) {
            EMMessage shown = message;
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    EaseCommonUtils.runOnUiThread(() -> onViewUpdate(shown));
                }

                @Override
                public void onError(int code, String error) {
                    EaseCommonUtils.runOnUiThread(() -> onViewUpdate(shown));
                }
            });
        }
        onViewUpdate(message);
        onSetUpView();
    }

    /** Shows the sending state and read receipts of the message if this row still shows it. */
    protected void onViewUpdate(EMMessage msg) {
        if (msg != message) {
            return;
        }
        boolean send = msg.direct() == EMMessage.Direct.SEND;
        progressBar.setVisibility(send && (msg.status() == EMMessage.Status.INPROGRESS || msg.status() == EMMessage.Status.CREATE) ? VISIBLE : GONE);
        statusView.setVisibility(send && msg.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
        List<String> ackUsers = send ? EaseDingMessageHelper.get().getAckUsers(msg) : null;
        ackedView.setVisibility(ackUsers == null || ackUsers.isEmpty() ? GONE : VISIBLE);
        if (ackUsers != null) {
            ackedView.setText(ackUsers.size() + "人已读");
        }
    }
}
