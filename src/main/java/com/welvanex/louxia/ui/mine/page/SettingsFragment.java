/*
 * Builds the settings list and reacts to its rows. buildMenuList rebuilds the whole list from
 * scratch, first in initData and again whenever the view model's cacheSize changes, so the cache
 * row shows the size once loadCacheSize sets it. onClick dispatches on the row's text: it opens
 * the address, privacy or deletion screens, or asks the view model to check the version. A
 * newVersion change is then shown as a toast.
 */
package com.welvanex.louxia.ui.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.databinding.FragmentSettingsBinding;
import com.welvanex.louxia.ui.address.AddressListFragment;
import com.welvanex.louxia.ui.mine.model.CommonVM;
import com.welvanex.louxia.utils.AppActionUtils;
import com.welvanex.louxia.utils.XToastUtils;
import com.xuexiang.xui.widget.grouplist.XUICommonListItemView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

/**
 * 设置: addresses, privacy, cache size, update check, account deletion (logged in only) and the
 * logout button. Items are told apart by their title, as in MineFragment.
 */
public class SettingsFragment extends ZLFragment<FragmentSettingsBinding, CommonVM> implements View.OnClickListener {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_settings;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setTitle("设置");
        buildMenuList();
        // The cache row first shows whatever cacheSize holds; the callback set in
        // initViewObservable redraws the list when the loaded size arrives.
        viewModel.loadCacheSize();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.cacheSize.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A full rebuild is used rather than updating one row's detail text.
                buildMenuList();
            }
        });
        viewModel.newVersion.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Shows the number of the version object the view model stored in newVersion.
                XToastUtils.info("发现新版本：" + viewModel.newVersion.get().number);
            }
        });
    }

    public final void buildMenuList() {
        // Clearing first keeps a rebuild from stacking a second copy of the section under the
        // first.
        binding.groupListView.removeAllViews();
        XUIGroupListView.Section section = XUIGroupListView.newSection(getContext());
        section.addItemView(createItem("地址管理", null), this);
        section.addItemView(createItem("隐私", null), this);
        section.addItemView(createItem("缓存大小", viewModel.cacheSize.get()), this);
        section.addItemView(createItem("检查更新", null), this);
        // The login state is read only when the list is built, so the deletion row appears or goes
        // away on the next rebuild, not at the moment the user logs in or out.
        if (ZLUser.getUser() != null) {
            section.addItemView(createItem("注销账号", null), this);
        }
        section.addTo(binding.groupListView);
    }

    public final XUICommonListItemView createItem(String title, String detail) {
        return binding.groupListView.createItemView(null, title, detail, 1, 1);
    }

    @Override
    public void onClick(View view) {
        // Labels must match the strings given to createItem exactly; a label with no case here, as
        // "缓存大小" has, falls through without action.
        switch (((XUICommonListItemView) view).getText().toString()) {
            case "地址管理":
                // Address management needs a logged-in user; without one the login screen opens
                // instead.
                if (ZLUser.getUser() == null) AppActionUtils.go2Login();
                else viewModel.startContainerActivity(AddressListFragment.class.getCanonicalName());
                break;
            case "隐私":
                viewModel.startContainerActivity(PrivacyFragment.class.getCanonicalName());
                break;
            case "检查更新":
                viewModel.checkVersion();
                break;
            case "注销账号":
                viewModel.startContainerActivity(DeleteAccountFragment.class.getCanonicalName());
                break;
        }
    }
}
