/*
 * The row is a plain "▶ n''" label widened by clip length, without the kit's animated voice icon.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.util.EMLog;

import java.io.File;

/**
 * Stand-in for the old EaseUI kit's EaseChatVoicePresenter: the row of a voice message ("▶ 5''", wider for longer
 * clips). A click plays the clip (local file, else its remote URL); a click on the clip playing stops it.
 */
public class EaseChatVoicePresenter extends EaseChatRowPresenter {
    private static MediaPlayer player;
    private static String playingMsgId;

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage msg, int position, BaseAdapter adapter) {
        return new EaseChatRow(cxt, msg, position, adapter) {
            private TextView lengthView;

            @Override
            protected View onInflateView() {
                lengthView = new TextView(getContext());
                return lengthView;
            }

            @Override
            protected void onSetUpView() {
                int length = ((EMVoiceMessageBody) message.getBody()).getLength();
                lengthView.setText("▶ " + length + "''");
                lengthView.setMinWidth(dp(40 + Math.min(length, 60) * 2));
            }
        };
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        boolean same = message.getMsgId().equals(playingMsgId);
        stop();
        if (same) {
            return;
        }
        EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
        // A clip with no local file is streamed from its remote URL; the kit instead downloads a
        // received voice attachment before playing it.
        String source = new File(body.getLocalUrl()).exists() ? body.getLocalUrl() : body.getRemoteUrl();
        try {
            player = new MediaPlayer();
            player.setDataSource(source);
            player.setOnCompletionListener(mp -> stop());
            player.prepare();
            player.start();
            playingMsgId = message.getMsgId();
        } catch (Exception e) {
            EMLog.e("EaseChatVoicePresenter", e.getMessage());
            stop();
        }
    }

    private static void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingMsgId = null;
    }
}
