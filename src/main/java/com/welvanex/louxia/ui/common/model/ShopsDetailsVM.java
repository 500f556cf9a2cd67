/*
 * Loads one merchant's details and spreads them into observable fields for a detail screen.
 * setShopId must come before loadShopInfo, which requests FindShopInfoRq and hands a successful
 * body to updateFields. updateFields keeps the whole ShopInfoEntity in shopInfo, which the map and
 * phone commands read later. The two picture commands record which picture was tapped in
 * uiChangeObservable and then fire switchPicEvent so the view can react.
 */
package com.welvanex.louxia.ui.common.model;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvanex.louxia.R;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.MapEntity;
import com.welvanex.louxia.data.entity.ShopInfoEntity;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.FindShopInfoRq;
import com.welvanex.louxia.ui.common.MapFragment;
import com.welvanex.louxia.utils.MyStringUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.system.PhoneUtils;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class ShopsDetailsVM extends BaseViewModel<Repository> {

    public ObservableField<String> storeName = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> idCard = new ObservableField<>("");
    public ObservableField<String> businessScope = new ObservableField<>("");
    public ObservableField<String> operationEnd = new ObservableField<>("");
    public ObservableField<String> businessLicenseUrl = new ObservableField<>("");
    public ObservableField<String> qualificationUrl = new ObservableField<>("");
    /**
     * Filled by updateFields with the license URL at index 0 and the qualification URL at index 1,
     * matching the indexes set by onPic01Click and onPic02Click.
     */
    public ObservableList<String> imageUrls = new ObservableArrayList<>();
    /**
     * Both start hidden, so neither picture shows before a response arrives.
     */
    public ObservableInt businessLicenseVisibility = new ObservableInt(View.GONE);
    public ObservableInt qualificationVisibility = new ObservableInt(View.GONE);

    public String shopId;

    public ObservableField<ShopInfoEntity> shopInfo = new ObservableField<>();

    /**
     * Groups the state a view observes for picture switching: the id and index of the tapped
     * picture, and the event that tells it to act.
     */
    public class UIChangeObservable {
        public SingleLiveEvent switchPicEvent = new SingleLiveEvent();
        public ObservableInt selectedPicId = new ObservableInt();
        public ObservableInt selectedPicIndex = new ObservableInt();
    }

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public BindingCommand onPic01Click = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The id and index are set before the event fires, so an observer reading them in its
            // handler sees the tapped picture.
            uiChangeObservable.selectedPicId.set(R.id.pic01);
            uiChangeObservable.selectedPicIndex.set(0);
            uiChangeObservable.switchPicEvent.call();
        }
    });

    public BindingCommand onPic02Click = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.selectedPicId.set(R.id.pic02);
            uiChangeObservable.selectedPicIndex.set(1);
            uiChangeObservable.switchPicEvent.call();
        }
    });

    public BindingCommand onMapClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // If shopInfo has not loaded, or the latitude or longitude is missing or not a number,
            // the dereference or Double.valueOf throws and is caught, so no map screen opens.
            try {
                ShopInfoEntity data = shopInfo.get();
                MapEntity entity = new MapEntity();
                entity.setFullAddress(MyStringUtils.checkNull(data.amiMerchantInfo.operatingAddress));
                entity.setLatitude(Double.valueOf(data.amiMerchantInfo.latitude));
                entity.setLongitude(Double.valueOf(data.amiMerchantInfo.longitude));
                Bundle bundle = new Bundle();
                // The map screen receives the location as one JSON string under the "json" key
                // rather than as separate extras.
                bundle.putString("json",  JsonUtil.toJson(entity));
                startContainerActivity(MapFragment.class.getCanonicalName(),bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
    public BindingCommand onPhoneClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                // Dials only after a load has set shopInfo and the phone number is non-empty. A
                // null amiMerchantInfo throws and is caught, so the tap does nothing.
                if(shopInfo.get()!=null && !TextUtils.isEmpty(shopInfo.get().amiMerchantInfo.amiUserPhone)){
                    PhoneUtils.dial(shopInfo.get().amiMerchantInfo.amiUserPhone);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    public ShopsDetailsVM(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void loadShopInfo() {
        Repository repository = ShopsDetailsVM.this.model;
        // shopId is read here, so it must be set through setShopId first; otherwise the request is
        // built with null.
        FindShopInfoRq rq = new FindShopInfoRq(shopId);
        Observable<JsonResponse> observable = repository.get(rq);
        observable.compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(ShopsDetailsVM.this)
                .doOnSubscribe((disposable)->{})
                .doFinally(()->{})
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // Responses that do not report success leave every field unchanged.
                            if (response.isSucceed()) {
                                ShopInfoEntity data = response.getBean(ShopInfoEntity.class,false);
                                ShopsDetailsVM.this.updateFields(data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public final void updateFields(ShopInfoEntity data) {
        try {
            // shopInfo is set first. If amiMerchantInfo is null, the next line throws, so the map
            // and phone commands see the new entity while the text fields keep their old values.
            shopInfo.set(data);

            address.set(data.amiMerchantInfo.operatingAddress);
            storeName.set(data.amiMerchantInfo.amiStoreName);
            idCard.set(data.amiMerchantInfo.legalRepresentativeIdcard);
            businessScope.set(data.amiMerchantInfo.operatingRange);
            operationEnd.set(data.amiMerchantInfo.amsOperationEnd);
            // Visibility follows whether the raw path is empty, checked before getZLUrl rewrites
            // it. A missing license therefore hides its view, while the converted value is still
            // stored and added to imageUrls below.
            businessLicenseVisibility.set(TextUtils.isEmpty(data.amiMerchantInfo.businessLicense) ? View.GONE : View.VISIBLE);
            qualificationVisibility.set(TextUtils.isEmpty(data.amiMerchantInfo.qualification) ? View.GONE : View.VISIBLE);
            businessLicenseUrl.set(MyStringUtils.getZLUrl(data.amiMerchantInfo.businessLicense, 1));
            qualificationUrl.set(MyStringUtils.getZLUrl(data.amiMerchantInfo.qualification, 1));
            // imageUrls is appended to, not replaced, so each call adds two entries after any
            // already present.
            imageUrls.add(businessLicenseUrl.get());
            imageUrls.add(qualificationUrl.get());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
