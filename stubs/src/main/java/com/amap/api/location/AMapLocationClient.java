/**
 * Stand-in for AMap's AMapLocationClient: there is no location device here, so each fix is read from a setting,
 * the class-path file /amap/location.properties whose keys (amap.location.latitude, ...) a System property of the
 * same name overrides. Fixes reach the listeners on the main looper, once or every interval ms, until stopped.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class AMapLocationClient {
    private static Properties defaults;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            AMapLocation fix = readFix();
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(fix);
            }
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    /**
     * The context is ignored here, while AMap's client uses it to reach the device's location
     * services.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        listeners.add(listener);
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private AMapLocation readFix() {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setTime(System.currentTimeMillis());
        fix.errorCode = Integer.parseInt(setting("errorCode"));
        fix.errorInfo = setting("errorInfo");
        if (fix.errorCode != 0) {
            return fix;
        }
        fix.setLatitude(Double.parseDouble(setting("latitude")));
        fix.setLongitude(Double.parseDouble(setting("longitude")));
        fix.setAccuracy(Float.parseFloat(setting("accuracy")));
        if (option.isNeedAddress()) {
            fix.province = setting("province");
            fix.city = setting("city");
            fix.cityCode = setting("cityCode");
            fix.address = setting("address");
            fix.poiName = setting("poiName");
        }
        return fix;
    }

    private static synchronized String setting(String name) {
        if (defaults == null) {
            defaults = new Properties();
            try (InputStream in = AMapLocationClient.class.getResourceAsStream("/amap/location.properties")) {
                defaults.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        String key = "amap.location." + name;
        return System.getProperty(key, defaults.getProperty(key));
    }
}
