/*
 * Declares the typed view references and the bindable viewModel slot for the scheduled-trip card.
 * It also gives static factories that inflate or bind that layout through the data binding
 * library, which returns the concrete subclass that holds the binding logic. Overloads without a
 * component pass the default DataBindingComponent; the deprecated ones accept an explicit
 * component.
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
import com.dalnotec.goupiloto.scheduled_trips.adapter.ScheduledTripsListItemViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because setViewModel is left to the subclass, which knows which views each view-model
 * property drives.
 */
public abstract class ListItemScheduledTripsBinding extends ViewDataBinding {
  /**
   * In the subclass, bookingId and the *Title views take no data, while the *Value views are
   * filled from the view model.
   */
  @NonNull
  public final TextView bookingId;

  @NonNull
  public final TextView bookingIdValue;

  @NonNull
  public final TextView clientNameTitle;

  @NonNull
  public final TextView clientNameValue;

  @NonNull
  public final AppCompatButton confirmTrip;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateValue;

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
   * Kept here so getViewModel works for any subclass; the subclass setter writes it and notifies
   * property id 5.
   */
  @Bindable
  protected ScheduledTripsListItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners on; the view arguments must arrive in this order.
   */
  protected ListItemScheduledTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookingId, TextView bookingIdValue, TextView clientNameTitle,
      TextView clientNameValue, AppCompatButton confirmTrip, TextView dateTitle,
      TextView dateValue, TextView destinationTitle, TextView destinationValue,
      ImageView imgProfile, MaterialCardView parent, TextView sourceTitle, TextView sourceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingId = bookingId;
    this.bookingIdValue = bookingIdValue;
    this.clientNameTitle = clientNameTitle;
    this.clientNameValue = clientNameValue;
    this.confirmTrip = confirmTrip;
    this.dateTitle = dateTitle;
    this.dateValue = dateValue;
    this.destinationTitle = destinationTitle;
    this.destinationValue = destinationValue;
    this.imgProfile = imgProfile;
    this.parent = parent;
    this.sourceTitle = sourceTitle;
    this.sourceValue = sourceValue;
  }

  @NonNull
  public static ListItemScheduledTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true, the
    // card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemScheduledTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_scheduled_trips and returns the binding created for it.
    return ViewDataBinding.<ListItemScheduledTripsBinding>inflateInternal(inflater, R.layout.list_item_scheduled_trips, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemScheduledTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemScheduledTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the card to a container itself.
    return ViewDataBinding.<ListItemScheduledTripsBinding>inflateInternal(inflater, R.layout.list_item_scheduled_trips, null, false, component);
  }

  public static ListItemScheduledTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemScheduledTripsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout in its binding.
    return (ListItemScheduledTripsBinding)bind(component, view, R.layout.list_item_scheduled_trips);
  }

  /**
   * Null until a view model is set.
   */
  @Nullable
  public ScheduledTripsListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the view model, marks it dirty and schedules a rebind rather than
   * updating the views at once.
   */
  public abstract void setViewModel(
      @Nullable ScheduledTripsListItemViewModel viewModel);
}
