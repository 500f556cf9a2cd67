package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

/**
 * This class provides binding access to views in your layout so that you can interact with them in
 * a more convenient way than with View#findViewById(int).
 *
 * There is a separate subclass for each layout variation.
 */
public abstract class FragmentOrderStateListBinding extends androidx.databinding.ViewDataBinding {

        /**
         * The Layout refresh list view.
         */
        @NonNull
        public final com.welvanex.louxia.databinding.LayoutRefreshListViewBinding layoutRefreshListView;

    /**
     * The View model.
     */
    @Bindable
    public com.welvanex.louxia.ui.order.model.OrderStateListVM mViewModel;

    /**
     * Instantiates a new Fragment order state list binding.
     *
     * @param bindingComponent the binding component
     * @param root             root
     * @param localFieldCount  local field count
     * @param layoutRefreshListView the included refresh list binding
     */
    public FragmentOrderStateListBinding(Object bindingComponent, 
            View root, 
            int localFieldCount 
            ,com.welvanex.louxia.databinding.LayoutRefreshListViewBinding layoutRefreshListView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRefreshListView = layoutRefreshListView;
        // Registering the included binding after the field is set makes this binding drive the
        // included one's rebinds.
        setContainedBinding(this.layoutRefreshListView);
    }
}
