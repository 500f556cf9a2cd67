package com.welvanex.louxia.ui.mine.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.User;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.EditAccountRq;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.QiNiuUploadUtils;
import com.welvanex.louxia.utils.XToastUtils;

import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * "My information": shows the avatar; a new one picked by the page is uploaded and saved with
 * EditAccountRq (operationID "01", accNewAvatar = the uploaded key).
 */
public class InformationVM extends ToolbarViewModel<Repository> {

    public ToolbarViewModel toolbarViewModel = this;
    public ObservableField<String> avatarUrl = new ObservableField<>();
    /** Asks the page to open the picture picker. */
    public SingleLiveEvent chooseAvatarEvent = new SingleLiveEvent<>();

    public BindingCommand chooseAvatarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            chooseAvatarEvent.call();
        }
    });

    public InformationVM(@NonNull Application application, Repository repository) {
        super(application, repository);
        setTitle("个人信息");
        User user = ZLUser.getUser();
        if (user != null && !TextUtils.isEmpty(user.avatar)) {
            avatarUrl.set(MyStringUtils.getZLUrl(user.avatar, MyStringUtils.IMG_NORMAL_TYPE));
        }
    }

    public void uploadAvatar(String localPath) {
        showDialog();
        QiNiuUploadUtils.putImpToQuid(this, "louxiapuzi", Collections.singletonList(localPath), new QiNiuUploadUtils.QiNiuCallbackImages() {
            @Override
            public void onSuccess(List<String> keys) {
                saveAvatar(keys.get(0));
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                XToastUtils.error(msg);
            }
        });
    }

    public final void saveAvatar(String key) {
        EditAccountRq rq = new EditAccountRq();
        rq.operationID = "01";
        rq.accNewAvatar = key;
        model.postJson(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doFinally(this::dismissDialog)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        if (response.isSucceed()) {
                            String avatar = response.getBean(User.class, false).avatar;
                            User user = ZLUser.getUser();
                            if (user != null) {
                                user.avatar = avatar;
                                ZLUser.getCurrentUser().saveUserInfo(user);
                            }
                            avatarUrl.set(MyStringUtils.getZLUrl(avatar, MyStringUtils.IMG_NORMAL_TYPE));
                            XToastUtils.success("头像已更新");
                        }
                    }
                });
    }
}
