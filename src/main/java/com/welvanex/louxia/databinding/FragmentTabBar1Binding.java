/*
 * Base type for a tab-bar fragment layout binding that exposes no views and declares no bindable
 * variables.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabBar1Binding extends ViewDataBinding {

    public FragmentTabBar1Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
