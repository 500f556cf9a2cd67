/*
 * Wraps one discover list entry for a data-bound list row, turning the entry's keys into cover and
 * logo URLs and its like fields into a count string and an icon. The cover comes from the image
 * key when one is present and from the video key otherwise. If neither key is set, the cover stays
 * an empty string. Tapping the row opens the details screen for the entry's findId. The like
 * command hands this item to the owning DiscoverVM, which changes the shared bean and then calls
 * refreshLikeState.
 */
package com.welvanex.louxia.ui.discover.items;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvanex.louxia.R;
import com.welvanex.louxia.data.entity.DiscoverEntity;
import com.welvanex.louxia.ui.discover.DiscoverDetailsFragment;
import com.welvanex.louxia.ui.discover.model.DiscoverVM;
import com.welvanex.louxia.utils.AppActionUtils;
import com.welvanex.louxia.utils.MyStringUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemDiscoverVM extends MultiItemViewModel<DiscoverVM> {

    /**
     * Starts as an empty string so binding gets a non-null value when the entry has neither a
     * cover key nor a video key.
     */
    public ObservableField<String> coverUrl = new ObservableField<>("");

    public ObservableField<String> logoUrl = new ObservableField<>("");

    public ObservableField<String> storeName = new ObservableField<>("");

    public ObservableField<String> likeCount = new ObservableField<>("");

    public ObservableInt likeIcon = new ObservableInt(R.mipmap.ic_zan_empty);

    public ObservableField<DiscoverEntity.LxpDataBean> discoverBean = new ObservableField<>();

    public ItemDiscoverVM(@NonNull DiscoverVM viewModel, DiscoverEntity.LxpDataBean findBean) {
        super(viewModel);
        // The image key wins when both keys are set; the video key is used only when the image key
        // is empty.
        if (!TextUtils.isEmpty(findBean.coverKey)) {
            coverUrl.set(imageCoverUrl(findBean.coverKey));
        } else if (!TextUtils.isEmpty(findBean.videoKey)) {
            coverUrl.set(videoCoverUrl(findBean.videoKey));
        }
        if (!TextUtils.isEmpty(findBean.amiLogo)) {
            String zlUrl = MyStringUtils.getZLUrl(findBean.amiLogo,
                    1);
            logoUrl.set(zlUrl);
        }
        storeName.set(findBean.storeName);
        likeCount.set(findBean.findLike);
        // Any isFindLike above zero counts as liked; zero or a negative value shows the empty
        // icon.
        likeIcon.set(findBean.isFindLike >0?R.mipmap.ic_zan_n:R.mipmap.ic_zan_empty);
        // The bean object itself is kept, so DiscoverVM.toggleLike can change its fields and
        // refreshLikeState reads the new values from it.
        discoverBean.set(findBean);
    }

    /**
     * item点击事件
     */
    public BindingCommand detailsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // discoverBean is set in the constructor, so a click always finds the entry whose
            // findId is passed on in a single-string bundle.
            viewModel.startContainerActivity(DiscoverDetailsFragment.class.getCanonicalName(),
                    AppActionUtils.createSingleStringBundle(discoverBean.get().findId));
        }
    });

    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the item rather than only its bean, so the parent can call refreshLikeState
            // on it once the server accepts the change.
            viewModel.toggleLike(ItemDiscoverVM.this);
        }
    });

    /**
     * Sends no request; it only copies the bean's current like flag and count into the bound
     * fields after DiscoverVM has changed them.
     */
    public void refreshLikeState() {
        DiscoverEntity.LxpDataBean findBean = discoverBean.get();
        likeIcon.set(findBean.isFindLike > 0 ? R.mipmap.ic_zan_n : R.mipmap.ic_zan_empty);
        likeCount.set(findBean.findLike);
    }

    /**
     * 视频第一帧作为封面
     */
    public final String videoCoverUrl(String videoCoverKey) {
        // Appends a fixed query suffix to the key before getZLUrl, so key "abc" becomes
        // "abc?vframe/jpg/offset/1".
        String coverUrl = String.format("%s%s", videoCoverKey, "?vframe/jpg/offset/1");
        String zlUrl = MyStringUtils.getZLUrl(coverUrl,
                1);
        return zlUrl;
    }

    public final String imageCoverUrl(String imageKey) {
        // Same shape as videoCoverUrl with a different suffix, so key "abc" becomes
        // "abc?imageMogr2/thumbnail/quality/75/v".
        String coverUrl = String.format("%s%s", imageKey, "?imageMogr2/thumbnail/quality/75/v");
        String zlUrl = MyStringUtils.getZLUrl(coverUrl,
                1);
        return zlUrl;
    }
}
