/*
 * One view model serving several account and info actions: about-us content and a dialable service
 * phone, complaint submission, cache size, version check, logout and account deletion with
 * confirmation. Network actions share one pipeline: thread scheduling, disposal with the view
 * model, a loading dialog for the call's duration, and a success handler that catches and prints
 * its own exceptions. Results go into observable fields for the bound layout. Logout visibility is
 * fixed once in the constructor from whether a user is logged in. Deletion runs only after the
 * user confirms the dialog, then logs out and closes the page.
 */
package com.welvanex.louxia.ui.mine.model;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvanex.louxia.base.view.MultiLineEditText;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.VersionInfo;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.AddAdviceRq;
import com.welvanex.louxia.request.DeleteAccountRq;
import com.welvanex.louxia.request.FindAboutUsRq;
import com.welvanex.louxia.request.ModifyVersionRq;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.ui.common.WebFragment;
import com.welvanex.louxia.utils.AppActionUtils;
import com.welvanex.louxia.utils.DataCleanManager;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.XToastUtils;
import com.xuexiang.xui.utils.SpanUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.system.PhoneUtils;
import com.zliapp.library.rxutil2.rxjava.RxJavaUtils;
import com.zliapp.library.rxutil2.rxjava.task.RxAsyncTask;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONObject;

public class CommonVM extends ToolbarViewModel<Repository> {

    public ToolbarViewModel toolbarViewModel = this;
    /**
     * aboutContent and servicePhone are filled by loadAboutUs; tipsText is built once in the
     * constructor.
     */
    public ObservableField<CharSequence> aboutContent = new ObservableField<>();
    public ObservableField<String> servicePhone = new ObservableField<>();
    public ObservableField<CharSequence> tipsText = new ObservableField<>();
    /**
     * Holds the multi-line input view itself, which adviceInputCommand supplies, so submitAdvice
     * can read its text when it runs.
     */
    public ObservableField<MultiLineEditText> adviceInput = new ObservableField<>();
    /**
     * Null until loadCacheSize finishes, and it stays null if computing the size failed.
     */
    public ObservableField<String> cacheSize = new ObservableField<>();
    public ObservableInt logoutVisibility = new ObservableInt(View.GONE);
    /**
     * Set only when the server reports a higher version code than the installed app; otherwise the
     * user gets a toast.
     */
    public ObservableField<VersionInfo> newVersion = new ObservableField<>();


    public BindingCommand callPhoneCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // An empty phone, as when loadAboutUs has not loaded or the server sent no phone,
            // leaves the tap with no effect.
            if(!TextUtils.isEmpty(servicePhone.get()))
                PhoneUtils.dial(servicePhone.get());
        }
    });

    public BindingCommand cancelProtocolCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens WebFragment in a container page with a title, plus the single-string bundle
            // built from "4".
            Bundle bundle = AppActionUtils.createSingleStringBundle("4");
            bundle.putString("title", "注销协议");
            startContainerActivity(WebFragment.class.getCanonicalName(), bundle);
        }
    });


    public BindingCommand logoutCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The page is closed in the callback, so it finishes only after logout has run.
            AppActionUtils.logout(new BindingAction() {
                @Override
                public void call() {
                    finish();
                }
            });
        }
    });

    public BindingCommand submitAdviceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submitAdvice();
        }
    });


    public BindingCommand deleteAccountCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Shows the confirmation dialog rather than deleting straight away; deleteAccount runs
            // only from its positive button.
            showDeleteDialog();
        }
    });

    public BindingCommand adviceInputCommand = new BindingCommand<>(new BindingConsumer<MultiLineEditText>() {
        @Override
        public void call(MultiLineEditText text) {
            adviceInput.set(text);
        }
    });

    public CommonVM(@NonNull Application application, Repository repository) {
        super(application, repository);
        //只在已登录时显示
        logoutVisibility.set(ZLUser.getUser() != null ? View.VISIBLE : View.GONE);
        buildTips();
    }

    /**
     * Builds two bulleted lines, with each style setter applying to the piece appended just before
     * it. The bullets get 6sp and the text 12sp, converted to pixels. Two appendLine calls end the
     * first entry and leave a blank line before the second.
     */
    public final void buildTips(){
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("● ");
        spanUtils.setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 6));
        spanUtils.append(" 账号信息、定位信息及地址信息");
        spanUtils.setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 12));
        spanUtils.appendLine();
        spanUtils.appendLine();

        spanUtils.append("● ");
        spanUtils.setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 6));
        spanUtils.append(" 订单记录");
        spanUtils.setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 12));

        SpannableStringBuilder content = spanUtils.create();
        tipsText.set(content);
    }

    /**
     * Prepends the word "头部" in a transparent color, so it takes up space but cannot be seen. For
     * example, "abc" becomes "头部abc", with the first two characters invisible and the visible text
     * starting after that gap.
     */
    public final CharSequence styleContent(String content){
        SpanUtils spanUtils = new SpanUtils();
        SpanUtils headerSpan = new SpanUtils();
        headerSpan.append("头部");
        headerSpan.setSpans(new ForegroundColorSpan(Color.TRANSPARENT));
        spanUtils.append(headerSpan.create());
        spanUtils.append(content);
        return spanUtils.create();
    }

    public void submitAdvice(){
        try{
            // If no input view has been supplied yet, this dereference throws and the outer catch
            // swallows it, so nothing is sent.
            String text = adviceInput.get().getContentText();
            // Text that checkArgs rejects gets a prompt toast and no request.
            if(!MyStringUtils.checkArgs(text)){
                XToastUtils.toast("请填写内容..");
                return ;
            }
            model.postJson(new AddAdviceRq(text))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(disposable -> showDialog())
                    .doFinally(() -> dismissDialog())
                    .subscribe(new JsonHandleSubscriber() {
                        @Override
                        public void onSucceed(JsonResponse response) {
                            try{
                                // On success it shows the server's message and closes the page.
                                if(response.isSucceed()) {
                                    XToastUtils.success(response.getMsg());
                                    finish();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void checkVersion(){
        model.get(new ModifyVersionRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try{
                            if(response.isSucceed()) {
                                VersionInfo version = response.getBean(VersionInfo.class, false);
                                // The remote number is parsed as an int and compared with the
                                // installed version code. For example, remote "12" against local
                                // 11 sets newVersion, while 11 against 11 shows the up-to-date
                                // toast. A non-numeric value throws, the catch below takes it, and
                                // nothing is shown.
                                int remoteVerNumber = Integer.valueOf(version.number);
                                int localVerNumber = AppUtils.getAppVersionCode();
                                if(remoteVerNumber > localVerNumber){
                                    newVersion.set(version);
                                }else{
                                    XToastUtils.success("已经是最新版本");
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    public final void deleteAccount(){
        model.postJson(new DeleteAccountRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try{
                            if(response.isSucceed()) {
                                // The account is logged out locally only after the server confirms
                                // the deletion, and the page closes after that.
                                AppActionUtils.logout(new BindingAction() {
                                    @Override
                                    public void call() {
                                        finish();
                                    }
                                });
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void loadCacheSize(){
        // Computes the size on an IO thread and posts it on the UI thread; addSubscribe ties the
        // task to this view model so it can be disposed with it.
        addSubscribe(RxJavaUtils.executeAsyncTask(new RxAsyncTask<Void, String>(null) {
            @Override
            public String doInIOThread(Void param) {
                String size = null;
                try {
                    // On an exception, size stays null, and null is what the UI thread receives.
                    size = DataCleanManager.getTotalCacheSize(BaseApplication.getInstance());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return size;
            }

            @Override
            public void doInUIThread(String size) {
                cacheSize.set(size);
            }
        }));
    }

    /**
     * optString yields an empty string for a missing key, so an absent phone leaves
     * callPhoneCommand doing nothing, and absent content still goes through styleContent.
     */
    public void loadAboutUs(){
        model.get(new FindAboutUsRq("1"))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try{
                            if(response.isSucceed()) {
                                JSONObject json = JsonUtil.toJSONObject(response.getData());
                                String content = json.optString("content");
                                String phone = json.optString("phone");
                                aboutContent.set(styleContent(content));
                                servicePhone.set(phone);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    public final void showDeleteDialog(){
        // The view model holds no activity, so the dialog is shown on whichever activity
        // AppManager reports as current.
        Activity activity = AppManager.getAppManager().currentActivity();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.iconRes(com.welvanex.louxia.R.mipmap.ic_tip);
        builder.title("提示");
        builder.content("确认注销账号");
        builder.positiveText("确认");
        builder.negativeText("取消");
        // Only the positive button has a callback: it closes the dialog, then starts the deletion
        // request.
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                deleteAccount();
            }
        });
        builder.show();
    }

}
