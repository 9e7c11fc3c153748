/*
 * Wraps the views of the R.layout.fragment_bid_trip_detail layout together with one bindable
 * BidTripsDetailViewModel. Callers get an instance from the static inflate or bind factories. Each
 * factory hands the layout id and a binding component to ViewDataBinding, which builds the
 * concrete FragmentBidTripDetailBindingImpl. That subclass collects the views and passes them up
 * to the constructor, which stores them in final public fields. The view model is only written
 * through the abstract setViewModel, so the subclass can mark the bindings dirty on every change.
 * getViewModel returns it unchanged, or null if it was never set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.bid_trips_detail.BidTripsDetailViewModel;

public abstract class FragmentBidTripDetailBinding extends ViewDataBinding {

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
    public final NestedScrollView scroll;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final ImageView staticMap;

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

    /**
     * Holds the current view model for the layout expressions. It is written only by the
     * subclass's setViewModel and stays null until that is called.
     */
    @Bindable
    protected BidTripsDetailViewModel mViewModel;

    /**
     * Each view arrives already found and cast by the subclass and is stored as is.
     * _localFieldCount tells the base class how many observable slots to track; the Impl passes 4,
     * one for each ObservableField it watches.
     */
    protected FragmentBidTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressTitle,
            TextView bookingId, Button getTrip, TextView lblDestination, TextView lblSource, Guideline leftGuide,
            Guideline rightGuide, TextView scheduleAt, NestedScrollView scroll, View separator1, View separator2,
            ImageView staticMap, Guideline topGuideLine, View viewOne, ConstraintLayout viewParent, View viewThree,
            View viewTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTitle = addressTitle;
        this.bookingId = bookingId;
        this.getTrip = getTrip;
        this.lblDestination = lblDestination;
        this.lblSource = lblSource;
        this.leftGuide = leftGuide;
        this.rightGuide = rightGuide;
        this.scheduleAt = scheduleAt;
        this.scroll = scroll;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.staticMap = staticMap;
        this.topGuideLine = topGuideLine;
        this.viewOne = viewOne;
        this.viewParent = viewParent;
        this.viewThree = viewThree;
        this.viewTwo = viewTwo;
    }

    /**
     * Uses DataBindingUtil's default component, so the result is the same as calling the
     * four-argument overload with that component.
     */
    @NonNull
    public static FragmentBidTripDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with root as the parent; the new view is added to root only when
     * attachToRoot is true. The component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentBidTripDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBidTripDetailBinding>inflateInternal(inflater, R.layout.fragment_bid_trip_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentBidTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a null root and false means the layout params from a parent are not applied to the
     * root view.
     */
    @NonNull
    @Deprecated
    public static FragmentBidTripDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentBidTripDetailBinding>inflateInternal(inflater, R.layout.fragment_bid_trip_detail, null, false, component);
    }

    /**
     * Binds a view that was already inflated from fragment_bid_trip_detail, using the default
     * component.
     */
    public static FragmentBidTripDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBidTripDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from this layout; a view from another layout
        // yields a different binding type.
        return (FragmentBidTripDetailBinding)bind(component, view, R.layout.fragment_bid_trip_detail);
    }

    @Nullable
    public BidTripsDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model and schedules a rebind so the texts refresh.
     */
    public abstract void setViewModel(@Nullable BidTripsDetailViewModel viewModel);
}
