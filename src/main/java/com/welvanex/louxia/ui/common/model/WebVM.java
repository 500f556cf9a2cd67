/*
 * Fetches a text page chosen by pageType and publishes its content string for display. setPageType
 * must run before the view resumes. onResume calls loadContent every time, so the content is
 * requested again on each return to the screen.
 */
package com.welvanex.louxia.ui.common.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.FindAboutUsRq;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.xuexiang.xutil.net.JsonUtil;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONObject;

public class WebVM extends ToolbarViewModel<Repository> {

    public ObservableField<String> content = new ObservableField();
    public String pageType;

    public WebVM(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void setPageType(String type) {
        pageType = type;
    }

    public final void loadContent() {
        Repository repository = WebVM.this.model;
        FindAboutUsRq rq = new FindAboutUsRq(getPageType());
        Observable<JsonResponse> observable = repository.get(rq);
        observable.compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(WebVM.this)//管理RxJava的生命周期
                .doOnSubscribe((disposable) -> {
                    // The progress dialog opens when the request is subscribed, and doFinally
                    // closes it whether the request succeeds, fails or is disposed.
                    WebVM.this.showDialog();
                })
                .doFinally(() -> {
                    WebVM.this.dismissDialog();
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                // The data field is itself JSON. optString returns an empty string
                                // when there is no content key, so such a response sets content to
                                // "".
                                String db01 = response.getData();
                                JSONObject jsonObj = JsonUtil.toJSONObject(db01);
                                String result = jsonObj.optString("content");
                                content.set(result);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public String getPageType() {
        return pageType;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadContent();
    }
}
