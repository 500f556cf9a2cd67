/*
 * Declares the typed fields of a binding, a group list view and a bindable CommonVM. Inflation and
 * the binding passes are left to FragmentPrivacyBindingImpl, which fills these fields through this
 * constructor.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.mine.model.CommonVM;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final XUIGroupListView groupListView;

    @Bindable
    public CommonVM mViewModel;

    public FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        XUIGroupListView groupListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupListView = groupListView;
    }
}
