/*
 * Declares typed references to every view in the fragment_your_next_trips_detail layout, which
 * shows a single trip's details, plus one bindable view-model slot. Static factories inflate the
 * layout or attach to an existing view, and each path ends in ViewDataBinding with this layout's
 * id. The concrete subclass implements setViewModel and supplies the views to the constructor in
 * its fixed parameter order.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.your_next_trips_detail.YourNextTripsDetailViewModel;

public abstract class FragmentYourNextTripsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final Button cancel;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView finishedAtTime;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView lblDestination;

  @NonNull
  public final TextView lblSource;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView payable;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final TextView paymentModeTitle;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView scheduleAt;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final ImageView upcomingPayment;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Written by the subclass's setViewModel. It stays null until set, and getViewModel returns it
   * as stored.
   */
  @Bindable
  protected YourNextTripsDetailViewModel mViewModel;

  /**
   * Parameters are in alphabetical order by view name, and the subclass must pass views in exactly
   * that order. Because many parameters share a type (TextView, Guideline, View), swapping two of
   * them would still compile but bind the wrong views.
   */
  protected FragmentYourNextTripsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTitle, ImageView avatar, TextView bookingId,
      Button cancel, FrameLayout container, TextView finishedAtTime, TextView firstName,
      TextView lblDestination, TextView lblSource, Guideline leftGuide, TextView payable,
      TextView paymentMode, TextView paymentModeTitle, RatingBar rating, Guideline rightGuide,
      TextView scheduleAt, View separator1, View separator2, View separator3,
      Guideline topGuideLine, ImageView upcomingPayment, View viewOne, View viewThree,
      View viewTwo) {
    // The local field count passed up tells the base class how many observable objects the
    // subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTitle = addressTitle;
    this.avatar = avatar;
    this.bookingId = bookingId;
    this.cancel = cancel;
    this.container = container;
    this.finishedAtTime = finishedAtTime;
    this.firstName = firstName;
    this.lblDestination = lblDestination;
    this.lblSource = lblSource;
    this.leftGuide = leftGuide;
    this.payable = payable;
    this.paymentMode = paymentMode;
    this.paymentModeTitle = paymentModeTitle;
    this.rating = rating;
    this.rightGuide = rightGuide;
    this.scheduleAt = scheduleAt;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.topGuideLine = topGuideLine;
    this.upcomingPayment = upcomingPayment;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static FragmentYourNextTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Otherwise it is identical to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourNextTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.<FragmentYourNextTripsDetailBinding>inflateInternal(inflater, R.layout.fragment_your_next_trips_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourNextTripsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters come from the layout file alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourNextTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentYourNextTripsDetailBinding>inflateInternal(inflater, R.layout.fragment_your_next_trips_detail, null, false, component);
  }

  public static FragmentYourNextTripsDetailBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourNextTripsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this detail layout. A binding for any other layout
    // would throw ClassCastException.
    return (FragmentYourNextTripsDetailBinding)bind(component, view, R.layout.fragment_your_next_trips_detail);
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules a rebind so the
   * bound views refresh on the next pass.
   */
  public abstract void setViewModel(@Nullable YourNextTripsDetailViewModel viewModel);

  @Nullable
  public YourNextTripsDetailViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none has been set yet.
    return mViewModel;
  }
}
