/*
 * Backs the login screen with three ways in: phone plus SMS code, WeChat, and Alipay, and each
 * successful path ends in performLogin. sendSmsCode checks the phone number, posts a SendSmsRq
 * and, on success, starts the shared 60-second TimeDownUtils countdown. That countdown's listener
 * is registered in the constructor and removed in onDestroy, and it drives the code button's text
 * and enabled state. performLogin posts the request behind a progress dialog, saves the returned
 * User, marks the app logged in, broadcasts a LoginEntity and closes the screen.
 */
package com.welvanex.louxia.ui.login.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.android.pay.alipay.AliLogin;
import com.android.pay.alipay.AliUser;
import com.android.pay.alipay.OnAliLoginListener;
import com.android.pay.wechat.WeChatLogin;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.LoginEntity;
import com.welvanex.louxia.data.entity.User;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.data.http.BasicsRequest;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.SendSmsRq;
import com.welvanex.louxia.request.UserPhoneLoginRq;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.ui.login.LoginActivity;
import com.welvanex.louxia.utils.AppActionUtils;
import com.welvanex.louxia.utils.XToastUtils;
import com.xuexiang.xutil.app.AppUtils;
import com.zliapp.library.utils.CountDownHelper;
import com.zliapp.library.utils.TimeDownUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;

public class LoginVM extends ToolbarViewModel<Repository> {

    /**
     * Refers to this same object, typed as ToolbarViewModel.
     */
    public ToolbarViewModel toolbarViewModel = this;

    public ObservableField<String> phone = new ObservableField<>();
    /**
     * code starts as an empty string, unlike phone, so a login with no typed code sends "" rather
     * than null.
     */
    public ObservableField<String> code = new ObservableField<>("");

    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    public ObservableBoolean codeEnabled = new ObservableBoolean(true);

    public BindingCommand loginCommand = new BindingCommand(() -> loginWithPhone());

    public BindingCommand sendCodeCommand = new BindingCommand(() -> sendSmsCode());

    public BindingCommand wechatLoginCommand = new BindingCommand(() -> loginWithWeChat());

    public BindingCommand aliLoginCommand = new BindingCommand(() -> loginWithAli());

    public LoginVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("登录");
        // The countdown comes from a getInstance singleton with a 60-second length. Registering
        // here means this view model receives its ticks until onDestroy removes the listener.
        TimeDownUtils.getInstance(60).addOnCountDownListener(countDownListener);
    }

    public final void loginWithPhone() {
        String phoneStr = phone.get();
        // Only the phone number is checked; the code is sent as typed, even when empty.
        if (!RegexUtils.isMobileSimple(phoneStr)) {
            XToastUtils.error("请输入正确的手机号码");
            return;
        }
        performLogin(UserPhoneLoginRq.createPhoneLogin(phoneStr, code.get()));
    }

    public final void sendSmsCode() {
        String phoneStr = phone.get();
        if (!RegexUtils.isMobileSimple(phoneStr)) {
            XToastUtils.error("请输入正确的手机号码");
            return;
        }
        // doOnSubscribe(this) hands the subscription to the view model itself. The dialog appears
        // on subscribe, and doFinally hides it after success, error or dispose.
        model.postJson(new SendSmsRq(phoneStr))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe((d) -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // The countdown starts only when the response reports success, so a
                            // failed send leaves the button enabled for another try.
                            if (response.isSucceed()) {
                                TimeDownUtils.getInstance(60).start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 微信登录
     */
    public final void loginWithWeChat() {
        // Builds on the LoginActivity instance that AppManager holds, not on the application
        // context.
        WeChatLogin.Builder builder = new WeChatLogin.Builder(AppManager.getAppManager().getActivity(LoginActivity.class));
        builder.a("YOUR_WECHAT_APP_ID");
        builder.b("YOUR_WECHAT_APP_SECRET");
        // Result code 1 continues to wxLogin with the openid and unionid, -2 and -4 only show
        // their warning toasts, and any other code does nothing.
        builder.a((resultCode, resultMsg, wxUser) -> {
            if (resultCode == 1) {
                wxLogin(wxUser.getOpenid(), wxUser.getUnionid(), wxUser.getNickname(), wxUser.getHeadimgurl(), wxUser.getSex());
            }
            if (resultCode == -2) {
                XToastUtils.warning("取消登录");
            }
            if (resultCode == -4) {
                XToastUtils.warning("取消授权");
            }
        });
        builder.a();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the listener from the shared countdown, so later ticks no longer touch this
        // view model's fields.
        TimeDownUtils.getInstance().removeListener(countDownListener);
        countDownListener = null;
    }

    public CountDownHelper.OnCountDownListener countDownListener = new CountDownHelper.OnCountDownListener() {
        @Override
        public void onStart() {
            codeEnabled.set(false);
        }

        @Override
        public void onCountDown(int time) {
            // Each tick shows the seconds left as the button text, for example "42", and disables
            // the button if it is still enabled.
            if (codeEnabled.get()) {
                codeEnabled.set(false);
            }
            codeButtonText.set(String.valueOf(time));
        }

        @Override
        public void onFinished() {
            // When the countdown ends, the button is enabled again with a retry label instead of
            // the initial one.
            codeEnabled.set(true);
            codeButtonText.set("重新获取验证码");
        }
    };

    public final void loginWithAli() {
        AliLogin.Builder builder = new AliLogin.Builder(AppManager.getAppManager().getActivity(LoginActivity.class));
        builder.a("YOUR_ALIPAY_APP_ID");
        builder.b(AppUtils.getAppPackageName());
        builder.a(new OnAliLoginListener() {
            @Override
            public void onLoginResult(int resultStatus, String resultMsg, AliUser aliUser) {
                // Only status 9000 goes on to login, passing the Alipay auth code through
                // performLogin; every other status returns with no message.
                if (resultStatus == 9000) {
                    performLogin(UserPhoneLoginRq.createAliLogin(aliUser.getAuthCode()));
                }
            }
        });
        builder.a();
    }

    public final void wxLogin(String openid, String unionid, String nickname, String userImg, String sex) {
        // Builds a WeChat login request from the openid and unionid and sends it through the
        // shared login path.
        UserPhoneLoginRq rq = UserPhoneLoginRq.createWxLogin(openid, unionid);
        performLogin(rq);
    }

    /**
     * Used by the phone, WeChat and Alipay paths; the request object alone decides which kind of
     * login is sent.
     */
    public final void performLogin(BasicsRequest rq) {
        model.postJson(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe((d) -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // On success the steps run in this order: parse the User, store it as
                            // the current user, run the app-level login action, broadcast
                            // LoginEntity, then finish. Subscribers therefore see the stored user
                            // before the screen closes. A parse or save failure is caught and
                            // logged, and the screen stays open.
                            if (response.isSucceed()) {
                                User user = response.getBean(User.class, false);
                                ZLUser.getCurrentUser().saveUserInfo(user);
                                AppActionUtils.login();
                                RxBus.getDefault().post(new LoginEntity());//发送登录广播；
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
