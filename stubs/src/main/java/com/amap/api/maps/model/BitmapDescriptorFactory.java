/** Stand-in for AMap's BitmapDescriptorFactory: icons sized from the app's drawable resource, or the default pin. */
package com.amap.api.maps.model;

import android.graphics.drawable.Drawable;

import com.amap.api.maps.MapsInitializer;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        Drawable drawable = MapsInitializer.getContext().getResources().getDrawable(resId, null);
        return new BitmapDescriptor(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    /** The default pin; its colour (hue) is not kept since nothing is drawn. */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(48, 72);
    }
}
