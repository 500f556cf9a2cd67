package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the old EaseUI kit's EaseConversationListFragment: the logged-in account's conversations that hold
 * messages, newest first, under an error container that shows while the chat client is not connected (not logged in).
 * The default view is built in code; a subclass with its own layout overrides onCreateView and sets
 * {@link #conversationList} and {@link #errorView} there. refresh() reloads from EMChatManager (any thread); it runs
 * in setUpView and on every resume.
 */
public class EaseConversationListFragment extends EaseBaseFragment {
    protected EaseConversationList conversationList;
    protected ViewGroup errorView;
    protected final List<EMConversation> conversations = new ArrayList<>();

    protected final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            EaseCommonUtils.runOnUiThread(() -> onConnectionConnected());
        }

        @Override
        public void onDisconnected(int errorCode) {
            EaseCommonUtils.runOnUiThread(() -> onConnectionDisconnected());
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        errorView = new FrameLayout(inflater.getContext());
        root.addView(errorView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        conversationList = new EaseConversationList(inflater.getContext());
        root.addView(conversationList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    protected void initView() {
        errorView.setVisibility(View.GONE);
    }

    /** Binds the list and follows the connection state (safe to run more than once). */
    @Override
    protected void setUpView() {
        conversationList.init(conversations);
        refresh();
        EMClient.getInstance().removeConnectionListener(connectionListener);
        EMClient.getInstance().addConnectionListener(connectionListener);
        if (EMClient.getInstance().isConnected()) {
            onConnectionConnected();
        } else {
            onConnectionDisconnected();
        }
    }

    protected void onConnectionConnected() {
        errorView.setVisibility(View.GONE);
    }

    protected void onConnectionDisconnected() {
        errorView.setVisibility(View.VISIBLE);
    }

    protected List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getAllMsgCount() > 0) {
                list.add(conversation);
            }
        }
        list.sort((a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        return list;
    }

    public void refresh() {
        EaseCommonUtils.runOnUiThread(() -> {
            conversations.clear();
            conversations.addAll(loadConversationList());
            if (conversationList != null) {
                conversationList.refresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }
}
