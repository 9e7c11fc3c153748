/*
 * Holds typed references to the views of one bid-trip list row, plus a slot for the row's
 * BidTripsListItemViewModel. The row contains the card, the booking id, client name, source and
 * destination texts with their titles, a profile image and a confirm button. The inflate methods
 * build the row from its layout, and bind attaches to a view already inflated from it. Both return
 * the concrete subclass, which reads the view model into the texts and routes the clicks.
 * setViewModel is left abstract so that subclass can mark the row dirty and schedule a rebind.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.bid_trips.adapter.BidTripsListItemViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemBidTripsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingId;

  @NonNull
  public final TextView bookingIdValue;

  @NonNull
  public final TextView clientNameTitle;

  @NonNull
  public final TextView clientNameValue;

  @NonNull
  public final Button confirmTrip;

  @NonNull
  public final TextView destinationTitle;

  @NonNull
  public final TextView destinationValue;

  @NonNull
  public final ImageView imgProfile;

  /**
   * The card is the row's root view, and the subclass also uses it as the click target for the
   * whole row.
   */
  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final TextView sourceTitle;

  @NonNull
  public final TextView sourceValue;

  @Bindable
  protected BidTripsListItemViewModel mViewModel;

  /**
   * The view arguments come in alphabetical order of field name, not layout order. The subclass
   * picks each one from its own bindings slot.
   */
  protected ListItemBidTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookingId, TextView bookingIdValue, TextView clientNameTitle,
      TextView clientNameValue, Button confirmTrip, TextView destinationTitle,
      TextView destinationValue, ImageView imgProfile, MaterialCardView parent,
      TextView sourceTitle, TextView sourceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingId = bookingId;
    this.bookingIdValue = bookingIdValue;
    this.clientNameTitle = clientNameTitle;
    this.clientNameValue = clientNameValue;
    this.confirmTrip = confirmTrip;
    this.destinationTitle = destinationTitle;
    this.destinationValue = destinationValue;
    this.imgProfile = imgProfile;
    this.parent = parent;
    this.sourceTitle = sourceTitle;
    this.sourceValue = sourceValue;
  }

  @NonNull
  public static ListItemBidTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component. The overload that takes an explicit
    // component is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBidTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBidTripsBinding>inflateInternal(inflater, R.layout.list_item_bid_trips, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBidTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBidTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ListItemBidTripsBinding>inflateInternal(inflater, R.layout.list_item_bid_trips, null, false, component);
  }

  public static ListItemBidTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBidTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from list_item_bid_trips.
    return (ListItemBidTripsBinding)bind(component, view, R.layout.list_item_bid_trips);
  }

  @Nullable
  public BidTripsListItemViewModel getViewModel() {
    // Null until setViewModel is called, as on a freshly inflated row.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BidTripsListItemViewModel viewModel);
}
