/*
 * Drives the paged address management screen. The paging base builds a request for each page
 * through createRequest, and parseResponse turns each response into ItemMyAddressVM rows bound
 * with the variable and layout given here. The toolbar's right button opens the add-address
 * screen.
 */
package com.welvanex.louxia.ui.address.model;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.AddressEntity;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.AddressListRq;
import com.welvanex.louxia.ui.address.AppendAddressFragment;
import com.welvanex.louxia.ui.address.items.ItemMyAddressVM;
import com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class AddressListVM extends SimplePageViewModel<AddressListRq> {

    /**
     * These self-references expose this object to the layout both as the toolbar and as the paging
     * model.
     */
    public ToolbarViewModel toolbarViewModel = this;
    public SimplePageViewModel pageViewModel = this;

    public AddressListVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("地址管理");
        setRightText("新增地址");
        setRightVisibility(View.VISIBLE);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        startContainerActivity(AppendAddressFragment.class.getCanonicalName());
    }

    /**
     * The page number is written through setPagesize, and no other request field is set here.
     */
    @Override
    public AddressListRq createRequest(int page) {
        AddressListRq rq = new AddressListRq();
        rq.setPagesize(page);
        return rq;
    }

    /**
     * A parse failure yields an empty list for that page instead of an error.
     */
    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse response, int page) {
        // Rows follow response order, one ItemMyAddressVM per saved address. If an exception comes
        // after some rows were built, those rows are still returned.
        List<MultiItemViewModel> list = new ArrayList<>();
        try {
            for (AddressEntity.AppReceiptAddressListBean bean : Utils.transform(response.getBean(AddressEntity.class,
                    false).appReceiptAddressList)) {
                list.add(new ItemMyAddressVM(this, bean));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Together with getLayoutId, this tells the paging base to bind every row through the
     * viewModel variable into the my-address item layout.
     */
    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_my_address_item;
    }
}
