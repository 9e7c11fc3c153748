/*
 * Declares the binding for the R.layout.fragment_bid_trips list screen. It holds a RecyclerView
 * with swipe-to-refresh, a no-data message and a paging row with back and next buttons around a
 * current-page label. It carries two bindable variables: a BidTripListItemAdapter and a
 * BidTripsViewModel. The static inflate and bind factories pass this layout id to ViewDataBinding,
 * which builds the concrete subclass. That subclass passes the found views to the constructor and
 * implements the two abstract setters. The getters return whatever was last set, or null.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.bid_trips.BidTripsViewModel;
import com.dalnotec.goupiloto.bid_trips.adapter.BidTripListItemAdapter;

public abstract class FragmentBidTripsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton backButton;

    @NonNull
    public final TextView currentPage;

    @NonNull
    public final AppCompatButton nextButton;

    @NonNull
    public final TextView noDataMessage;

    @NonNull
    public final LinearLayout paging;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Guideline topGuideLine;

    @NonNull
    public final RecyclerView upcomingTripRv;

    /**
     * Written only through setAdapter; null until that is called.
     */
    @Bindable
    protected BidTripListItemAdapter mAdapter;

    /**
     * Written only through setViewModel; null until that is called.
     */
    @Bindable
    protected BidTripsViewModel mViewModel;

    /**
     * The views arrive already found and cast, and are kept in final fields. _localFieldCount
     * sizes the base class's table of observed fields.
     */
    protected FragmentBidTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton backButton, TextView currentPage, AppCompatButton nextButton,
            TextView noDataMessage, LinearLayout paging, ConstraintLayout parent,
            SwipeRefreshLayout swipeRefresh, Guideline topGuideLine,
            RecyclerView upcomingTripRv) {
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

    @NonNull
    public static FragmentBidTripsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBidTripsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_bid_trips under root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<FragmentBidTripsBinding>inflateInternal(inflater, R.layout.fragment_bid_trips, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBidTripsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBidTripsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means no parent layout params apply, so the caller adds
        // the root view itself.
        return ViewDataBinding.<FragmentBidTripsBinding>inflateInternal(inflater, R.layout.fragment_bid_trips, null, false, component);
    }

    public static FragmentBidTripsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBidTripsBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from fragment_bid_trips.
        return (FragmentBidTripsBinding)bind(component, view, R.layout.fragment_bid_trips);
    }

    @Nullable
    public BidTripListItemAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public BidTripsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the adapter so the layout can use it when bindings run.
     */
    public abstract void setAdapter(@Nullable BidTripListItemAdapter adapter);

    public abstract void setViewModel(@Nullable BidTripsViewModel viewModel);
}
