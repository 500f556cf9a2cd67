/*
 * Holds the address details for a map screen. setJson parses the given JSON into mapInfo and keeps
 * the raw text. A granted fine-location permission fires locationGrantedEvent for the screen to
 * act on.
 */
package com.welvanex.louxia.ui.common.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.MapEntity;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.tbruyelle.rxpermissions2.Permission;
import com.xuexiang.xutil.net.JsonUtil;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 类描述: 地址
 */

public class MapVM extends ToolbarViewModel<Repository> {

    public ToolbarViewModel toolbarViewModel = this;
    public ObservableField<MapEntity> mapInfo = new ObservableField<>();
    public SingleLiveEvent locationGrantedEvent = new SingleLiveEvent();
    public String json;

    public MapVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("地址详情");
    }

    public void setJson(String json) {
        this.json = json;
        // The JSON is parsed again on every call, so mapInfo follows the last JSON passed in.
        mapInfo.set(JsonUtil.fromJson(json, MapEntity.class));
    }

    public String getJson() {
        return json;
    }

    @Override
    public void permissionCallBack(Permission permission) {
        super.permissionCallBack(permission);
        // Other permissions, and a denied location request, get only the base handling.
        if (permission.name.equals(android.Manifest.permission.ACCESS_FINE_LOCATION) && permission.granted) {
            locationGrantedEvent.call();
        }
    }
}
