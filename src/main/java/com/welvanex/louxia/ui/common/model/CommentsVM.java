/*
 * Builds pages of comment search results. createRequest makes a request from the current keyword
 * and the given page size. parseResponse turns a response into one item view model per comment
 * record. Each item uses the comment item layout and the viewModel binding variable. The keyword
 * should be set before a request is built, because the request takes whatever value is set at that
 * moment.
 */
package com.welvanex.louxia.ui.common.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.CommentListEntity;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.FindCommentListRq;
import com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel;
import com.welvanex.louxia.ui.common.items.ItemCommentVM;
import com.welvanex.louxia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CommentsVM extends SimplePageViewModel<FindCommentListRq> {

    /**
     * Same object as this, exposed under the raw paging base type.
     */
    public SimplePageViewModel pageViewModel = this;

    public String keyword;

    public CommentsVM(@NonNull Application application, Repository model) {
        super(application, model);
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse response, int page) {
        List<MultiItemViewModel> viewModels = new ArrayList<>();
        try {
            // A parse error is only logged, so the page gets the items built before it, possibly
            // none, instead of an error.
            List<CommentListEntity.DataBean> dataList = Utils.transform(response.getBean(CommentListEntity.class, false).data);
            for (CommentListEntity.DataBean data : dataList) {
                viewModels.add(new ItemCommentVM(this, data));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewModels;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public FindCommentListRq createRequest(int pageSize) {
        // If setKeyword was never called, the keyword passed here is null.
        FindCommentListRq rq = new FindCommentListRq(getKeyword());
        rq.setPagesize(pageSize);
        return rq;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_comment_item;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getRequestType() {
        return 3;
    }
}
