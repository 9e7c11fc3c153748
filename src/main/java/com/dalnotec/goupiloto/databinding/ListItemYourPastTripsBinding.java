/*
 * Abstract binding for a past-trip list row. It holds ten views found by a subclass, plus the
 * bindable view model, and offers static inflate and bind entry points that tie the
 * list_item_your_past_trips layout to a binding instance. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which hand the layout id to
 * ViewDataBinding. setViewModel is abstract, so the subclass decides what to redraw.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.your_past_trips.adapter.YourPastTripsListItemViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemYourPastTripsBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookingId;
    @NonNull
    public final TextView bookingIdValue;
    @NonNull
    public final MaterialCardView cardViewParent;
    @NonNull
    public final TextView dateTitle;
    @NonNull
    public final TextView dateValue;
    @NonNull
    public final TextView destinationTitle;
    @NonNull
    public final TextView destinationValue;
    @NonNull
    public final ImageView imgProfile;
    @NonNull
    public final TextView sourceTitle;
    @NonNull
    public final TextView sourceValue;
    @Bindable
    protected YourPastTripsListItemViewModel mViewModel;

    protected ListItemYourPastTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bookingId, TextView bookingIdValue, MaterialCardView cardViewParent, TextView dateTitle,
        TextView dateValue, TextView destinationTitle, TextView destinationValue, ImageView imgProfile,
        TextView sourceTitle, TextView sourceValue) {
        // _localFieldCount tells the superclass how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingId = bookingId;
        this.bookingIdValue = bookingIdValue;
        this.cardViewParent = cardViewParent;
        this.dateTitle = dateTitle;
        this.dateValue = dateValue;
        this.destinationTitle = destinationTitle;
        this.destinationValue = destinationValue;
        this.imgProfile = imgProfile;
        this.sourceTitle = sourceTitle;
        this.sourceValue = sourceValue;
    }

    /**
     * The implementation stores the model and schedules a rebind rather than updating the views at
     * once.
     */
    public abstract void setViewModel(@Nullable YourPastTripsListItemViewModel viewModel);

    @Nullable
    public YourPastTripsListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemYourPastTripsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemYourPastTripsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the past-trip row layout and returns its binding; attachToRoot
        // decides whether the row is added to root.
        return ViewDataBinding.<ListItemYourPastTripsBinding>inflateInternal(inflater, R.layout.list_item_your_past_trips, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemYourPastTripsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemYourPastTripsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so no parent layout params apply and the caller must attach the
        // view.
        return ViewDataBinding.<ListItemYourPastTripsBinding>inflateInternal(inflater, R.layout.list_item_your_past_trips, null, false, component);
    }

    public static ListItemYourPastTripsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemYourPastTripsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of the past-trip row layout.
        return (ListItemYourPastTripsBinding)bind(component, view, R.layout.list_item_your_past_trips);
    }
}
