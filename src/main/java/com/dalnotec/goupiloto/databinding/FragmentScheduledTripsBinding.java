/*
 * Declares the views of the scheduled-trips layout and two bindable variables, a trip-list adapter
 * and a ScheduledTripsViewModel, plus static ways to inflate or bind that layout. The setters are
 * left to a subclass, which must store the value and announce the change; the getters only return
 * the stored fields. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_scheduled_trips, and bind casts the binding found for an existing view.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.scheduled_trips.ScheduledTripsViewModel;
import com.dalnotec.goupiloto.scheduled_trips.adapter.ScheduledTripsListItemAdapter;

public abstract class FragmentScheduledTripsBinding extends ViewDataBinding {
  public final AppCompatButton backButton;

  public final TextView currentPage;

  public final AppCompatButton nextButton;

  public final TextView noDataMessage;

  public final LinearLayout paging;

  public final ConstraintLayout parent;

  public final SwipeRefreshLayout swipeRefresh;

  public final Guideline topGuideLine;

  public final RecyclerView upcomingTripRv;

  @Bindable
  protected ScheduledTripsListItemAdapter mAdapter;

  @Bindable
  protected ScheduledTripsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments are stored unchanged in the public final fields.
   */
  protected FragmentScheduledTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton backButton, TextView currentPage, AppCompatButton nextButton,
      TextView noDataMessage, LinearLayout paging, ConstraintLayout parent,
      SwipeRefreshLayout swipeRefresh, Guideline topGuideLine, RecyclerView upcomingTripRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.currentPage = currentPage;
    this.nextButton = nextButton;
    this.noDataMessage = noDataMessage;
    this.paging = paging;
    this.parent = parent;
    this.swipeRefresh = swipeRefresh;
    this.topGuideLine = topGuideLine;
    this.upcomingTripRv = upcomingTripRv;
  }

  public abstract void setAdapter(ScheduledTripsListItemAdapter adapter);

  public ScheduledTripsListItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(ScheduledTripsViewModel viewModel);

  public ScheduledTripsViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentScheduledTripsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduledTripsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentScheduledTripsBinding>inflateInternal(inflater, R.layout.fragment_scheduled_trips, root, attachToRoot, component);
  }

  public static FragmentScheduledTripsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduledTripsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the layout is inflated on its own, and the caller
    // must add the root view to a container.
    return ViewDataBinding.<FragmentScheduledTripsBinding>inflateInternal(inflater, R.layout.fragment_scheduled_trips, null, false, component);
  }

  public static FragmentScheduledTripsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduledTripsBinding bind(View view, Object component) {
    // The view must be the root of a fragment_scheduled_trips layout, since the result of bind is
    // cast to this type.
    return (FragmentScheduledTripsBinding)bind(component, view, R.layout.fragment_scheduled_trips);
  }
}
