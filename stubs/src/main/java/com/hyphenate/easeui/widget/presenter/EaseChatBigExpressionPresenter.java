package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Stand-in for the old EaseUI kit's EaseChatBigExpressionPresenter: the row of a big-expression text message
 * (attribute em_is_big_expression). No expression pictures ship here, so the expression's text is drawn large,
 * without a bubble.
 */
public class EaseChatBigExpressionPresenter extends EaseChatRowPresenter {
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage msg, int position, BaseAdapter adapter) {
        return new EaseChatRow(cxt, msg, position, adapter) {
            private TextView expressionView;

            @Override
            protected View onInflateView() {
                expressionView = new TextView(getContext());
                expressionView.setTextSize(32);
                return expressionView;
            }

            @Override
            protected void onSetUpView() {
                bubbleLayout.setBackground(null);
                expressionView.setText(((EMTextMessageBody) message.getBody()).getMessage());
            }
        };
    }
}
