/*
 * Turns scattered Android visibility signals into one visible or invisible state per fragment, so
 * subclasses can defer loading data until the fragment can be seen. onActivityCreated, onResume,
 * onPause, onHiddenChanged and setUserVisibleHint all feed setVisibleState. That method ignores
 * repeated states, calls lazyLoad or onInvisible, and forwards the change to nested
 * LazyLoadFragment children. A child only turns visible while its parent reports visible, so
 * visibility flows from the top down.
 */
package com.welvanex.louxia.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Fragment 懒加载(Fragment可见才初始化数据)
 */
public abstract class LazyLoadFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<T, VM> {

    /**
     * 是否是第一次加载数据
     */
    public boolean firstLoad = true;

    /**
     * 是否显示
     */
    public boolean visible = false;

    /**
     * 分发此Fragment的可见状态给子Fragment
     *
     * @param visible true为可见，false为不可见
     */
    public final void dispatchVisibleToChildren(boolean visible) {
        // Only children that are shown and have a true user-visible hint are updated; hidden or
        // off-page children keep their state.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof LazyLoadFragment
                        && !fragment.isHidden()
                        && fragment.getUserVisibleHint()) {
                    ((LazyLoadFragment) fragment).setVisibleState(visible);
                }
            }
        }
    }

    /**
     * 设置Fragment显示状态
     *
     * @param visible true为可见，false为不可见
     */
    public final void setVisibleState(boolean visible) {
        // 如果设置的视图为可见，但此Fragment的父Fragment视图不可见，即不调用后面方法
        if (visible && !isParentVisible()) {
            return;
        }
        //避免无用操作
        if (this.visible == visible) {
            return;
        }
        // The field is set before lazyLoad and before dispatching, because children call
        // isParentVisible, which reads this flag through getVisible; with the old value they would
        // return early.
        this.visible = visible;
        if (visible) {
            // Example: shown, then hidden, then shown again gives lazyLoad(true), then
            // onInvisible(), then lazyLoad(false).
            if (firstLoad) {
                firstLoad = false;
                lazyLoad(true);
            } else {
                lazyLoad(false);
            }
            dispatchVisibleToChildren(true);
        } else {
            // Children go invisible before this fragment's own onInvisible; hiding skips the
            // parent check, so they always follow.
            dispatchVisibleToChildren(false);
            onInvisible();
        }
    }

    /**
     * 当前父Fragment是否可见
     *
     * @return true为可见，false为不可见
     */
    public final boolean isParentVisible() {
        Fragment fragment = getParentFragment();
        // A top-level fragment counts as having a visible parent; a LazyLoadFragment parent
        // answers with its tracked flag instead of isVisible().
        return fragment == null
                || (fragment instanceof LazyLoadFragment
                ? ((LazyLoadFragment) fragment).getVisible()
                : fragment.isVisible());
    }

    public final boolean getVisible() {
        return visible;
    }

    /**
     * 懒加载
     *
     * @param isFirstLoad 是否是第一次加载数据
     */
    public void lazyLoad(boolean isFirstLoad) {
    }

    /**
     * 可见状态改变为不可见
     */
    public void onInvisible() {

    }

    /**
     * 是否支持黑色状态栏
     */
    public boolean isStatusBarLightMode() {
        return true;
    }

    /**
     * 是否支持透明状态栏
     */
    public boolean isStatusBarTransparent() {
        return false;
    }

    @Override
    public void initData(Bundle copyData) {
        super.initData(copyData);
        if (isStatusBarTransparent()) {  //支持修改状态栏
            StatusBarUtils.translucent(getActivity(), 0);
        }
        if (isStatusBarLightMode()) {
            StatusBarUtils.setStatusBarLightMode(getActivity());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment that starts shown gets its first visibility here; a hidden or off-page one
        // waits for onHiddenChanged or setUserVisibleHint.
        if (!isHidden() && getUserVisibleHint()) {
            setVisibleState(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view created for this instance gets lazyLoad(true) again.
        firstLoad = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            setVisibleState(false);
        } else if (getUserVisibleHint()) {
            setVisibleState(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (visible && getUserVisibleHint()) {
            setVisibleState(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstLoad) { //第一次加载顺序由onActivityCreated、setUserVisibleHint决定
            if (!isHidden() && !visible && getUserVisibleHint()) {
                setVisibleState(true);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mViewCreated comes from the base class; before the view exists the hint is only stored,
        // and onActivityCreated applies it later.
        if (mViewCreated) {
            //setUserVisibleHint()有可能在fragment的生命周期外被调用
            if (isVisibleToUser && !visible) {
                setVisibleState(true);
            } else if (!isVisibleToUser && visible) {
                setVisibleState(false);
            }
        }
    }
}
