/*
 * Builds the profile screen and handles avatar changes. initData fills a one-section list from the
 * saved user: a nickname row, and a row that opens BindingMobileFragment in a container activity.
 * initViewObservable makes the view model's chooseAvatarEvent open a single-image picker.
 * onActivityResult passes the picked file's path to viewModel.uploadAvatar.
 */
package com.welvanex.louxia.ui.mine.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.data.entity.User;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.databinding.FragmentInformationBinding;
import com.welvanex.louxia.ui.mine.model.InformationVM;
import com.welvanex.louxia.utils.GlideEngine;
import com.welvanex.louxia.utils.Utils;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

import java.util.List;

/**
 * 个人信息: the avatar (tap to pick and upload a new one), the nickname, and the entry to bind a
 * new phone number.
 */
public class InformationFragment extends ZLFragment<FragmentInformationBinding, InformationVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_information;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // ZLUser.getUser() is null when nobody is logged in, and the nickname row then shows no
        // detail text instead of failing.
        User user = ZLUser.getUser();
        XUIGroupListView.Section section = XUIGroupListView.newSection(getContext());
        // The null listener leaves the nickname row with no click action; only the phone row
        // navigates.
        section.addItemView(binding.groupListView.createItemView(null, "昵称", user == null ? null : user.nickname, 1, 0), null);
        section.addItemView(binding.groupListView.createItemView(null, "绑定手机", null, 1, 1),
                v -> viewModel.startContainerActivity(BindingMobileFragment.class.getCanonicalName()));
        section.addTo(binding.groupListView);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The picker is started with PictureConfig.CHOOSE_REQUEST, the same code onActivityResult
        // checks, and is limited to one image, so only the first result entry is used there.
        viewModel.chooseAvatarEvent.observe(this, o -> Utils.getPictureSelector(this)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result for any other request code is ignored.
        if (resultCode == AppCompatActivity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (!media.isEmpty()) {
                LocalMedia picked = media.get(0);
                // The compressed copy is preferred; when its path is null or empty, the original
                // file's real path is uploaded instead.
                viewModel.uploadAvatar(TextUtils.isEmpty(picked.getCompressPath()) ? picked.getRealPath() : picked.getCompressPath());
            }
        }
    }
}
