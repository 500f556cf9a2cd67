/*
 * Backs the screen for choosing a delivery address: it shows the current city and place, loads the
 * user's saved receipt addresses, and merges them with nearby places into one multi-type list.
 * Saved addresses arrive through loadAddresses into addressEntity. Nearby places are put into
 * nearbyItems, and any change to that list rebuilds items through refreshItems. Each row carries a
 * string type tag, and onItemBind maps that tag to a layout. City changes arrive as RxBus City
 * events, and search suggestions are kept in searchItems with their own binding.
 */
package com.welvanex.louxia.ui.address.model;

import android.Manifest;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.amap.api.location.AMapLocation;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.OnListChangedCallbackImpl;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.AddressEntity;
import com.welvanex.louxia.data.entity.LocationEntity;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.AddressListRq;
import com.welvanex.louxia.ui.address.AppendAddressFragment;
import com.welvanex.louxia.ui.address.ChooseCityFragment;
import com.welvanex.louxia.ui.address.items.ItemAddressVM;
import com.welvanex.louxia.ui.address.items.ItemTitleVM;
import com.welvanex.louxia.ui.base.viewmodel.MultiListViewModel;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.utils.Utils;
import com.tbruyelle.rxpermissions2.Permission;
import com.xuexiang.citypicker.model.City;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.command.ResponseCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AddressChooseVM extends MultiListViewModel<Repository> {

    public ObservableField<String> city = new ObservableField<>("");
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> locateButtonText = new ObservableField<>("重新定位");
    public ObservableField<String> poiName = new ObservableField<>("-");
    //收货地址数据类
    public ObservableField<AddressEntity> addressEntity = new ObservableField<>();

    /**
     * Toggled by clearSearch, visibilityCommand and touchCommand in this class.
     */
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    /**
     * These self-references let layouts bind the toolbar part of this same object under its own
     * variable name.
     */
    public ToolbarViewModel toolbarViewModel = this;
    /**
     * Nearby place rows are filled from outside this class; each change to the list triggers a
     * full rebuild of items.
     */
    public ObservableList<MultiItemViewModel> nearbyItems = new ObservableArrayList<>();

    /**
     * Holds the City subscription so that removeRxBus can release the same disposable it
     * registered.
     */
    public Disposable disposable;

    /**
     * Fired only when the fine location permission is granted, so the view decides what relocation
     * to perform.
     */
    public SingleLiveEvent permissionGrantedEvent = new SingleLiveEvent();
    public SingleLiveEvent locationEvent = new SingleLiveEvent();

    /**
     * A stored LocationEntity takes priority over the live map fix for the starting city and place
     * name. With neither, city shows "-" and the place name is empty.
     */
    public AddressChooseVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("选择收货地址");
        setRightText("新增地址");
        setRightVisibility(View.VISIBLE);

        AMapLocation currentMapLocation = Utils.getCurrentMapLocation();
        LocationEntity currentLocation = Utils.getCurrentLocationEntity();

        if (currentLocation != null) {
            city.set(currentLocation.getCity());
            poiName.set(currentLocation.getName());
        } else {
            city.set(currentMapLocation == null ? "-" : currentMapLocation.getCity());
            poiName.set(currentMapLocation == null ? "" : currentMapLocation.getPoiName());
        }

        // refreshItems returns early until addressEntity is set, so nearby changes that come
        // before the saved addresses load leave items untouched; loadAddresses rebuilds with both
        // lists afterwards.
        nearbyItems.addOnListChangedCallback(new OnListChangedCallbackImpl() {
            @Override
            public void onChanged(ObservableList sender) {
                //附近地址改变的时候同时改变总的数据
                refreshItems();
            }
        });
    }

    /**
     * Opens the add-address screen from the toolbar's right button.
     */
    @Override
    public void onRightClick() {
        super.onRightClick();
        startContainerActivity(AppendAddressFragment.class.getCanonicalName());
    }

    /**
     * Rebuilds items from scratch in a fixed order: a "收货地址" header only if there are saved
     * addresses, then each saved address, then a "附近地址" header only if there are nearby items,
     * then the nearby rows. For example, two saved addresses and three nearby places give 1 + 2 +
     * 1 + 3 = 7 rows.
     */
    public void refreshItems() {
        if (addressEntity.get() == null) {
            return;
        }

        AddressEntity tmp = addressEntity.get();
        items.clear();
        if (Utils.transform(tmp.appReceiptAddressList).size() > 0) {
            MultiItemViewModel<AddressChooseVM> title = new ItemTitleVM(this, "收货地址", R.color.xui_transparent);
            title.multiItemType("op");
            items.add(title);
        }

        for (AddressEntity.AppReceiptAddressListBean bean : Utils.transform(tmp.appReceiptAddressList)) {
            MultiItemViewModel<AddressChooseVM> multiItemViewModel = new ItemAddressVM(this, bean);
            multiItemViewModel.multiItemType("address");
            items.add(multiItemViewModel);
        }

        if (nearbyItems.size() > 0) {
            MultiItemViewModel<AddressChooseVM> title = new ItemTitleVM(this, "附近地址", R.color.white);
            title.multiItemType("op");
            items.add(title);
        }

        for (MultiItemViewModel nearlyAddress : nearbyItems) {
            // Each nearby row is retagged here, whatever tag it had before, so onItemBind gives it
            // the nearby layout. The same objects are shared between nearbyItems and items.
            nearlyAddress.multiItemType("round_address");
            items.add(nearlyAddress);
        }
    }

    /**
     * Requests the saved addresses on the schedulers from schedulersTransformer. On a successful
     * response it stores the parsed AddressEntity and rebuilds the list. A failed response leaves
     * the earlier data in place, and parse errors are printed and ignored. Passing this to
     * doOnSubscribe gives the Disposable to this view model as a Consumer.
     */
    public void loadAddresses() {
        AddressListRq rq = new AddressListRq();
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                AddressEntity addressEntity = response.getBean(AddressEntity.class, false);
                                AddressChooseVM.this.addressEntity.set(addressEntity);
                                refreshItems();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * No result is read back here; this screen only learns of a new city through the RxBus City
     * subscription.
     */
    public BindingCommand chooseCityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChooseCityFragment.class.getCanonicalName());
        }
    });

    //重新定位事件
    public BindingCommand locateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This only requests the permission; any relocation is left to whoever observes
            // permissionGrantedEvent.
            requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    });

    //该命令创建后未赋给任何字段
    {
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                emptyVisibility.set(View.VISIBLE);
            }
        });
    }

    /**
     * Also run after each city change, so that suggestions for the old city disappear along with
     * the keyword.
     */
    public final void clearSearch() {
        keyword.set("");
        emptyVisibility.set(View.GONE);
        searchItems.clear();
    }

    /**
     * Lets the view show or hide the empty view directly with a boolean.
     */
    public BindingCommand<Boolean> visibilityCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean show) {
            emptyVisibility.set(show ? View.VISIBLE : View.GONE);
        }
    });

    public BindingCommand<String> searchCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String keyword) {
        }
    });

    public BindingCommand<ViewAdapter.ScrollDataWrapper> scrollCommand = new BindingCommand<>(new BindingConsumer<ViewAdapter.ScrollDataWrapper>() {
        @Override
        public void call(ViewAdapter.ScrollDataWrapper scrollValueChange) {
        }
    });

    /**
     * Hides the empty view when a touch ends or is cancelled, and returns true only for those two
     * actions; every other action returns false.
     */
    public ResponseCommand<MotionEvent, Boolean> touchCommand = new ResponseCommand<>(new Function<MotionEvent,
            Boolean>() {

        @Override
        public Boolean apply(MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    emptyVisibility.set(View.GONE);
                    return true;
            }

            return false;
        }
    });


    /**
     * The base handling runs first. The grant event fires only for a granted fine location
     * permission, so a denial or any other permission produces no event here.
     */
    @Override
    public void permissionCallBack(Permission permission) {
        super.permissionCallBack(permission);
        if (permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION) && permission.granted) {
            permissionGrantedEvent.call();
        }
    }

    /**
     * Suggestion rows use the single fixed layout in itemBinding2, separate from the multi-type
     * binding used for items.
     */
    public ObservableList<MultiItemViewModel> searchItems = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding2 = ItemBinding.of(BR.viewModel,
            R.layout.adapter_address_search_item);

    /**
     * Each non-null City event sets the city and clears the search, and a null City is ignored.
     * The subscription is kept in disposable and also added to RxSubscriptions, so removeRxBus has
     * to run on the same instance to release it.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        disposable = RxBus.getDefault().toObservable(City.class)
                .subscribe(new Consumer<City>() {
                    @Override
                    public void accept(City city11) throws Exception {
                        if (city11 != null) {
                            city.set(city11.getName());
                            clearSearch();
                        }
                    }
                });

        RxSubscriptions.add(disposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(disposable);
    }

    /**
     * Maps each row's tag to a layout: op to the header layout, address to the saved-address
     * layout, and round_address to the nearby layout. An unknown or null tag leaves the binding
     * unchanged.
     */
    @Override
    public void onItemBind(@NonNull ItemBinding itemBinding, int position, MultiItemViewModel item) {
        String type = (String) item.getItemType();

        if ("op".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.adapter_address_op);
        } else if ("address".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.adapter_address_item);
        } else if ("round_address".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.adapter_address_round_item);
        }
    }
}
