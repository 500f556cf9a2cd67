/*
 * Declares the settings screen binding: a grouped list view found by id, and a bindable CommonVM.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.mine.model.CommonVM;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    @NonNull
    public final XUIGroupListView groupListView;

    @Bindable
    public CommonVM vm;

    /**
     * The included toolbar and button bindings are not taken here, so the subclass registers them
     * as contained itself.
     */
    public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, XUIGroupListView groupListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupListView = groupListView;
    }
}
