package com.welvanex.louxia.ui.home.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.ZLUser;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Main screen model: fires unreadEvent when chat messages arrive and on every resume, so the
 * orders tab badge follows the unread count.
 */
public class HomeVM extends BaseViewModel<Repository> {

    public SingleLiveEvent unreadEvent = new SingleLiveEvent<>();

    // The chat client may call from any thread, so the event is posted.
    public EMMessageListener messageListener = messages -> unreadEvent.postValue(null);

    public HomeVM(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    /**
     * Unread chat messages of all conversations; 0 while nobody is logged in.
     */
    public int getUnreadMessageCount2() {
        return ZLUser.getUser() == null ? 0 : EMClient.getInstance().chatManager().getUnreadMessageCount();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        unreadEvent.call();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }
}
