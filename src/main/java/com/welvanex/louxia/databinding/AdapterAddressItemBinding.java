/*
 * Abstract base for an address list item binding: it holds the bindable ItemAddressVM and the
 * image and three text views, which a subclass passes in from its mapped view slots.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.address.items.ItemAddressVM;

public abstract class AdapterAddressItemBinding extends ViewDataBinding {

  @Bindable
  public ItemAddressVM mViewModel;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView receiptNameText;
  @NonNull
  public final TextView receiptPhoneText;
  @NonNull
  public final TextView addressDetailsText;

  /**
   * Only stores the views; binding values into them is left to the subclass's executeBindings.
   */
  public AdapterAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
      TextView receiptNameText, TextView receiptPhoneText, TextView addressDetailsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.receiptNameText = receiptNameText;
    this.receiptPhoneText = receiptPhoneText;
    this.addressDetailsText = addressDetailsText;
  }
}
