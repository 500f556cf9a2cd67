/*
 * Declares the views of the address-append screen that the binding exposes, each held as a
 * non-null final reference, and the bindable AppendAddressVM field. The concrete subclass locates
 * the views and passes them up through the constructor, which stores them after the base binding
 * is set up.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.welvanex.louxia.base.view.RoundTextView;
import com.welvanex.louxia.ui.address.model.AppendAddressVM;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class FragmentAppendAddressBinding extends ViewDataBinding {
  @NonNull
  public final View touchView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final ClearEditText addressEdit;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the current view model; the subclass's setViewModel assigns it and marks the binding
   * dirty, so assigning this public field directly schedules no rebind.
   */
  @Bindable
  public AppendAddressVM mViewModel;

  /**
   * The base constructor runs first with the local field count that the subclass uses to track
   * observables; the views follow in a fixed order that callers must match.
   */
  public FragmentAppendAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View touchView, LinearLayout bottomView, LinearLayout layout1, MapView mapView,
      RecyclerView addressList, RoundTextView confirmButton, ClearEditText addressEdit,
      LinearLayout searchLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touchView = touchView;
    this.bottomView = bottomView;
    this.layout1 = layout1;
    this.mapView = mapView;
    this.addressList = addressList;
    this.confirmButton = confirmButton;
    this.addressEdit = addressEdit;
    this.searchLayout = searchLayout;
    this.titleText = titleText;
  }
}
