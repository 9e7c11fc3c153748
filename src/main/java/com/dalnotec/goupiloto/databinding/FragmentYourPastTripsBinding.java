/*
 * Declares the binding for the fragment_your_past_trips layout: the root ConstraintLayout, a
 * guideline and the RecyclerView, with the list adapter and view model kept as bindable values.
 * Every static inflate and bind entry point ends in a ViewDataBinding call with this layout's id,
 * and a subclass supplies the two setters.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.your_past_trips.YourPastTripsViewModel;
import com.dalnotec.goupiloto.your_past_trips.adapter.YourPastTripsListItemAdapter;

public abstract class FragmentYourPastTripsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final RecyclerView upcomingTripRv;

  /**
   * Written by the subclass's setAdapter; getAdapter returns it as last set, possibly null.
   */
  @Bindable
  protected YourPastTripsListItemAdapter mAdapter;

  @Bindable
  protected YourPastTripsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can listen to at once.
   */
  protected FragmentYourPastTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parent, Guideline topGuideLine, RecyclerView upcomingTripRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.topGuideLine = topGuideLine;
    this.upcomingTripRv = upcomingTripRv;
  }

  @NonNull
  public static FragmentYourPastTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentYourPastTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_your_past_trips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourPastTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentYourPastTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentYourPastTripsBinding>inflateInternal(inflater, R.layout.fragment_your_past_trips, null, false, component);
  }

  public static FragmentYourPastTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   *
   * @deprecated
   */
  @Deprecated
  public static FragmentYourPastTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return (FragmentYourPastTripsBinding)bind(component, view, R.layout.fragment_your_past_trips);
  }

  /**
   * The implementation stores the adapter, marks it dirty and requests a rebind, which passes it
   * on to the RecyclerView.
   */
  public abstract void setAdapter(@Nullable YourPastTripsListItemAdapter adapter);

  @Nullable
  public YourPastTripsListItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable YourPastTripsViewModel viewModel);

  @Nullable
  public YourPastTripsViewModel getViewModel() {
    return mViewModel;
  }
}
