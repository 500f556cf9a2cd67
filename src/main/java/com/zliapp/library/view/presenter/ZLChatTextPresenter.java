/*
 * Renders text chat messages and recall notices in the EaseUI chat list. Each ZLChatRowText adds
 * an extra notice TextView when it is built and supplies a width-capped content TextView through
 * onInflateView. onSetUpView then picks one of the two. A recalled message hides the whole content
 * line and shows only the centred notice. Any other message gets a freshly built rounded bubble
 * whose colours depend on the message direction.
 */
package com.zliapp.library.view.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * Text message row: the text in a rounded bubble (my messages orange with white text, others white). A recall notice
 * (attribute "message_recall") is shown as a centered grey line without avatar or bubble.
 */
public class ZLChatTextPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage msg, int position, BaseAdapter adapter) {
        return new ZLChatRowText(cxt, msg, position, adapter);
    }

    static class ZLChatRowText extends EaseChatRow {
        /**
         * Added straight to the row in the constructor, outside the content line, so it stays
         * visible while contentLine is hidden for a recall.
         */
        private final TextView noticeView;
        private TextView contentView;

        ZLChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
            super(context, message, position, adapter);
            noticeView = new TextView(context);
            noticeView.setTextSize(12);
            noticeView.setTextColor(Color.GRAY);
            noticeView.setGravity(Gravity.CENTER);
            addView(noticeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected View onInflateView() {
            contentView = new TextView(getContext());
            contentView.setTextSize(15);
            // Caps the text at two thirds of the screen width in pixels: a 1080 px screen gives
            // 720 px. Long text then wraps instead of stretching the bubble across the row.
            contentView.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 2 / 3);
            return contentView;
        }

        @Override
        protected void onSetUpView() {
            String text = ((EMTextMessageBody) message.getBody()).getMessage();
            boolean recall = message.getBooleanAttribute("message_recall", false);
            // Both visibilities are set on every call, not only for a recall, so the row never
            // keeps the other state from an earlier set-up.
            contentLine.setVisibility(recall ? GONE : VISIBLE);
            noticeView.setVisibility(recall ? VISIBLE : GONE);
            if (recall) {
                noticeView.setText(text);
                return;
            }
            boolean send = message.direct() == EMMessage.Direct.SEND;
            // A new drawable is built on each set-up because its colour differs between sent and
            // received messages. dp(8) supplies the corner radius.
            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(dp(8));
            bubble.setColor(send ? 0xFFFF8A00 : Color.WHITE);
            bubbleLayout.setBackground(bubble);
            contentView.setTextColor(send ? Color.WHITE : 0xFF333333);
            contentView.setText(text);
        }
    }
}
