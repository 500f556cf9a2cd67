package com.welvanex.louxia.ui.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.databinding.FragmentBindingMobileBinding;
import com.welvanex.louxia.ui.mine.model.BindingMobileVM;

/**
 * 绑定手机: a new phone number and its SMS code.
 */
public class BindingMobileFragment extends ZLFragment<FragmentBindingMobileBinding, BindingMobileVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_binding_mobile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
