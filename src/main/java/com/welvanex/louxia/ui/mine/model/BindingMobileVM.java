/*
 * Backs a bind-phone form with phone and code fields, a send-code button and a bind action.
 * Sending a code checks the phone format, posts an SMS request, and on success starts the shared
 * 60-second countdown from TimeDownUtils. The countdown listener registered in the constructor
 * turns the button off while it runs, shows the count on it, and turns it back on at the end.
 * Binding checks the phone and submits an account-edit request carrying the new number and the
 * typed code. onDestroy removes the listener from the shared countdown.
 */
package com.welvanex.louxia.ui.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.http.BasicsRequest;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.EditAccountRq;
import com.welvanex.louxia.request.SendSmsRq;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.utils.XToastUtils;
import com.zliapp.library.utils.CountDownHelper;
import com.zliapp.library.utils.TimeDownUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;

public class BindingMobileVM extends ToolbarViewModel<Repository> {

    public ToolbarViewModel toolbarViewModel = this;
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>("");

    /**
     * codeButtonText and codeButtonEnabled are written only by the countdown listener, which keeps
     * the button's label and state in step with the timer.
     */
    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    public ObservableBoolean codeButtonEnabled = new ObservableBoolean(true);

    public BindingCommand bindCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            bindMobile();
        }
    });

    public BindingCommand sendCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            sendSmsCode();
        }
    });

    /**
     * Receives ticks from the shared countdown: each tick shows diff as the button text, and
     * finishing re-enables the button with a retry label.
     */
    public CountDownHelper.OnCountDownListener countDownListener = new CountDownHelper.OnCountDownListener() {
        @Override
        public void onCountDown(int diff) {
            // Disables the button only when it is still enabled, so the many ticks do not set the
            // same value over and over.
            if(codeButtonEnabled.get()){
                codeButtonEnabled.set(false);
            }
            codeButtonText.set(String.valueOf(diff));
        }

        @Override
        public void onFinished() {
            codeButtonEnabled.set(true);
            codeButtonText.set("重新获取验证码");
        }

        @Override
        public void onStart() {
            codeButtonEnabled.set(false);
        }
    };

    public BindingMobileVM(@NonNull Application application, Repository repository) {
        super(application, repository);
        setTitle("绑定手机");
        //初始化倒计时
        TimeDownUtils.getInstance(60).addOnCountDownListener(countDownListener);
    }

    /**
     * Only the phone is validated; the code is sent as typed, which may be the empty string it
     * starts with.
     */
    public final void bindMobile(){
        String phoneNumber = phone.get();
        if(!RegexUtils.isMobileSimple(phoneNumber)){
            XToastUtils.error("请输入正确的手机号码");
            return ;
        }
        EditAccountRq rq = new EditAccountRq();
        rq.operationID = "05";
        rq.accNewPhone = phoneNumber;
        rq.phoneCode = code.get();
        submitRequest(rq);
    }


    public final void sendSmsCode(){
        String phoneNumber = phone.get();
        if(!RegexUtils.isMobileSimple(phoneNumber)){
            XToastUtils.error("请输入正确的手机号码");
            return ;
        }
        // doOnSubscribe(this) hands the subscription to the view model so it is disposed with it.
        // The loading dialog opens on subscribe, and doFinally closes it after success or error.
        model.postJson(new SendSmsRq(phoneNumber))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        // Exceptions in the handler are caught and printed, so a bad response
                        // cannot crash the subscriber.
                        try{
                            if(response.isSucceed()) {
                                TimeDownUtils.getInstance(60).start();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches from the shared countdown so it stops calling into this destroyed view model.
        TimeDownUtils.getInstance().removeListener(countDownListener);
        countDownListener = null;
    }

    /**
     * Sends any request through the same pipeline as the SMS call, with scheduling, disposal with
     * the view model and the loading dialog.
     */
    public final void submitRequest(BasicsRequest rq){
        model.postJson(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try{
                            response.isSucceed();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

}
