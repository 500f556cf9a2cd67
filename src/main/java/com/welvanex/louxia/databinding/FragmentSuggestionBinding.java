/*
 * Declares the base of the suggestion screen binding, holding the multi-line suggestion input,
 * passed in by a subclass constructor, and the bindable CommonVM field that a subclass reads when
 * binding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSuggestionBinding extends ViewDataBinding {
    @NonNull
    public final com.welvanex.louxia.base.view.MultiLineEditText suggestionEdit;
    @Bindable
    public com.welvanex.louxia.ui.mine.model.CommonVM vm;
    public FragmentSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welvanex.louxia.base.view.MultiLineEditText suggestionEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suggestionEdit = suggestionEdit;
    }
}
