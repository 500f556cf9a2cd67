package com.welvanex.louxia.ui.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.databinding.FragmentDeleteAccountBinding;
import com.welvanex.louxia.ui.mine.model.CommonVM;

/**
 * 注销账号: what deleting the account removes, the 注销协议 link and the confirm button.
 */
public class DeleteAccountFragment extends ZLFragment<FragmentDeleteAccountBinding, CommonVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_delete_account;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setTitle("注销账号");
    }
}
