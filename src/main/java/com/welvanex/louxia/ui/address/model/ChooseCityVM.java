/*
 * Backs the city chooser. The constructor shows the current map location's city, or a dash, as the
 * located city. `confirmCommand` posts that location as a `City` on the RxBus, where the address
 * view model picks it up, and then closes the screen.
 */
package com.welvanex.louxia.ui.address.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.amap.api.location.AMapLocation;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.ui.base.viewmodel.ListViewEditModel;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarEditModel;
import com.welvanex.louxia.utils.Utils;
import com.xuexiang.citypicker.model.City;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class ChooseCityVM extends ListViewEditModel<Repository> {

    /**
     * Exposes this view model under the toolbar type for layout binding.
     */
    public ToolbarEditModel toolbarEditModel = this;
    public ObservableField<String> locatedCity = new ObservableField<>();

    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AMapLocation aMapLocation = Utils.getCurrentMapLocation();
            // Without a current map location the confirm does nothing and the screen stays open;
            // the third `City` argument is passed as an empty string.
            if (aMapLocation != null) {
                City city = new City(aMapLocation.getCity(), aMapLocation.getProvince(), "", aMapLocation.getCityCode());
                RxBus.getDefault().post(city);
                finish();
            }
        }
    });

    public ChooseCityVM(@NonNull Application application, Repository model) {
        super(application, model);
        title.set("输入城市名进行搜索");

        AMapLocation aMapLocation = Utils.getCurrentMapLocation();
        if (aMapLocation != null) {
            locatedCity.set(aMapLocation.getCity());
        } else {
            locatedCity.set("-");
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getVariableId() {
        return 0;
    }
}
