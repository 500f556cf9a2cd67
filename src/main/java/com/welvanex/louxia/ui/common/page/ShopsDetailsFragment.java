package com.welvanex.louxia.ui.common.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.databinding.FragmentShopsDetailsBinding;
import com.welvanex.louxia.ui.common.model.ShopsDetailsVM;
import com.welvanex.louxia.ui.common.page.photobrowser.PhotoBrowserProcessor;

/**
 * The "商家" tab of a shop: merchant info, address (opens the map), phone and the licence and
 * qualification pictures, which open in the photo browser. setShopId must be called before the
 * view is created.
 */
public class ShopsDetailsFragment extends ZLFragment<FragmentShopsDetailsBinding, ShopsDetailsVM> {

    public String shopId;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shops_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setShopId(shopId);
        viewModel.loadShopInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Index 0 is the licence picture, 1 the qualification picture, as in imageUrls.
        viewModel.uiChangeObservable.switchPicEvent.observe(this, o -> {
            int index = viewModel.uiChangeObservable.selectedPicIndex.get();
            PhotoBrowserProcessor processor = PhotoBrowserProcessor.create(viewModel.imageUrls);
            processor.setSourceView(index == 0 ? binding.photoOne : binding.photoTwo);
            processor.setImageViewProvider((view, position) -> position == 0 ? binding.photoOne : binding.photoTwo);
            processor.setStartPosition(index);
            processor.show(requireActivity());
        });
    }
}
