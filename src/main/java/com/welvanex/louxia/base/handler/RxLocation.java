/*
 * Wraps the AMap location client in an RxJava Observable built from a Builder that fills one
 * AMapLocationClientOption. Each subscription to locate() creates its own client, applies the
 * option, emits every successful fix and starts locating. A fix with a non-zero error code or a
 * null result ends the stream with an error, one-shot mode completes after the first fix, and the
 * client is stopped and destroyed when the stream is disposed or ends.
 */
package com.welvanex.louxia.base.handler;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import io.reactivex.Observable;

/**
 * AMap location as an Observable: each fix is emitted (every interval, or once), a failed fix ends
 * the stream with an error, and disposing stops the location client.
 */
public class RxLocation {

    private final Context context;
    private final AMapLocationClientOption option;
    private final boolean onceLocation;

    private RxLocation(Context context, AMapLocationClientOption option, boolean onceLocation) {
        this.context = context;
        this.option = option;
        this.onceLocation = onceLocation;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public Observable<AMapLocation> locate() {
        return Observable.create(emitter -> {
            // The application context is used so the client does not hold on to an Activity.
            AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
            client.setLocationOption(option);
            client.setLocationListener(location -> {
                if (location == null || location.getErrorCode() != 0) {
                    // tryOnError does nothing once the stream is already disposed or ended, so a
                    // late failed fix does not reach the global error handler.
                    emitter.tryOnError(new IllegalStateException("location failed: "
                            + (location == null ? "no result" : location.getErrorCode() + " " + location.getErrorInfo())));
                    return;
                }
                emitter.onNext(location);
                if (onceLocation) {
                    // Completing ends the stream, which also runs the cancellable below and stops
                    // the client.
                    emitter.onComplete();
                }
            });
            // Registered before startLocation, so a dispose that arrives early still stops and
            // destroys the client.
            emitter.setCancellable(() -> {
                client.stopLocation();
                client.onDestroy();
            });
            client.startLocation();
        });
    }

    public static class Builder {
        private final Context context;
        /**
         * This one option object goes to every RxLocation the builder builds, so later setter
         * calls also change those already built.
         */
        private final AMapLocationClientOption option = new AMapLocationClientOption();
        private boolean onceLocation;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setLocationMode(AMapLocationClientOption.AMapLocationMode mode) {
            option.setLocationMode(mode);
            return this;
        }

        public Builder setNeedAddress(boolean needAddress) {
            option.setNeedAddress(needAddress);
            return this;
        }

        public Builder setWifiScan(boolean wifiScan) {
            option.setWifiScan(wifiScan);
            return this;
        }

        public Builder setLocationCacheEnable(boolean enable) {
            option.setLocationCacheEnable(enable);
            return this;
        }

        public Builder setOnceLocation(boolean onceLocation) {
            this.onceLocation = onceLocation;
            // Kept in two places: the option makes AMap locate once, and the flag makes the
            // emitter complete after that fix.
            option.setOnceLocation(onceLocation);
            return this;
        }

        public Builder setInterval(long interval) {
            option.setInterval(interval);
            return this;
        }

        public RxLocation build() {
            return new RxLocation(context, option, onceLocation);
        }
    }
}
