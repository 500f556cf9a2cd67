package com.welvanex.louxia.ui.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;

/**
 * Fields of the merchant (商家入驻) and rider (申请为骑手) application forms; each page binds its own
 * subset.
 */
public class ApplyVM extends ToolbarViewModel<Repository> {

    public ToolbarViewModel toolbar = this;
    public ToolbarViewModel toolbarViewModel = this;

    public ObservableField<String> shopName = new ObservableField<>("");
    public ObservableField<String> shopAddress = new ObservableField<>("");
    public ObservableField<String> contact = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> cardNumber = new ObservableField<>("");
    public ObservableField<String> bank = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");

    public ObservableField<String> firstInput = new ObservableField<>("");
    public ObservableField<String> secondInput = new ObservableField<>("");
    public ObservableField<String> thirdInput = new ObservableField<>("");

    public ApplyVM(@NonNull Application application, Repository repository) {
        super(application, repository);
    }
}
