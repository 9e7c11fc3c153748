/*
 * Holds typed references to the views of the past-trip detail layout, together with the detail
 * view model they display. A subclass fills these fields and performs the actual value binding.
 * Callers get an instance from an inflate overload, which inflates
 * R.layout.fragment_your_past_trips_detail, or from bind on a view already inflated from that
 * layout. The non-deprecated overloads supply DataBindingUtil's default component and forward to
 * the deprecated ones, which do the work through the base class. Setting a model through
 * setViewModel drives the text, image and rating updates. getViewModel only returns what was last
 * stored.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.your_past_trips_detail.YourPastTripsDetailViewModel;

public abstract class FragmentYourPastTripsDetailBinding extends ViewDataBinding {
  /**
   * Each final field is assigned once in the constructor from the mapped view array, so a field
   * always refers to the same view for the binding's lifetime.
   */
  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final TextView commentaryTitle;

  @NonNull
  public final TextView finishedAt;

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
  public final ConstraintLayout parent;

  @NonNull
  public final TextView payable;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final TextView paymentModeTitle;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TextView userComment;

  @NonNull
  public final View viewOne;

  @NonNull
  public final Button viewReceipt;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  @Bindable
  protected YourPastTripsDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the
   * subclass passes 11, one per observable property of the view model. The remaining arguments are
   * stored one-to-one into the matching fields.
   */
  protected FragmentYourPastTripsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTitle, ImageView avatar, TextView bookingId,
      TextView commentaryTitle, TextView finishedAt, TextView finishedAtTime, TextView firstName,
      TextView lblDestination, TextView lblSource, Guideline leftGuide,
      ConstraintLayout parent, TextView payable, ImageView paymentImage, TextView paymentMode,
      TextView paymentModeTitle, RatingBar rating, Guideline rightGuide, View separator1,
      View separator2, View separator3, View separator4, Guideline topGuideLine,
      TextView userComment, View viewOne, Button viewReceipt, View viewThree, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTitle = addressTitle;
    this.avatar = avatar;
    this.bookingId = bookingId;
    this.commentaryTitle = commentaryTitle;
    this.finishedAt = finishedAt;
    this.finishedAtTime = finishedAtTime;
    this.firstName = firstName;
    this.lblDestination = lblDestination;
    this.lblSource = lblSource;
    this.leftGuide = leftGuide;
    this.parent = parent;
    this.payable = payable;
    this.paymentImage = paymentImage;
    this.paymentMode = paymentMode;
    this.paymentModeTitle = paymentModeTitle;
    this.rating = rating;
    this.rightGuide = rightGuide;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.topGuideLine = topGuideLine;
    this.userComment = userComment;
    this.viewOne = viewOne;
    this.viewReceipt = viewReceipt;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * The subclass both stores the model and schedules a rebind, so assigning mViewModel directly
   * would leave the views showing stale values.
   */
  public abstract void setViewModel(@Nullable YourPastTripsDetailViewModel viewModel);

  @Nullable
  public YourPastTripsDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentYourPastTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourPastTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it; the explicit
    // type argument fixes the return type so no cast is needed.
    return ViewDataBinding.<FragmentYourPastTripsDetailBinding>inflateInternal(inflater, R.layout.fragment_your_past_trips_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is never attached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static FragmentYourPastTripsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourPastTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYourPastTripsDetailBinding>inflateInternal(inflater, R.layout.fragment_your_past_trips_detail, null, false, component);
  }

  /**
   * Reuses an existing hierarchy instead of inflating a new one; the view must come from
   * fragment_your_past_trips_detail for the cast below to hold.
   */
  public static FragmentYourPastTripsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourPastTripsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view and returns it as a plain
    // ViewDataBinding, hence the cast.
    return (FragmentYourPastTripsDetailBinding)bind(component, view, R.layout.fragment_your_past_trips_detail);
  }
}
