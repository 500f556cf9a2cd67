package com.welvanex.louxia.ui.address;

import com.amap.api.location.AMapLocation;

import io.reactivex.functions.Consumer;

/**
 * Receives AMapLocation values; accept ignores each one.
 */
public class AppendAddressFragment$7 implements Consumer<AMapLocation> {

    @Override
    public void accept(AMapLocation aMapLocation) throws Exception {

    }
}
