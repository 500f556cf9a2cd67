/*
 * Lets the user attach images to an order appraisal and opens the order's details. Setup reads the
 * order id into OrderAppraiseVM and binds a four-column grid adapter to the view model's media
 * list. The add tile opens a multi-select picker seeded with the current selection, and its result
 * replaces the view model's list. Tapping a tile opens a preview. The order id is saved to the
 * instance state so a recreated fragment can read it back.
 */
package com.welvanex.louxia.ui.order.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.databinding.FragmentOrderAppraiseBinding;
import com.welvanex.louxia.ui.common.adapter.ImageSelectGridAdapter;
import com.welvanex.louxia.ui.order.model.OrderAppraiseVM;
import com.welvanex.louxia.utils.AppActionUtils;
import com.welvanex.louxia.utils.GlideEngine;
import com.welvanex.louxia.utils.Utils;

import java.util.List;

public class OrderAppraiseFragment
        extends ZLFragment<FragmentOrderAppraiseBinding, OrderAppraiseVM>
        implements ImageSelectGridAdapter.OnAddPicClickListener {

    public ImageSelectGridAdapter imageAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both bundles are consulted, saved state first and arguments second, so the arguments
        // call is the last to set the id.
        viewModel.setOrderId(AppActionUtils.findSingleStringByBundle(savedInstanceState));
        viewModel.setOrderId(AppActionUtils.findSingleStringByBundle(getArguments()));
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4,
                RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        imageAdapter = new ImageSelectGridAdapter(getActivity(), this);
        binding.recyclerView.setAdapter(imageAdapter);
        imageAdapter.setMediaList(viewModel.getMediaList());
        // Nine matches maxSelectNum(9) in onAddPicClick; the two limits must change together.
        imageAdapter.setMaxSelectNum(9);
        // The tapped position indexes the view model's media list, which the preview opens
        // externally.
        imageAdapter.setOnItemClickListener((position, v) ->
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.XUIPictureStyle_Custom)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, viewModel.getMediaList()));

        viewModel.loadOrderDetails();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_appraise;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Opens a gallery picker with camera, compression and preview, and no cropping. selectionData
     * marks the current list as selected, and the result returns to onActivityResult under
     * CHOOSE_REQUEST.
     */
    @Override
    public void onAddPicClick() {
        Utils.getPictureSelector(this)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionData(viewModel.getMediaList())
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .isPreviewEggs(true)
                .maxSelectNum(9)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Only an OK result for CHOOSE_REQUEST is handled. A cancelled pick leaves the previous
     * selection and the grid untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == AppCompatActivity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    viewModel.setMediaList(selectList);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // The id goes under "id" into the bundle that initData later passes to
            // findSingleStringByBundle. Failures are printed and the state is saved without it.
            outState.putString("id", viewModel.getOrderId());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
