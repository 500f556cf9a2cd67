/*
 * Main screen: a four-tab bar that switches fragments inside R.id.container through
 * FragmentNavigator and HomeFragmentAdapter. initData builds the navigator and the tab bar, then
 * syncs the selected tab with the navigator's position. initViewObservable attaches the tab
 * listener and keeps tab 2's badge in step with the view model's unread count. The back key needs
 * two presses within 2000 ms: the first shows a warning through onRetry, and the second quits
 * through onExit. The navigator's state is saved alongside the activity's own.
 */
package com.welvanex.louxia.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.jpeng.jptabbar.badgeview.BadgeRelativeLayout;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.app.HomeFragmentAdapter;
import com.welvanex.louxia.base.ZLBaseActivity;
import com.welvanex.louxia.databinding.ActivityHomeBinding;
import com.welvanex.louxia.ui.home.model.HomeVM;
import com.welvanex.louxia.utils.AppActionUtils;
import com.welvanex.louxia.utils.XToastUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.ClickUtils;
import com.zliapp.library.view.FragmentNavigator;

public class HomeActivity extends ZLBaseActivity<ActivityHomeBinding, HomeVM> implements OnTabSelectListener, ClickUtils.OnClick2ExitListener {

    /**
     * Created in initData; onTabSelect and onSaveInstanceState use it, so both rely on initData
     * having run first.
     */
    public FragmentNavigator navigator;

    @Override
    public void onExit() {
        // 退出APP
        XUtil.exitApp();
    }

    @Override
    public boolean onInterruptSelect(int index) {
        // Returning false lets every tab selection go through.
        return false;
    }

    @Override
    public void onTabSelect(int index) {
        navigator.showFragment(index);
        // Tab index 2 also runs the login check after its fragment is shown; the same tab carries
        // the unread badge.
        if (index == 2) {
            AppActionUtils.ifNotLogin();
        }
    }

    @Override
    public void onRetry() {
        XToastUtils.warning("再按一次退出程序");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return BR.homeVM;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        navigator = new FragmentNavigator(getSupportFragmentManager(), new HomeFragmentAdapter(), R.id.container);
        navigator.setDefaultPosition(0);  // 默认显示第一页
        // Given savedInstanceState so the navigator can restore itself; onSaveInstanceState writes
        // to the matching bundle.
        navigator.onCreate(savedInstanceState);
        JPTabBar tabBar = binding.tabBar;
        //初始化tabBar
        tabBar.setTitles(R.string.tab1, R.string.tab2, R.string.tab3, R.string.tab4);
        //默认normal图标
        tabBar.setNormalIcons(new int[]{R.mipmap.tab1_normal, R.mipmap.tab2_normal, R.mipmap.tab3_normal, R.mipmap.tab4_normal});
        //选中图片
        tabBar.setSelectedIcons(R.mipmap.tab1_selected, R.mipmap.tab2_selected,R.mipmap.tab3_selected, R.mipmap.tab4_selected);

        // Called only after titles and both icon sets are in place, since it builds the tabs from
        // them.
        tabBar.generate();
        navigator.resetFragments();
        //切换显示Fragment
        if (navigator.getCurrentPosition() != -1) {
            tabBar.setSelectTab(navigator.getCurrentPosition());
        }


    }

    @Override
    public void initViewObservable() {
        // From here on, tab selections reach onTabSelect.
        binding.tabBar.setTabListener(this);
        //注册消息未读数事件
        viewModel.unreadEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The event's payload is ignored; the count is read fresh from the view model each
                // time the event fires.
                int unReadCount = viewModel.getUnreadMessageCount2();
                BadgeRelativeLayout badgeView = binding.tabBar.getTabAtPosition(2);
                // Zero hides the badge; any other count is shown as text, so 3 shows "3" on a red
                // background.
                if (unReadCount == 0) {
                    badgeView.hiddenBadge();
                } else {
                    //显示红点数字
                    badgeView.getBadgeViewHelper().setBadgeBgColorInt(ResUtils.getColor(R.color.red));
                    badgeView.showTextBadge(String.valueOf(unReadCount));
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击两次退出程序
            ClickUtils.exitBy2Click(2000L, this);
            // Returning true consumes the back key, so the default back handling does not close
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with navigator.onCreate in initData, which receives this bundle on restore.
        navigator.onSaveInstanceState(outState);
    }
}
