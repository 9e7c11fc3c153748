/*
 * Holds typed references to the trip screen's header, scroll container, guideline and pager,
 * together with the TripsViewModel variable. It provides inflate and bind factories, all resolving
 * to the fragment_trip layout. Overloads without a component use the default binding component and
 * delegate to the component-taking versions. A subclass supplies the views through the protected
 * constructor and implements setViewModel.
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
import com.dalnotec.goupiloto.trips.TripsViewModel;

public abstract class FragmentTripBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final NestedScrollView scrollPager;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel assigns a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected TripsViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, because this layout watches no observable fields.
   */
  protected FragmentTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout header, NestedScrollView scrollPager, Guideline topGuideLine,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.scrollPager = scrollPager;
    this.topGuideLine = topGuideLine;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and pass it to the header toolbar on the next binding pass.
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable TripsViewModel viewModel);

  @Nullable
  public TripsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the hierarchy is not
   * added to it.
   */
  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_trip layout id.
    return ViewDataBinding.<FragmentTripBinding>inflateInternal(inflater, R.layout.fragment_trip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripBinding>inflateInternal(inflater, R.layout.fragment_trip, null, false, component);
  }

  /**
   * The view must be the root of a fragment_trip layout, because the lookup is made against that
   * layout id.
   */
  public static FragmentTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTripBinding)bind(component, view, R.layout.fragment_trip);
  }
}
