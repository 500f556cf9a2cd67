/*
 * Collects a review of one order and posts it: a delivery rating, a merchant rating, text, an
 * anonymous flag and optional picked images. The screen sets orderId first, which loadOrderDetails
 * uses to fetch the store name for the prompt and submitAppraise uses for the comment request. The
 * rating bars reach this view model through the two rating commands, and submitAppraise reads
 * their ratings when the submit command fires. Any images are uploaded first and their returned
 * addresses joined into the request, and then postComment sends it and closes the screen on
 * success.
 */
package com.welvanex.louxia.ui.order.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.luck.picture.lib.entity.LocalMedia;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.OrderDetailsEntity;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.AddCommentRq;
import com.welvanex.louxia.request.FindOrderDetailsRq;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.utils.QiNiuUploadUtils;
import com.welvanex.louxia.utils.XToastUtils;
import com.qiniu.android.utils.StringUtils;
import com.xuexiang.xui.widget.progress.ratingbar.RatingBar;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.RxUtils;

public class OrderAppraiseVM extends ToolbarViewModel<Repository> {

    /**
     * Same instance, typed as the toolbar base class.
     */
    public ToolbarViewModel toolbarViewModel = this;
    public String orderId;            // 订单id
    public ObservableField<String> appraiseTip = new ObservableField<>();

    public ObservableField<String> commentContent = new ObservableField<>();
    public ObservableBoolean anonymous = new ObservableBoolean(false);
    public ObservableList<LocalMedia> mediaList = new ObservableArrayList<>();

    /**
     * These hold the bound RatingBar views themselves, set by the commands below, so the current
     * rating is read only at submit time.
     */
    public ObservableField<RatingBar> deliveryRatingBar = new ObservableField<>();
    public ObservableField<RatingBar> merchantRatingBar = new ObservableField<>();

    /**
     * Any exception from submitAppraise, including one from a rating bar that was not bound, is
     * caught and printed here, so a tap does not crash the screen.
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                submitAppraise();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    });

    public BindingCommand deliveryRatingCommand = new BindingCommand(new BindingConsumer<RatingBar>() {
        @Override
        public void call(RatingBar ratingBar) {
            deliveryRatingBar.set(ratingBar);
        }
    });

    public BindingCommand merchantRatingCommand = new BindingCommand(new BindingConsumer<RatingBar>() {
        @Override
        public void call(RatingBar ratingBar) {
            merchantRatingBar.set(ratingBar);
        }
    });

    public OrderAppraiseVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("评价");
    }

    // 网络请求订单详情
    public void loadOrderDetails() {
        // Needs orderId set beforehand through setOrderId; on success the prompt gets the order's
        // store name inserted, and a failed response leaves appraiseTip unchanged.
        FindOrderDetailsRq request = new FindOrderDetailsRq(getOrderId());
        model.get(request).compose(RxUtils.schedulersTransformer())  //调用RxUtils,加载预设配置
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onDefinedError(String errorMessage) {
                        super.onDefinedError(errorMessage);
                    }

                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if(response.isSucceed()){
                                OrderDetailsEntity detailsEntity = response.getBean(OrderDetailsEntity.class,false);
                                appraiseTip.set(String.format("给【%s】评价一下吧",detailsEntity.appOrderDetails.amiStoreName));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    // 用户图片路径集合
    public final List<String> getImagePaths() {
        // Media with no usable path are skipped, so the result can be shorter than mediaList.
        List<String> imgList = new ArrayList<>();
        for (LocalMedia media : mediaList) {
            String mediaPath = getMediaPath(media);
            if(!TextUtils.isEmpty(mediaPath)){
                imgList.add(mediaPath);
            }
        }
        return imgList;
    }

    /**
     * Takes the first non-empty of the compressed path, the Android Q copy path and the real path.
     * An image with no compressed or copy path but with a real path yields the real path, and one
     * with none of the three yields "", which getImagePaths drops.
     */
    public final String getMediaPath(LocalMedia localMedia){
        String path;
        if (!StringUtils.isNullOrEmpty(localMedia.getCompressPath())){
            path =  localMedia.getCompressPath();
        }else if (!StringUtils.isNullOrEmpty(localMedia.getAndroidQToPath())){
            path =  localMedia.getAndroidQToPath();
        }else if (!StringUtils.isNullOrEmpty(localMedia.getRealPath())){
            path =  localMedia.getRealPath();
        }else{
            path =  "";
        }

        return path;
    }

    public String getOrderId() {
        return orderId;
    }

    public ObservableList<LocalMedia> getMediaList() {
        return mediaList;
    }

    public final void submitAppraise(){
        // The cast truncates, so 3.5 stars is sent as 3, and 0.5 stars counts as no rating and
        // stops the submit.
        int deliveryRating = (int) deliveryRatingBar.get().getRating();
        int merchantRating = (int) merchantRatingBar.get().getRating();

        if(deliveryRating <= 0){
            XToastUtils.info("请对骑手进行评分");
            return;
        }

        if(merchantRating <= 0){
            XToastUtils.info("请对商家进行评分");
            return;
        }

        String commentText = commentContent.get();

        if(TextUtils.isEmpty(commentText)){
            XToastUtils.info("请输入评价内容");
            return;
        }

        // Shown only after all checks pass, because the early returns above never reach a dismiss;
        // from here it is closed by the upload error callback or by postComment's doFinally.
        showDialog();

       boolean ifAnonymous = anonymous.get();
        final AddCommentRq request = new AddCommentRq(getOrderId());
        request.deliveryScore = String.valueOf(deliveryRating);
        request.merchantScore = String.valueOf(merchantRating);
        request.commentText = commentText;
        // Anonymous is sent as "1" and otherwise "0"; both scores also travel as strings.
        request.ifAnonymous = ifAnonymous ? "1" : "0";

        List<String> imgLstr = getImagePaths();
        if(imgLstr.size() > 0){
            // The upload is asynchronous; the callback fills commentImage before posting, so two
            // uploaded images give "url1,url2".
            QiNiuUploadUtils.putImpToQuid(this, "louxiapuzi", imgLstr, new QiNiuUploadUtils.QiNiuCallbackImages() {
                @Override
                public void onError(String msg) {
                    dismissDialog();
                    XToastUtils.error(msg);
                }

                @Override
                public void onSuccess(List<String> list) {
                    request.commentImage = TextUtils.join(",", list);
                    postComment(request);
                }
            });
        }else{
            postComment(request);
        }

    }

    public final void postComment(AddCommentRq request){
        // The loading dialog is dismissed on completion and on error alike; a successful response
        // toasts the server message and finishes the screen.
        model.postJson(request)
                .compose(RxUtils.schedulersTransformer())               //调用RxUtils,加载预设配置
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {})
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new JsonHandleSubscriber(){//处理返回的数据
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if(response.isSucceed()){
                                XToastUtils.success(response.getMsg());
                                finish();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    // 设置订单编号
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    // 设置media集合数据
    public void setMediaList(List<LocalMedia> list){
        // Replaces rather than appends, so the list matches the latest picker result.
        mediaList.clear();
        mediaList.addAll(list);
    }
}
