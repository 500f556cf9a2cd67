/*
 * Declares the order panel's four views and its bindable OrderSubmitVM; a subclass supplies the
 * mapped views and implements setVm.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.order.model.OrderSubmitVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public abstract class ViewOrderPanelBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardPanel;
    @NonNull
    public final XUIAlphaTextView submitText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final LinearLayout bottomBar;
    @Bindable
    public OrderSubmitVM vm;

    /**
     * The subclass passes views taken from its mapped array; they are stored as final fields, so
     * they stay the same for the life of the binding.
     */
    public ViewOrderPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardPanel, XUIAlphaTextView submitText, TextView amountText, LinearLayout bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPanel = cardPanel;
        this.submitText = submitText;
        this.amountText = amountText;
        this.bottomBar = bottomBar;
    }
    public abstract void setVm(@Nullable com.welvanex.louxia.ui.order.model.OrderSubmitVM vm);


}
