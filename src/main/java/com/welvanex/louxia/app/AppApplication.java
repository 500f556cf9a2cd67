package com.welvanex.louxia.app;

import com.amap.api.location.AMapLocation;
import com.welvanex.louxia.data.entity.LocationEntity;
import com.xuexiang.xui.XUI;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The application: starts the UI libraries and the chat kit, and holds the current location. A
 * location the user chose (LocationEntity) wins over the latest GPS fix.
 */
public class AppApplication extends BaseApplication {

    private AMapLocation mapLocation;
    private LocationEntity locationEntity;

    @Override
    public void onCreate() {
        super.onCreate();
        XUI.init(this);
        ZLChatHelper.getInstance().init(this);
    }

    /**
     * Keeps the latest GPS fix; a chosen location stays in force.
     */
    public void saveLocation(AMapLocation location) {
        mapLocation = location;
    }

    /**
     * The user located again on purpose: the fix replaces any chosen location.
     */
    public void setLocation(AMapLocation location) {
        mapLocation = location;
        locationEntity = null;
    }

    public AMapLocation getMapLocation() {
        return mapLocation;
    }

    public LocationEntity getLocationEntity() {
        return locationEntity;
    }

    public void setLocationEntity(LocationEntity locationEntity) {
        this.locationEntity = locationEntity;
    }
}
