/*
 * Keeps a conversation screen in step with the chat SDK. While the view model lives, received,
 * command and recalled messages, and a successful migration, each fire refreshEvent on the UI
 * thread so an observer can reload. Every resume fires it too. Read, delivery and change notices
 * are ignored. The listeners are held in fields so that onDestroy can remove the same instances
 * that onCreate added.
 */
package com.welvanex.louxia.ui.common.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hyphenate.EMClientListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.zliapp.library.rxutil2.rxjava.RxJavaUtils;
import com.zliapp.library.rxutil2.rxjava.task.RxUITask;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ConversationVM extends ToolbarViewModel<Repository> {

    public SingleLiveEvent refreshEvent = new SingleLiveEvent();

    public EMClientListener clientListener = new EMClientListener() {
        @Override
        public void onMigrate2x(boolean success) {
            if (success) {
                onConversationChanged(ConversationVM.this);
            }
        }
    };

    public EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            onConversationChanged(ConversationVM.this);
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            onConversationChanged(ConversationVM.this);
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            onConversationChanged(ConversationVM.this);
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {

        }
    };

    public ConversationVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("我的会话");
    }

    /**
     * Static entry point used by the anonymous listeners; it only forwards to notifyRefresh.
     */
    public static void onConversationChanged(ConversationVM conversationVM) {
        conversationVM.notifyRefresh();
    }

    public final void notifyRefresh() {
        // Posting through the UI task lets refreshEvent be raised from listener callbacks whatever
        // thread they run on.
        RxJavaUtils.doInUIThread(new RxUITask<Object>(null) {

            @Override
            public void doInUIThread(Object o) {
                refreshEvent.call();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EMClient.getInstance().addClientListener(clientListener);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the exact instances registered in onCreate stops callbacks from reaching a
        // destroyed view model.
        EMClient.getInstance().removeClientListener(clientListener);
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume picks up changes that arrived while the screen was not
        // showing.
        notifyRefresh();
    }
}
