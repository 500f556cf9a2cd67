/*
 * Renders image chat messages in the EaseUI chat list and opens them full screen. onCreateChatRow
 * gives EaseUI a ZLChatRowImage for each message. The row builds a bare ImageView in
 * onInflateView, then onSetUpView strips the bubble's background and padding and loads the
 * picture. The row and the click dialog both go through source(), so they always show the same
 * file or URL.
 */
package com.zliapp.library.view.presenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import java.io.File;

/**
 * Image message row: the picture (local file while it exists, else its remote URL) at most 150dp, without bubble
 * colour. A click shows it full screen; a click on the full-screen picture closes it.
 */
public class ZLChatImagePresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage msg, int position, BaseAdapter adapter) {
        return new ZLChatRowImage(cxt, msg, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        // The full-screen no-title theme makes the dialog cover the whole screen. The image view
        // is its only content, so a tap anywhere on the picture dismisses it.
        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(getContext());
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        Glide.with(getContext()).load(source(message)).into(imageView);
        dialog.setContentView(imageView);
        dialog.show();
    }

    /**
     * Prefers the local copy: if a file exists at the body's local path, Glide gets the File;
     * otherwise it gets the remote URL string. The return type is Object because it can be either.
     */
    static Object source(EMMessage message) {
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        File file = new File(body.getLocalUrl());
        return file.exists() ? file : body.getRemoteUrl();
    }

    static class ZLChatRowImage extends EaseChatRow {
        private ImageView imageView;

        ZLChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
            super(context, message, position, adapter);
        }

        @Override
        protected View onInflateView() {
            imageView = new ImageView(getContext());
            // With adjustViewBounds the view takes the picture's aspect ratio inside the max width
            // and height set next. For example, a picture twice as wide as high fills the width
            // limit at half that height.
            imageView.setAdjustViewBounds(true);
            imageView.setMaxWidth(dp(150));
            imageView.setMaxHeight(dp(150));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }

        @Override
        protected void onSetUpView() {
            // Clearing the background and padding lets the picture fill the bubble area edge to
            // edge, with no coloured frame around it.
            bubbleLayout.setBackground(null);
            bubbleLayout.setPadding(0, 0, 0, 0);
            // Loads into the view created by onInflateView, which must have run first or imageView
            // would still be null.
            Glide.with(getContext()).load(source(message)).into(imageView);
        }
    }
}
