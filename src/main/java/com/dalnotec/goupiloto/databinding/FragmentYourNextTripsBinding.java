/*
 * Declares the typed view references and bindable variables for the fragment_your_next_trips
 * layout, and gives static factories that inflate it or attach to an already inflated view. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the overloads
 * without a component argument fill in DataBindingUtil's default component. Subclasses implement
 * the two setters, which store the value and schedule a rebind; the getters simply return the
 * stored field.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.your_next_trips.YourNextTripsViewModel;
import com.dalnotec.goupiloto.your_next_trips.adapter.YourNextTripsListItemAdapter;

public abstract class FragmentYourNextTripsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView noDataMessage;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final RecyclerView upcomingTripRv;

  /**
   * Stored by setAdapter. It stays null until set, and the getter returns it unchanged.
   */
  @Bindable
  protected YourNextTripsListItemAdapter mAdapter;

  @Bindable
  protected YourNextTripsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the concrete binding tracks. The view
   * arguments come from slots chosen by the subclass's mapBindings result.
   */
  protected FragmentYourNextTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView noDataMessage, ConstraintLayout parent, Guideline topGuideLine,
      RecyclerView upcomingTripRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.noDataMessage = noDataMessage;
    this.parent = parent;
    this.topGuideLine = topGuideLine;
    this.upcomingTripRv = upcomingTripRv;
  }

  @NonNull
  public static FragmentYourNextTripsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourNextTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used to generate layout parameters, and the view is
    // returned unattached.
    return ViewDataBinding.<FragmentYourNextTripsBinding>inflateInternal(inflater, R.layout.fragment_your_next_trips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourNextTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourNextTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentYourNextTripsBinding>inflateInternal(inflater, R.layout.fragment_your_next_trips, null, false, component);
  }

  public static FragmentYourNextTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourNextTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout. A binding of another type would throw
    // ClassCastException here.
    return (FragmentYourNextTripsBinding)bind(component, view, R.layout.fragment_your_next_trips);
  }

  /**
   * The concrete subclass stores the adapter, marks it dirty and requests a rebind, so the
   * RecyclerView picks it up on the next binding pass.
   */
  public abstract void setAdapter(@Nullable YourNextTripsListItemAdapter adapter);

  @Nullable
  public YourNextTripsListItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable YourNextTripsViewModel viewModel);

  @Nullable
  public YourNextTripsViewModel getViewModel() {
    return mViewModel;
  }
}
