/*
 * Shows the saved address list in a paged recycler with pull-to-refresh, using the recycler and
 * refresh layout from the included list binding. Automatic refresh is turned off, and onResume
 * runs refreshCommand instead, so the list reloads each time the fragment is resumed.
 */
package com.welvanex.louxia.ui.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.PageFragment;
import com.welvanex.louxia.databinding.FragmentAddressListBinding;
import com.welvanex.louxia.ui.address.model.AddressListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressListFragment extends PageFragment<FragmentAddressListBinding, AddressListVM> {

    @Override
    public boolean isAutoRefresh() {
        return false;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.listBinding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.listBinding.refreshLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh is skipped when no view model has been assigned yet.
        if (viewModel != null) {
            viewModel.refreshCommand.execute();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_address_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
