/*
 * Holds the header, scroll container, guideline and ViewPager of the your-trips layout, together
 * with its YourTripsViewModel. It offers inflate and bind entry points for
 * R.layout.fragment_your_trip. The non-deprecated overloads supply the default component and
 * forward to the deprecated ones, which call the base class's inflateInternal or bind. Any
 * rebinding after setViewModel is up to the subclass that implements it.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.your_trips.YourTripsViewModel;

public abstract class FragmentYourTripBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final NestedScrollView scrollPager;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel and may be null; getViewModel returns it unchanged.
   */
  @Bindable
  protected YourTripsViewModel mViewModel;

  /**
   * The four views are stored as given; _localFieldCount is passed straight to the base class.
   */
  protected FragmentYourTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout header, NestedScrollView scrollPager, Guideline topGuideLine,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.scrollPager = scrollPager;
    this.topGuideLine = topGuideLine;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable YourTripsViewModel viewModel);

  @Nullable
  public YourTripsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view stays unattached.
   */
  @NonNull
  public static FragmentYourTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYourTripBinding>inflateInternal(inflater, R.layout.fragment_your_trip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentYourTripBinding>inflateInternal(inflater, R.layout.fragment_your_trip, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_your_trip, or the cast in the overload below
   * fails.
   */
  public static FragmentYourTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYourTripBinding)bind(component, view, R.layout.fragment_your_trip);
  }
}
