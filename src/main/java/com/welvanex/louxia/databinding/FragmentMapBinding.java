/*
 * Abstract base for the map layout binding: it holds the MapView reference set once in the
 * constructor and the bindable MapVM that subclasses read.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.common.model.MapVM;

public abstract class FragmentMapBinding extends ViewDataBinding {

    @NonNull
    public final com.amap.api.maps.MapView mapView;

    @Bindable
    public MapVM mMapVm;

    public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.amap.api.maps.MapView mapView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }
}
