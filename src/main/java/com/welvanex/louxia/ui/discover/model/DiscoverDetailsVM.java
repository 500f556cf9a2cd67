/*
 * Backs the details screen for one discover entry named by findId, loading it on resume and
 * exposing it and a logo URL for binding. The toolbar's right button opens a floating editor with
 * request code 998. The text that comes back on RxBus as a FloatEdInfo with that code is sent as a
 * report on the same findId. setFindId has to be called before the first onResume, because
 * loadDetails reads findId when it builds the request. Both network calls show a dialog while in
 * flight and hand their Disposable to this view model.
 */
package com.welvanex.louxia.ui.discover.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.floatEditor.EditorHolder;
import com.welvanex.louxia.base.view.floatEditor.InputCheckRule;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.DiscoverDetailsEntity;
import com.welvanex.louxia.data.entity.FloatEdInfo;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.DiscoverActionRq;
import com.welvanex.louxia.request.FindDiscoverDetailsRq;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.ui.common.OrderDishesActivity;
import com.welvanex.louxia.ui.common.page.FloatEditorActivity;
import com.welvanex.louxia.utils.AppActionUtils;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.XToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;

public class DiscoverDetailsVM extends ToolbarViewModel<Repository> {

    /**
     * Null until a load succeeds; onResume treats null as "not loaded yet" and orderCommand
     * ignores taps while it is null.
     */
    public ObservableField<DiscoverDetailsEntity> details = new ObservableField<>();
    public ObservableField<String> logoUrl = new ObservableField<>();
    public String findId;
    /**
     * Kept so removeRxBus can remove the same subscription that registerRxBus added.
     */
    public Disposable busSubscription;
    /**
     * 预约
     */
    public BindingCommand orderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            DiscoverDetailsEntity loaded = details.get();
            // Before the details arrive there is no merchantId, so the tap is dropped instead of
            // opening the booking screen.
            if (loaded == null) {
                return;
            }
            startActivity(OrderDishesActivity.class, AppActionUtils.createSingleStringBundle(loaded.merchantId));
        }
    });

    public DiscoverDetailsVM(@NonNull Application application, Repository repository) {
        super(application, repository);
        setTitleText("详情");
        setRightText("举报");
        setRightVisibility(0);
    }

    @Override
    public void onRightClick() {
        // The editor's text does not return here; it arrives through the RxBus subscription in
        // registerRxBus, matched by the same 998 code.
        super.onRightClick();
        // 998: 举报理由输入的请求码
        FloatEditorActivity.openEditor(AppManager.getAppManager().currentActivity(), new EditorHolder(R.layout.reply_floating_bigger_layout, R.id.confirm, R.id.multiEditText, "请输入举报理由...", null, null), new InputCheckRule(1000, 1), 998);
    }

    public void setFindId(String findId) {
        this.findId = findId;
    }

    public String getFindId() {
        return findId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while nothing is loaded, so coming back from the editor or the booking screen
        // does not fetch again. A failed load leaves details null, and the next resume retries.
        if (details.get() == null) {
            loadDetails();
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        busSubscription = RxBus.getDefault().toObservable(FloatEdInfo.class)
                .subscribe(new Consumer<FloatEdInfo>() {
                    @Override
                    public void accept(FloatEdInfo info) throws Exception {
                        // Any reply code other than 998 is ignored here.
                        switch (info.getReplyCode()){
                            case 998:
                                String content = info.getContent();
                                // The content is passed on exactly as the editor posted it.
                                submitReport(content);
                                break;
                        }

                    }
                });
        // Registered with RxSubscriptions so removeRxBus can drop it again.
        RxSubscriptions.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(busSubscription);
    }

    public void loadDetails() {

        // findId is read when the request is built, so whatever setFindId stored last decides
        // which entry is fetched.
        model.get(new FindDiscoverDetailsRq(getFindId()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(DiscoverDetailsVM.this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // A response that is not a success leaves details unchanged, so the
                            // screen stays empty and the next onResume tries again.
                            if (response.isSucceed()) {
                                DiscoverDetailsEntity detailsBean = response.getBean(DiscoverDetailsEntity.class, false);
                                // The logo URL is set only when amiLogo is non-empty; otherwise
                                // logoUrl keeps its earlier value, null at first.
                                if (!TextUtils.isEmpty(detailsBean.amiLogo)) {
                                    String zlUrl = MyStringUtils.getZLUrl(detailsBean.amiLogo,
                                            1);
                                    logoUrl.set(zlUrl);
                                }
                                // Set after logoUrl, and setting it also stops onResume from
                                // reloading.
                                details.set(detailsBean);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public final void submitReport(String content) {
        DiscoverActionRq actionRq = new DiscoverActionRq();
        // The report is tied to the findId current at submit time.
        actionRq.findId = getFindId();
        actionRq.findReport = content;

        model.postJson(actionRq).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(DiscoverDetailsVM.this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                // Only a success shows a toast, carrying the server's message; a
                                // failed report shows nothing here.
                                XToastUtils.success(response.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
