/*
 * Holds typed references to the views of the fragment_scheduled_trips_detail layout and the
 * ScheduledTripsDetailViewModel bound to it, on top of ViewDataBinding. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, while the bind overloads attach to a
 * view that was already inflated from that layout. Each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to the overload that takes one. Storing a new
 * model and marking it for refresh is left abstract to the subclass, and getViewModel returns the
 * stored field.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.scheduled_trips_detail.ScheduledTripsDetailViewModel;

public abstract class FragmentScheduledTripsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final Button getTrip;

  @NonNull
  public final TextView lblDestination;

  @NonNull
  public final TextView lblSource;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView scheduleAt;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final View viewOne;

  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  @Bindable
  protected ScheduledTripsDetailViewModel mViewModel;

  /**
   * The subclass locates every view before calling this, so the constructor only stores them;
   * _localFieldCount tells the base class how many observable slots it may register.
   */
  protected FragmentScheduledTripsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTitle, TextView bookingId, Button getTrip,
      TextView lblDestination, TextView lblSource, Guideline leftGuide, Guideline rightGuide,
      TextView scheduleAt, View separator1, View separator2, Guideline topGuideLine, View viewOne,
      ConstraintLayout viewParent, View viewThree, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTitle = addressTitle;
    this.bookingId = bookingId;
    this.getTrip = getTrip;
    this.lblDestination = lblDestination;
    this.lblSource = lblSource;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.scheduleAt = scheduleAt;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.topGuideLine = topGuideLine;
    this.viewOne = viewOne;
    this.viewParent = viewParent;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Null is accepted; the implementation stores it and schedules a rebind, which then clears the
   * bound texts.
   */
  public abstract void setViewModel(@Nullable ScheduledTripsDetailViewModel viewModel);

  @Nullable
  public ScheduledTripsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduledTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent; otherwise parent only
    // supplies layout params and the caller adds the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduledTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is handed to the binding for use by custom binding adapters and may be null.
    return ViewDataBinding.<FragmentScheduledTripsDetailBinding>inflateInternal(inflater, R.layout.fragment_scheduled_trips_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentScheduledTripsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduledTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached and without layout params from
    // any container.
    return ViewDataBinding.<FragmentScheduledTripsDetailBinding>inflateInternal(inflater, R.layout.fragment_scheduled_trips_detail, null, false, component);
  }

  @NonNull
  public static FragmentScheduledTripsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduledTripsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_scheduled_trips_detail, because
    // the layout id selects which binding class is built.
    return (FragmentScheduledTripsDetailBinding)bind(component, view, R.layout.fragment_scheduled_trips_detail);
  }
}
