package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Stand-in for the old EaseUI kit's EaseChatFilePresenter: the row of a file message, and the kit's row for every
 * message the chat page's row provider leaves to it (video with its thumbnail, location, ...): the message digest,
 * e.g. "[文件] menu.pdf", or the text of a text message.
 */
public class EaseChatFilePresenter extends EaseChatRowPresenter {
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage msg, int position, BaseAdapter adapter) {
        return new EaseChatRow(cxt, msg, position, adapter) {
            private ImageView thumbView;
            private TextView digestView;

            @Override
            protected View onInflateView() {
                LinearLayout content = new LinearLayout(getContext());
                content.setOrientation(LinearLayout.VERTICAL);
                thumbView = new ImageView(getContext());
                thumbView.setAdjustViewBounds(true);
                thumbView.setMaxWidth(dp(150));
                thumbView.setMaxHeight(dp(150));
                content.addView(thumbView);
                digestView = new TextView(getContext());
                content.addView(digestView);
                return content;
            }

            @Override
            protected void onSetUpView() {
                boolean video = message.getBody() instanceof EMVideoMessageBody;
                thumbView.setVisibility(video ? VISIBLE : GONE);
                if (video) {
                    EMVideoMessageBody body = (EMVideoMessageBody) message.getBody();
                    Glide.with(getContext()).load(body.getLocalThumb()).into(thumbView);
                }
                digestView.setText(EaseCommonUtils.getMessageDigest(message, getContext())
                        + (video ? " " + ((EMVideoMessageBody) message.getBody()).getDuration() + "''" : ""));
            }
        };
    }
}
