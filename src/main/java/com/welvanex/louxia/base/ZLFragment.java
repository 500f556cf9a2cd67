/*
 * Lazy-loading fragment that gets its view models from the app-wide AppViewModelFactory.
 */
package com.welvanex.louxia.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.welvanex.louxia.app.AppViewModelFactory;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 基类Fragment,实现配置各个模块之间统一使用的 ViewModelFactory,配置如何创建ViewModel
 *
 */

public abstract class ZLFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends LazyLoadFragment<V, VM> {


    @Override
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // The provider is scoped to this fragment whatever the argument is, and an attached
        // activity is needed to reach the application.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(cls);
    }

}
