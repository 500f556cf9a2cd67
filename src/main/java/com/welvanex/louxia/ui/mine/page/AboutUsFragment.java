package com.welvanex.louxia.ui.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.databinding.FragmentAboutUsBinding;
import com.welvanex.louxia.ui.mine.model.CommonVM;

/**
 * 关于我们: the about text and the service phone, which is dialled on tap.
 */
public class AboutUsFragment extends ZLFragment<FragmentAboutUsBinding, CommonVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_about_us;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setTitle("关于我们");
        viewModel.loadAboutUs();
    }
}
