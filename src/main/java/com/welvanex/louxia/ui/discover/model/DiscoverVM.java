/*
 * Runs the paged discover list: it builds each page request, turns each response into
 * ItemDiscoverVM rows bound through adapter_discover_item under BR.viewModel, and handles like
 * toggles for those rows. Each row keeps this view model as its parent, so a like tap comes back
 * to toggleLike. toggleLike works out the new state from the row's current bean and posts it. Only
 * after the server confirms does it update the bean and ask the row to redraw.
 */
package com.welvanex.louxia.ui.discover.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.DiscoverEntity;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.DiscoverActionRq;
import com.welvanex.louxia.request.DiscoverListRq;
import com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel;
import com.welvanex.louxia.ui.discover.items.ItemDiscoverVM;
import com.welvanex.louxia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

public class DiscoverVM extends SimplePageViewModel<DiscoverListRq> {

    /**
     * Refers to this same instance, typed as the parent class; it holds no separate state.
     */
    public SimplePageViewModel pageViewModel = this;

    public DiscoverVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitleText("发现");
        setLeftIconVisible(8);
        setRightIconVisible(0);
    }

    @Override
    public int getLayoutId() {
        return com.welvanex.louxia.R.layout.adapter_discover_item;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse response, int actIndex) {
        List<MultiItemViewModel> newList = new ArrayList<>();

        // On a parse error the list stays empty, so the page gets no items rather than an error.
        try {
            // The lxpData list goes through Utils.transform first, and every bean in the result
            // becomes exactly one row.
            List<DiscoverEntity.LxpDataBean> discoverEntities = response.getBean(DiscoverEntity.class, false).lxpData;
            List<DiscoverEntity.LxpDataBean> allPictureFiles = Utils.transform(discoverEntities);
            for (DiscoverEntity.LxpDataBean findBean : allPictureFiles) {
                // Passing this lets the row's likeCommand reach toggleLike.
                ItemDiscoverVM itemD = new ItemDiscoverVM(this, findBean);
                newList.add(itemD);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newList;
    }

    @Override
    public DiscoverListRq createRequest(int actIndex) {
        DiscoverListRq actionRq = new DiscoverListRq();
        // No field other than the page size is set on the request here.
        actionRq.setPagesize(actIndex);
        return actionRq;
    }


    public void toggleLike(ItemDiscoverVM itemDiscoverVM) {
        DiscoverActionRq actionRq = new DiscoverActionRq();
        actionRq.findId = itemDiscoverVM.discoverBean.get().findId;
        // Zero sends 1, and any other value, negative ones included, sends 0.
        actionRq.findLike = itemDiscoverVM.discoverBean.get().isFindLike == 0 ? 1 : 0;
        // The row's bean is not touched until the server confirms, so a failed request leaves the
        // icon and count as they were.
        model.postJson(actionRq).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(DiscoverVM.this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                DiscoverEntity.LxpDataBean findBean = itemDiscoverVM.discoverBean.get();
                                // Stores the state that was requested rather than any value read
                                // from the response.
                                findBean.isFindLike = actionRq.findLike;
                                Integer integer = Integer.valueOf(findBean.findLike);
                                // The count is adjusted locally: "5" becomes "6" on a like and "4"
                                // on an unlike. A count that is not a number makes valueOf throw
                                // after isFindLike has already changed, and that exception is
                                // caught below before refreshLikeState runs.
                                findBean.findLike = Integer.toString((findBean.isFindLike > 0) ? integer + 1 : integer - 1);
                                // Copies the changed bean into the row's bound icon and count.
                                itemDiscoverVM.refreshLikeState();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
