/*
 * Lazy-loading fragment base that, once its activity exists, caches the input method service and
 * then runs the subclass's initView and setUpView in that order.
 */
package com.welvanex.louxia.base;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 基础Fragment
 *
 */
public abstract class ZLBaseFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends LazyLoadFragment<T, VM> {

    public abstract void initView();

    public abstract void setUpView();

    public InputMethodManager inputMethodManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // super runs first and may already call lazyLoad(true), so a first lazyLoad can run before
        // initView.
        super.onActivityCreated(savedInstanceState);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
        setUpView();
    }
}
