/*
 * Shows one order's details, identified by an id string kept in OrderDetailsVM. The id is read
 * from the saved state and then from the fragment arguments. It is written back to the saved state
 * under the same "id" key, and the order is reloaded each time the fragment resumes.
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
import com.welvanex.louxia.databinding.FragmentOrderDetailsBinding;
import com.welvanex.louxia.ui.order.model.OrderDetailsVM;

public class OrderDetailsFragment extends ZLFragment<FragmentOrderDetailsBinding, OrderDetailsVM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base setup must run first so that viewModel exists before setOrderId is called.
        super.initData(savedInstanceState);
        if(savedInstanceState != null){
            String orderId = savedInstanceState.getString("id");
            viewModel.setOrderId(orderId);
        }
        // Arguments are read after the saved state, so when both hold an "id" the argument value
        // is the one kept.
        if(this.getArguments() != null){
            String orderId = this.getArguments().getString("id");
            viewModel.setOrderId(orderId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The details are reloaded on every resume, including the first one, so changes made on
        // other pages show up when the user comes back.
        if(viewModel != null){
            viewModel.loadOrderDetails();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Any exception thrown while reading the id is printed and swallowed, so the rest of the
        // state save still completes.
        try {
            outState.putString("id",viewModel.getOrderId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
