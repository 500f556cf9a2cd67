/*
 * Base activity that sets the status bar's look before the base onCreate runs and builds view
 * models with the app-wide AppViewModelFactory.
 */
package com.welvanex.louxia.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.welvanex.louxia.app.AppViewModelFactory;
import com.xuexiang.xui.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 使用ZlBase的目的是配置各个模块之间统一使用的 ViewModelFactory,配置如何创建ViewModel
 *
 */

public abstract class ZLBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {

    @Override
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // The activity argument is ignored; the provider is always scoped to this activity and
        // uses the application's shared factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(cls);
    }

    public boolean isStatusBarTransparent() {
        return true;
    }

    public Activity getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (isStatusBarTransparent()) { //修改状态栏颜色
            StatusBarUtils.translucent(this, 0);
        }

        // Light mode is applied whatever isStatusBarTransparent returns, and both status bar calls
        // come before super.onCreate.
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
    }

}
