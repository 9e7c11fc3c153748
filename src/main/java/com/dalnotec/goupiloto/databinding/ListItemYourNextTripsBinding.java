/*
 * Declares the views of the upcoming-trip card, among them a cancel-ride button, plus the bindable
 * viewModel slot. It also provides static factories that inflate or bind list_item_your_next_trips
 * through the data binding library, so the returned object is the layout's concrete binding.
 * Overloads without a component use the default DataBindingComponent; the deprecated ones take one
 * explicitly.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.your_next_trips.adapter.YourNextTripsListItemViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because setViewModel, and the work of pushing view-model values into the views, belong
 * to a subclass.
 */
public abstract class ListItemYourNextTripsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingId;

  @NonNull
  public final TextView bookingIdValue;

  /**
   * Exposed so callers can reach the cancel button directly.
   */
  @NonNull
  public final AppCompatButton btnCancelRide;

  @NonNull
  public final TextView clientNameTitle;

  @NonNull
  public final TextView clientNameValue;

  @NonNull
  public final TextView destinationTitle;

  @NonNull
  public final TextView destinationValue;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final TextView sourceTitle;

  @NonNull
  public final TextView sourceValue;

  /**
   * Read through getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected YourNextTripsListItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * view arguments must arrive in this order.
   */
  protected ListItemYourNextTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookingId, TextView bookingIdValue, AppCompatButton btnCancelRide,
      TextView clientNameTitle, TextView clientNameValue, TextView destinationTitle,
      TextView destinationValue, ImageView imgProfile, MaterialCardView parent, TextView sourceTitle,
      TextView sourceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingId = bookingId;
    this.bookingIdValue = bookingIdValue;
    this.btnCancelRide = btnCancelRide;
    this.clientNameTitle = clientNameTitle;
    this.clientNameValue = clientNameValue;
    this.destinationTitle = destinationTitle;
    this.destinationValue = destinationValue;
    this.imgProfile = imgProfile;
    this.parent = parent;
    this.sourceTitle = sourceTitle;
    this.sourceValue = sourceValue;
  }

  @NonNull
  public static ListItemYourNextTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemYourNextTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemYourNextTripsBinding>inflateInternal(inflater, R.layout.list_item_your_next_trips, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemYourNextTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemYourNextTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout params from the layout file are
    // not applied until the card is added somewhere.
    return ViewDataBinding.<ListItemYourNextTripsBinding>inflateInternal(inflater, R.layout.list_item_your_next_trips, null, false, component);
  }

  public static ListItemYourNextTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemYourNextTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout in its binding.
    return (ListItemYourNextTripsBinding)bind(component, view, R.layout.list_item_your_next_trips);
  }

  @Nullable
  public YourNextTripsListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding, which decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable YourNextTripsListItemViewModel viewModel);
}
