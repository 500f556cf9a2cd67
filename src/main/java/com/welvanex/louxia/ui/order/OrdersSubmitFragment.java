/*
 * Shows the order-submit page for one merchant, whose id string is kept in OrderSubmitVM. The
 * status bar is made translucent and switched to light mode, then the merchant id is restored from
 * the saved state or the arguments. The id is saved again under "id", and the order info is
 * reloaded on every resume.
 */
package com.welvanex.louxia.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.databinding.FragmentOrderSubmitBinding;
import com.welvanex.louxia.ui.order.model.OrderSubmitVM;
import com.xuexiang.xui.utils.StatusBarUtils;

public class OrdersSubmitFragment extends ZLFragment<FragmentOrderSubmitBinding, OrderSubmitVM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status bar is set up before the base initialisation, with an alpha of 0.
        StatusBarUtils.translucent(getActivity(),0);
        StatusBarUtils.setStatusBarLightMode(getActivity());
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            String merchantId = savedInstanceState.getString("id");
            viewModel.setMerchantId(merchantId);
        }
        // Arguments are read after the saved state, so when both hold an "id" the argument value
        // is the one kept.
        if (this.getArguments() != null) {
            String merchantId = this.getArguments().getString("id");
            viewModel.setMerchantId(merchantId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the order info on each resume, the first one included.
        if(viewModel != null){
            viewModel.loadOrderInfo();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same "id" key is read back from savedInstanceState in initData.
        outState.putString("id",viewModel.getMerchantId());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_submit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
