/*
 * Row view model for one search suggestion Tip, usable by any screen because its owner is a plain
 * BaseViewModel. The constructor prepares a highlighted name and, when a current map location is
 * known, a distance text. The click command then either updates the current location and closes
 * the page, or posts the Tip on RxBus, depending on type.
 */
package com.welvanex.louxia.ui.address.items;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.help.Tip;
import com.welvanex.louxia.R;
import com.welvanex.louxia.data.entity.LocationEntity;
import com.welvanex.louxia.data.entity.RxBusContainer;
import com.welvanex.louxia.utils.AppActionUtils;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.Utils;
import com.zliapp.library.utils.StringUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class ItemSearchPoiItem extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<Tip> tip = new ObservableField<>();
    public ObservableField<SpannableString> highlightedName = new ObservableField<>();
    public ObservableField<String> distance = new ObservableField<>();

    /*0=更新定位并关闭页面，1=通过RxBus发送选中的提示*/
    public int type;
    /**
     * Set from the constructor's cityName argument and used as the city of the LocationEntity
     * built on click.
     */
    public String keyword;

    /**
     * The keywords argument only drives the highlighting of matching text in the Tip name,
     * coloured with the accent colour. The poi must be non-null because its name is read without a
     * check.
     */
    public ItemSearchPoiItem(@NonNull BaseViewModel viewModel, Tip poi, String keywords, String cityName, int
            itemType) {
        super(viewModel);
        tip.set(poi);
        this.type = itemType;
        this.keyword = cityName;
        highlightedName.set(StringUtils
                .matcherSearchTitle(BaseApplication.getInstance().getResources().getColor(R.color.colorAccent),
                        tip.get().getName(), keywords));

        AMapLocation currentMapLocation = Utils.getCurrentMapLocation();
        // Without a current map location the distance stays unset, so the row shows no distance.
        // Otherwise the straight-line distance in metres from the current fix to the Tip's point
        // is turned into display text by transformDistance.
        if (currentMapLocation != null) {
            LatLng start = new LatLng(currentMapLocation.getLatitude(), currentMapLocation.getLongitude());
            LatLng end = new LatLng(poi.getPoint().getLatitude(), poi.getPoint().getLongitude());

            float distance = AMapUtils.calculateLineDistance(start, end);
            this.distance.set(MyStringUtils.transformDistance(distance));
        }
    }

    /**
     * Defaults type to 0, so items built this way update the location and close the page when
     * clicked.
     */
    public ItemSearchPoiItem(@NonNull BaseViewModel viewModel, Tip poi, String keywords, String cityName) {
        this(viewModel, poi, keywords, cityName, 0);
    }

    /**
     * A type other than 0 or 1 does nothing on click. Exceptions, such as a Tip with no point, are
     * printed and swallowed, so a bad row does not crash the page.
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                Tip tmpPoi = tip.get();
                switch (type) {
                    case 0:
                        LocationEntity containerMoveEvent = new LocationEntity(tmpPoi.getPoint().getLatitude(),
                                tmpPoi.getPoint().getLongitude(), tmpPoi.getName(), keyword);
                        AppActionUtils.updateLocationEntity(containerMoveEvent);
                        viewModel.finish();

                        break;

                    case 1:
                        // The Tip travels in an RxBusContainer with a fixed code, and the page
                        // stays open.
                        RxBusContainer<Tip> rxBusContainer = new RxBusContainer<>(61987,
                                tip.get());
                        RxBus.getDefault().post(rxBusContainer);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
}
