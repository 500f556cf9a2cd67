/*
 * Builds the personal-menu screen as a grouped list of icon-and-text items, each opening a page in
 * a container activity. initData registers observers on the view model, creates every item view,
 * then fires refreshMenu, whose observer calls buildMenuList to place the items into the group
 * list. Clicks are routed by the tapped item's displayed text, so titles and switch cases must
 * match exactly. Favorites and conversations need a logged-in user and send others to login. The
 * view model's conversationBadge drives a red dot on the conversation item.
 */
package com.welvanex.louxia.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.data.entity.User;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.databinding.FragmentMineBinding;
import com.welvanex.louxia.ui.common.ConversationListFragment;
import com.welvanex.louxia.ui.mine.model.MineVM;
import com.welvanex.louxia.ui.mine.page.AboutUsFragment;
import com.welvanex.louxia.ui.mine.page.ApplyRiderFragment;
import com.welvanex.louxia.ui.mine.page.ApplyShopFragment;
import com.welvanex.louxia.ui.mine.page.FavoriteFragment;
import com.welvanex.louxia.ui.mine.page.SettingsFragment;
import com.welvanex.louxia.ui.mine.page.SuggestionFragment;
import com.welvanex.louxia.utils.AppActionUtils;
import com.xuexiang.xui.widget.grouplist.XUICommonListItemView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

public class MineFragment extends ZLFragment<FragmentMineBinding, MineVM> implements View.OnClickListener {

    /**
     * Created once in initData and reused on every menu rebuild; onClick tells items apart by
     * their text, not by these references.
     */
    public XUICommonListItemView favoriteItem;
    public XUICommonListItemView conversationItem;
    public XUICommonListItemView shopJoinItem;
    public XUICommonListItemView riderApplyItem;
    public XUICommonListItemView suggestionItem;
    public XUICommonListItemView aboutUsItem;
    public XUICommonListItemView settingsItem;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Rebuilds the whole menu from the item fields, so they must already be assigned; it runs each
     * time the view model fires refreshMenu.
     */
    public final void buildMenuList() {
        // Clears the previous section first, so repeated refreshes replace the menu instead of
        // stacking duplicate sections.
        binding.groupListView.removeAllViews();
        XUIGroupListView.Section section = XUIGroupListView.newSection(getContext());

        section.setTitle("");
        section.setLeftIconSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        section.setUseTitleViewForSectionSpace(false);

        // Each item gets this fragment as its click listener, so onClick receives the item view
        // itself.
        section.addItemView(favoriteItem, this);
        section.addItemView(conversationItem, this);
        section.addItemView(suggestionItem, this);
        section.addItemView(aboutUsItem, this);
        section.addItemView(settingsItem, this);
        section.addTo(binding.groupListView);
    }

    @Override
    public void lazyLoad(boolean isFirstLazy) {
        super.lazyLoad(isFirstLazy);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Stops the pull-to-refresh animation whenever the view model reports that its loading is
        // done.
        viewModel.uiChangeObservable.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                binding.refreshLayout.finishRefresh();
            }
        });
        // Any refreshMenu event rebuilds the list from the current item fields.
        viewModel.uiChangeObservable.refreshMenu.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                buildMenuList();
            }
        });

        /**
         * 初始化各个菜单项.
         */
        favoriteItem = createMenuItem("我的收藏", R.mipmap.ic_menu_01);
        conversationItem = createMenuItem("我的会话", R.mipmap.ic_menu_02);
        shopJoinItem = createMenuItem("商家入驻", R.mipmap.ic_menu_03);
        riderApplyItem = createMenuItem("申请为骑手", R.mipmap.ic_menu_04);
        suggestionItem = createMenuItem("投诉与建议", R.mipmap.ic_menu_05);
        aboutUsItem = createMenuItem("关于我们", R.mipmap.ic_menu_06);
        settingsItem = createMenuItem("设置", R.mipmap.ic_menu_07);

        // Fired only after all seven items exist, because the buildMenuList it triggers adds these
        // fields to the section.
        viewModel.uiChangeObservable.refreshMenu.call();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each change re-reads the badge's current value and shows or hides the red dot on the
        // conversation item to match.
        viewModel.uiChangeObservable.conversationBadge.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                conversationItem.showRedDot(viewModel.uiChangeObservable.conversationBadge.get());
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Read once per click; a null user means nobody is logged in, and the two personal entries
        // then open login instead.
        User user = ZLUser.getUser();
        if (view instanceof XUICommonListItemView) {
            XUICommonListItemView item = (XUICommonListItemView) view;
            String itemText = item.getText().toString();
            // Matches the item's visible title against the literals passed to createMenuItem;
            // changing a title without changing its case here leaves that item doing nothing.
            // Views that are not list items are ignored.
            switch (itemText) {
                case "我的收藏":
                    if (user == null) AppActionUtils.go2Login();
                    else viewModel.startContainerActivity(FavoriteFragment.class.getCanonicalName());
                    break;
                case "我的会话":
                    if (user == null) AppActionUtils.go2Login();
                    else viewModel.startContainerActivity(ConversationListFragment.class.getCanonicalName());
                    break;
                case "商家入驻":
                    viewModel.startContainerActivity(ApplyShopFragment.class.getCanonicalName());
                    break;
                case "申请为骑手":
                    viewModel.startContainerActivity(ApplyRiderFragment.class.getCanonicalName());
                    break;
                case "投诉与建议":
                    viewModel.startContainerActivity(SuggestionFragment.class.getCanonicalName());
                    break;
                case "关于我们":
                    viewModel.startContainerActivity(AboutUsFragment.class.getCanonicalName());
                    break;
                case "设置":
                    viewModel.startContainerActivity(SettingsFragment.class.getCanonicalName());
                    break;
            }
        }
    }

    /**
     * Builds an item view with the given icon and title and no detail text, using the group list
     * view in binding, so binding must already exist when this is called.
     */
    public final XUICommonListItemView createMenuItem(String title, @DrawableRes int iconResId){
        return binding.groupListView.createItemView(
                ContextCompat.getDrawable(getContext(), iconResId),
                title,
                null,
                1,
                1
        );
    }
}
