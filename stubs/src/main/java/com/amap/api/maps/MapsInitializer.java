/** Stand-in for AMap's MapsInitializer: keeps the application context that map objects read resources with (MapView sets it). */
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
