/*
 * Builds the display state of one comment from its data bean once, at construction. The avatar and
 * each image are turned into full URLs through the same helper, and the merchant score is parsed
 * into a float for a rating view.
 */
package com.welvanex.louxia.ui.common.items;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.welvanex.louxia.data.entity.CommentListEntity;
import com.welvanex.louxia.ui.common.model.CommentsVM;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ItemCommentVM extends MultiItemViewModel<CommentsVM> {
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<CommentListEntity.DataBean> commentBean = new ObservableField<>();
    public ObservableArrayList<String> images = new ObservableArrayList<>();
    public ObservableFloat score = new ObservableFloat();

    public ItemCommentVM(@NonNull CommentsVM viewModel,CommentListEntity.DataBean bean) {
        super(viewModel);
        commentBean.set(bean);
        avatarUrl.set(MyStringUtils.getZLUrl(bean.aucAvatar, 1));
        // A score that fails to parse is logged and leaves the rating at the float default of 0.
        try {
            float merchantScore = Float.valueOf(bean.merchantScore);
            score.set(merchantScore);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }
        List<String> imgList = new ArrayList<>();
        for (String img: Utils.transform(bean.images)) {
            imgList.add(MyStringUtils.getZLUrl(img, 1));
        }
        // All images are converted first and then added in a single call, so observers receive one
        // insertion covering every image.
        images.addAll(imgList);
    }
}
