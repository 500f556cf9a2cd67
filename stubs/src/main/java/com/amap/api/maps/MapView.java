/**
 * Stand-in for AMap's MapView: a view that draws no map. It owns the AMap, reports it loaded on its first layout
 * after onCreate, drags the camera on touch and turns a tap into AMap.performClick; info windows are its children.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map;
    private boolean created, loaded, dragging;
    private float downX, downY, lastX, lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MapsInitializer.initialize(context);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        if (savedInstanceState != null) {
            map.restore(savedInstanceState);
        }
    }

    public void onResume() {
        map.startLocating();
    }

    public void onPause() {
        map.stopLocating();
    }

    public void onDestroy() {
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        map.save(outState);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (created && !loaded && getWidth() > 0 && getHeight() > 0) {
            loaded = true;
            post(map::mapLoaded);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // Only one-finger drags and taps are handled here; AMap's map view also zooms on a pinch
        // by default, which this one does not.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.hypot(x - downX, y - downY) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    // The content follows the finger, so the camera moves the other way.
                    map.changeCamera(CameraUpdateFactory.scrollBy(lastX - x, lastY - y));
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.finishCameraChange();
                } else {
                    map.performClick((int) x, (int) y);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.finishCameraChange();
                }
                break;
        }
        return true;
    }
}
