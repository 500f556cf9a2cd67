/*
 * Backs a screen for adding or editing a delivery address: the user picks a location either from a
 * list of nearby points of interest or from a search tip posted on the RxBus, fills in the house
 * number, recipient name and phone, then saves. The `address` field decides the mode.
 * `loadAddressFromJson` sets it, and a property callback then switches the title and toolbar to
 * edit mode and copies the stored values into the form. After that, `saveCommand` builds an edit
 * request instead of an add request. Both selection paths set `latLonPoint`, which saving
 * requires, and fire `poiSelectedEvent`. City changes arrive as `City` events while the
 * subscriptions made in `registerRxBus` are live.
 */
package com.welvanex.louxia.ui.address.model;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.AddressEntity;
import com.welvanex.louxia.data.entity.LocationEntity;
import com.welvanex.louxia.data.entity.RxBusContainer;
import com.welvanex.louxia.data.http.BasicsRequest;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.AddReceiptAddressRq;
import com.welvanex.louxia.request.DeleteAddressRq;
import com.welvanex.louxia.request.EditAddressRq;
import com.welvanex.louxia.ui.address.ChooseCityFragment;
import com.welvanex.louxia.ui.address.items.ItemPoiItem;
import com.welvanex.louxia.ui.base.viewmodel.ListViewModel;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.Utils;
import com.welvanex.louxia.utils.XToastUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.xuexiang.citypicker.model.City;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.net.JsonUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.command.ResponseCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The inherited `items` list holds the nearby point rows that `clearOtherSelections` walks;
 * `searchItems` below is a separate list for search results.
 */
public class AppendAddressVM extends ListViewModel<Repository> {

    /**
     * Null means add mode; a non-null value switches the screen to edit mode through the callback
     * in the instance initializer.
     */
    public ObservableField<AddressEntity.AppReceiptAddressListBean> address = new ObservableField<>();
    public ObservableField<String> addressDetails = new ObservableField<>();
    public ObservableField<String> addressTitle = new ObservableField<>();
    public ObservableField<String> houseNumber = new ObservableField<>();
    public ObservableField<String> receiptName = new ObservableField<>();
    public ObservableField<String> receiptPhone = new ObservableField<>();
    /**
     * Starts empty and is overwritten by the initializer from the cached location; it is sent only
     * with add requests, since the edit request carries no city.
     */
    public ObservableField<String> city = new ObservableField<>("");
    public ObservableField<String> searchText = new ObservableField<>("");
    /**
     * Shown while the search box has focus and hidden on touch release, on a city change or when a
     * tip is chosen.
     */
    public ObservableInt searchVisibility = new ObservableInt(View.GONE);

    //保存地址信息
    public LatLonPoint latLonPoint = null;
    /**
     * Holds the raw JSON given to `loadAddressFromJson`, so `getAddressJson` can hand it back
     * unchanged.
     */
    public String addressJson;
    /**
     * Kept so that `removeRxBus` can remove the same subscriptions that `registerRxBus` added.
     */
    public Disposable containerSubscription;
    public Disposable citySubscription;

    /**
     * Fired only after the fine location permission is granted, so the observer can start locating
     * without checking again.
     */
    public SingleLiveEvent locationPermissionEvent = new SingleLiveEvent();
    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    public SingleLiveEvent poiSelectedEvent = new SingleLiveEvent();

    public BindingCommand saveCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // `latLonPoint` stays null until a point, a search tip or an existing address has been
            // applied, so an untouched form stops here with a toast.
            if (latLonPoint == null) {
                XToastUtils.info("请选择地址");
                return;
            }
            String _addressTitle = addressTitle.get();
            String _addressDetails = addressDetails.get();
            String _houseNumber = houseNumber.get();
            String _receiptName = receiptName.get();
            String _receiptPhone = receiptPhone.get();
            // All five text fields must pass `MyStringUtils.checkArgs` before the phone format is
            // checked; the city is not part of this check.
            if (!MyStringUtils.checkArgs(_addressTitle, _addressDetails, _houseNumber, _receiptName, _receiptPhone)) {
                XToastUtils.error("填写不全");
                return;
            }
            if (!RegexUtils.isMobileSimple(_receiptPhone)) {
                XToastUtils.error("手机格式不正确");
                return;
            }
            BasicsRequest request = null;
            // Edit mode reuses the stored `receiptAddressid` so the server updates that record;
            // coordinates go out as strings, e.g. latitude 31.2 becomes "31.2".
            if (address.get() != null) {
                EditAddressRq editAddressRq = new EditAddressRq();
                editAddressRq.receiptAddressid = address.get().receiptAddressid;
                editAddressRq.addressTitle = _addressTitle;
                editAddressRq.addressDetails = _addressDetails;
                editAddressRq.houseNumber = _houseNumber;
                editAddressRq.receiptName = _receiptName;
                editAddressRq.receiptPhone = _receiptPhone;
                editAddressRq.receiptLatitude = Double.toString(latLonPoint.getLatitude());
                editAddressRq.receiptLongitude = Double.toString(latLonPoint.getLongitude());
                request = editAddressRq;
            } else {
                AddReceiptAddressRq addReceiptAddressRq = new AddReceiptAddressRq();
                addReceiptAddressRq.addressCity = city.get();
                addReceiptAddressRq.addressTitle = _addressTitle;
                addReceiptAddressRq.addressDetails = _addressDetails;
                addReceiptAddressRq.houseNumber = _houseNumber;
                addReceiptAddressRq.receiptName = _receiptName;
                addReceiptAddressRq.receiptPhone = _receiptPhone;
                addReceiptAddressRq.receiptLatitude = Double.toString(latLonPoint.getLatitude());
                addReceiptAddressRq.receiptLongitude = Double.toString(latLonPoint.getLongitude());
                request = addReceiptAddressRq;
            }
            // Both request types share `postRequest`, which closes the screen only when the
            // response reports success.
            postRequest(request);
        }
    });

    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            closeEvent.call();
        }
    });

    public BindingCommand chooseCityCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The picked city comes back as a `City` event handled in `registerRxBus`, not as a
            // return value.
            startContainerActivity(ChooseCityFragment.class.getCanonicalName());
        }
    });

    public BindingCommand locationPermissionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The outcome arrives later in `permissionCallBack`.
            requestPermission("android.permission.ACCESS_FINE_LOCATION");
        }
    });

    public BindingCommand<Boolean> focusCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean focus) {
            searchVisibility.set(focus ? View.VISIBLE : View.GONE);
        }
    });

    /**
     * Down and move events return false so the touch is not consumed; only release or cancel hides
     * the search list and reports the event as handled.
     */
    public ResponseCommand<MotionEvent, Boolean> touchCommand = new ResponseCommand<>(new Function<MotionEvent, Boolean>() {
        @Override
        public Boolean apply(MotionEvent event) {
            int action = event.getAction();
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                return false;
            }
            searchVisibility.set(View.GONE);
            return true;
        }
    });

    public ObservableList<MultiItemViewModel> searchItems = new ObservableArrayList();
    /**
     * Each search row binds its item view model to the viewModel variable of the search item
     * layout.
     */
    public ItemBinding<MultiItemViewModel> searchItemBinding = ItemBinding.of(BR.viewModel, R.layout.adapter_address_search_item);

    {
        setTitleText("新增地址");

        // Runs on every set of `address`; a null value changes nothing, so clearing it does not
        // return the screen to add mode.
        address.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (address.get() != null) {
                    setTitleText("编辑地址");
                    setRightText("删除");
                    setRightVisibility(0);
                    fillFields();
                }
            }
        });

        // The cached location entity takes priority over the map location for the default city;
        // with neither, the city shows a dash.
        AMapLocation aMapLocation = Utils.getCurrentMapLocation();
        LocationEntity locationEntity = Utils.getCurrentLocationEntity();
        if(locationEntity!=null){
            city.set(locationEntity.getCity());
        }
        else if(aMapLocation!=null){
            city.set(aMapLocation.getCity());
        } else {
            city.set("-");
        }
    }

    public AppendAddressVM(@NonNull Application context, Repository model) {
        super(context, model);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_address_poi_item;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }


    @Override
    public void onRightClick() {
        super.onRightClick();
        if (address.get() != null) {
            // The delete runs only when the user confirms; cancelling just dismisses the dialog.
            DialogLoader.getInstance().showConfirmDialog(AppManager.getAppManager().currentActivity(), "地址删除后无法恢复，确认要删除？"
                    , "删除"
                    , (di, i) -> {
                        di.dismiss();
                        deleteAddress();
                    }
                    , "取消"
                    , (di, i) -> {
                        di.dismiss();
                    });
        }
    }

    @Override
    public void permissionCallBack(Permission permission) {
        super.permissionCallBack(permission);
        // Only a granted fine location permission fires the event; denials and other permissions
        // are ignored here.
        if (permission.name.equals("android.permission.ACCESS_FINE_LOCATION") && permission.granted) {
            locationPermissionEvent.call();
        }
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Both subscriptions receive events from any sender while registered, so a `City` posted
        // by `ChooseCityVM` updates this screen's city.
        containerSubscription = RxBus.getDefault().toObservable(RxBusContainer.class).subscribe(new Consumer<RxBusContainer>() {
            @Override
            public void accept(RxBusContainer rxBusContainer) throws Exception {
                handleBusContainer(rxBusContainer);
            }
        });
        citySubscription = RxBus.getDefault().toObservable(City.class).subscribe(new Consumer<City>() {
            @Override
            public void accept(City city) throws Exception {
                if (city != null) {
                    AppendAddressVM.this.city.set(city.getName());
                    // A new city makes earlier search results irrelevant, so the query and the
                    // list are cleared.
                    clearSearchResults();
                }
            }
        });
        // Registering with `RxSubscriptions` lets `removeRxBus` remove both subscriptions later.
        RxSubscriptions.add(containerSubscription);
        RxSubscriptions.add(citySubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();

        RxSubscriptions.remove(containerSubscription);
        RxSubscriptions.remove(citySubscription);
    }

    /**
     * Resets the query, visibility and results together, so no stale rows stay listed after a
     * selection or a city change.
     */
    public final void clearSearchResults() {
        this.searchText.set("");
        this.searchVisibility.set(View.GONE);
        this.searchItems.clear();
    }

    public final void handleBusContainer(RxBusContainer rxBusContainer) {
        // code posted when a search tip has been chosen
        if (rxBusContainer.getCode() == 61987) {
            // A search tip supplies the point, its name as the title and its district joined with
            // its address as the details, replacing any earlier point.
            Tip poi = (Tip) rxBusContainer.getObj();
            latLonPoint = poi.getPoint();
            addressTitle.set(poi.getName());
            addressDetails.set(MyStringUtils.concat(poi.getDistrict(), poi.getAddress()));
            clearSearchResults();
            poiSelectedEvent.call();
        }
    }

    public final void deleteAddress() {
        if (address.get() == null) {
            return;
        }
        Repository repository = model;
        // Only the stored id is posted, and the screen closes when the response reports success.
        repository.postJson(new DeleteAddressRq(address.get().receiptAddressid))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new JsonHandleSubscriber() {

                    @Override
                    public void onSucceed(JsonResponse rootResponse) {
                        try {
                            if (rootResponse.isSucceed()) {
                                XToastUtils.success(rootResponse.getMsg());
                                AppendAddressVM.this.finish();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    public final void postRequest(BasicsRequest request) {
        Repository repository = model;
        // The loading dialog is shown on subscribe and dismissed in `doFinally`, so it closes
        // after success, error or disposal alike; `doOnSubscribe(this)` passes the subscription's
        // disposable to this view model.
        repository.postJson(request)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new JsonHandleSubscriber() {

                    @Override
                    public void onSucceed(JsonResponse rootResponse) {
                        try {
                            if (rootResponse.isSucceed()) {
                                XToastUtils.success(rootResponse.getMsg());
                                AppendAddressVM.this.finish();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    public void clearOtherSelections(ItemPoiItem itemPoiItem) {
        // Deselects every row except the given one, so only that row can remain marked; each entry
        // in `items` is cast to `ItemPoiItem`.
        for (MultiItemViewModel item : items) {
            if (item != itemPoiItem) {
                ((ItemPoiItem) item).selected.set(false);
            }
        }
    }

    public void selectPoi(ItemPoiItem item) {
        PoiItem poiItem = item.poiItem.get();
        // The details join province, city, ad name and snippet through `MyStringUtils.concat`.
        latLonPoint = poiItem.getLatLonPoint();
        addressTitle.set(poiItem.getTitle());
        addressDetails.set(MyStringUtils.concat(poiItem.getProvinceName(), poiItem.getCityName(), poiItem.getAdName(), poiItem.getSnippet()));
        clearOtherSelections(item);
        poiSelectedEvent.call();
    }

    public final void fillFields() {
        // Called from the address callback only when `address` is non-null; the stored coordinates
        // become `latLonPoint`, so an unchanged edit can be saved without picking a point again.
        AddressEntity.AppReceiptAddressListBean addr = address.get();
        addressTitle.set(addr.addressTitle);
        addressDetails.set(addr.addressDetails);
        houseNumber.set(addr.houseNumber);
        receiptName.set(addr.receiptName);
        receiptPhone.set(addr.receiptPhone);
        latLonPoint = new LatLonPoint(addr.receiptLatitude, addr.receiptLongitude);
    }

    public void loadAddressFromJson(String json) {
        addressJson = json;
        // Setting `address` triggers the property callback, which switches to edit mode and fills
        // the fields.
        AddressEntity.AppReceiptAddressListBean addr = JsonUtil.fromJson(json, AddressEntity.AppReceiptAddressListBean.class);
        address.set(addr);
    }

    public String getAddressJson(){
       return addressJson;
    }
}
