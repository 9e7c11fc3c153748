/*
 * Declares the binding type for the inc_trip_header_toolbar layout. The layout is a two-tab
 * header: each side has an icon, a label and a clickable tab view, and there is also a guideline.
 * Public final fields give callers direct access to these views and are assigned once in the
 * constructor from what the subclass extracts. Every inflate and bind overload ends in
 * ViewDataBinding with that layout id and uses the default component when none is passed. The
 * TripsViewModel variable is stored here, but its setter lives in the subclass.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.trips.TripsViewModel;

/**
 * This is generated code. Do not modify by hand.
 */
@SuppressWarnings("unchecked")
public abstract class IncTripHeaderToolbarBinding extends ViewDataBinding {
    /**
     * The subclass reads this both when it sets colours and when a tab click fires, so replacing
     * it affects both.
     */
    @Bindable
    protected TripsViewModel mViewModel;

    @NonNull
    public static IncTripHeaderToolbarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Without a component argument, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncTripHeaderToolbarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added
        // to root.
        return ViewDataBinding.<IncTripHeaderToolbarBinding>inflateInternal(inflater, R.layout.inc_trip_header_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static IncTripHeaderToolbarBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncTripHeaderToolbarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<IncTripHeaderToolbarBinding>inflateInternal(inflater, R.layout.inc_trip_header_toolbar, null, false, component);
    }

    public static IncTripHeaderToolbarBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncTripHeaderToolbarBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        return (IncTripHeaderToolbarBinding)bind(component, view, R.layout.inc_trip_header_toolbar);
    }

    @Nullable
    public TripsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable final TripsViewModel viewModel);

    /**
     * The two icon and label pairs are tinted in opposite ways by the subclass, and only the
     * selected side gets the selected colour.
     */
    @NonNull
    public final ImageView companiesIcon;
    @NonNull
    public final TextView companiesLabel;
    /**
     * companiesTab and generalTab are the click targets; the icons and labels only show the
     * selection through colour.
     */
    @NonNull
    public final View companiesTab;
    @NonNull
    public final ImageView generalIcon;
    @NonNull
    public final TextView generalLabel;
    @NonNull
    public final View generalTab;
    /**
     * This view is not bound to any expression; it is found only by its id.
     */
    @NonNull
    public final Guideline headerGuideline;

    /**
     * The parameters come in alphabetical order of field name, which is not their slot order in
     * the bindings array, so the subclass maps each slot by hand.
     */
    protected IncTripHeaderToolbarBinding(@Nullable final Object _bindingComponent,
            @NonNull final View _root, final int _localFieldCount,
            @NonNull final ImageView companiesIcon, @NonNull final TextView companiesLabel,
            @NonNull final View companiesTab, @NonNull final ImageView generalIcon,
            @NonNull final TextView generalLabel, @NonNull final View generalTab,
            @NonNull final Guideline headerGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companiesIcon = companiesIcon;
        this.companiesLabel = companiesLabel;
        this.companiesTab = companiesTab;
        this.generalIcon = generalIcon;
        this.generalLabel = generalLabel;
        this.generalTab = generalTab;
        this.headerGuideline = headerGuideline;
    }
}
