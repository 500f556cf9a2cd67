package com.welvanex.louxia.ui.mine.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.LoginEntity;
import com.welvanex.louxia.data.entity.User;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.ui.mine.page.InformationFragment;
import com.welvanex.louxia.utils.AppActionUtils;
import com.welvanex.louxia.utils.MyStringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * The "mine" tab: the logged-in user's avatar and nickname (an empty nickname shows the login
 * prompt) and whether there are unread chat messages. Refreshes on resume, pull, login and
 * incoming chat messages.
 */
public class MineVM extends ToolbarViewModel<Repository> {

    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent refreshMenu = new SingleLiveEvent<>();
        /** True while some conversation has unread messages. */
        public ObservableBoolean conversationBadge = new ObservableBoolean();
    }

    public BindingCommand goToLogin = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppActionUtils.go2Login();
        }
    });

    public BindingCommand goToMyInfo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (ZLUser.getUser() == null) {
                AppActionUtils.go2Login();
            } else {
                startContainerActivity(InformationFragment.class.getCanonicalName());
            }
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadUser();
            uiChangeObservable.finishRefreshing.call();
        }
    });

    public Disposable loginSubscription;

    // The chat client may call from any thread, so the user and the badge are reloaded on the main thread.
    public EMMessageListener messageListener = messages -> AndroidSchedulers.mainThread().scheduleDirect(this::loadUser);

    public MineVM(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    public void loadUser() {
        User user = ZLUser.getUser();
        if (user == null) {
            avatarUrl.set(null);
            nickname.set(null);
        } else {
            avatarUrl.set(TextUtils.isEmpty(user.avatar) ? null : MyStringUtils.getZLUrl(user.avatar, MyStringUtils.IMG_NORMAL_TYPE));
            nickname.set(TextUtils.isEmpty(user.nickname) ? "未设置昵称" : user.nickname);
        }
        uiChangeObservable.conversationBadge.set(user != null && EMClient.getInstance().chatManager().getUnreadMessageCount() > 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUser();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        loginSubscription = RxBus.getDefault().toObservable(LoginEntity.class).subscribe(e -> loadUser());
        RxSubscriptions.add(loginSubscription);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(loginSubscription);
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }
}
