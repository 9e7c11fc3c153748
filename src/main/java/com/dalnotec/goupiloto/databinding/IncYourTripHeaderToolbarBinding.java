/*
 * Holds typed references to the views of the trip header toolbar layout and a slot for the view
 * model that drives them. The layout has a general tab and a companies tab, each made of a tab
 * area, an icon and a label, plus a guideline. The static inflate methods create the layout
 * through the data binding library, and the bind methods attach to a view that is already
 * inflated. Both return an instance of the concrete subclass, which fills these fields. Callers
 * then supply a view model through setViewModel, which the subclass implements to schedule a
 * rebind.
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
import com.dalnotec.goupiloto.your_trips.YourTripsViewModel;

public abstract class IncYourTripHeaderToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView companiesIcon;

  @NonNull
  public final TextView companiesLabel;

  @NonNull
  public final View companiesTab;

  @NonNull
  public final ImageView generalIcon;

  @NonNull
  public final TextView generalLabel;

  @NonNull
  public final View generalTab;

  @NonNull
  public final Guideline headerGuideline;

  @Bindable
  protected YourTripsViewModel mViewModel;

  /**
   * Only the subclass calls this, passing views it has already looked up. The local field count
   * tells the base class how many observable slots it must track.
   */
  protected IncYourTripHeaderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView companiesIcon, TextView companiesLabel, View companiesTab, ImageView generalIcon,
      TextView generalLabel, View generalTab, Guideline headerGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companiesIcon = companiesIcon;
    this.companiesLabel = companiesLabel;
    this.companiesTab = companiesTab;
    this.generalIcon = generalIcon;
    this.generalLabel = generalLabel;
    this.generalTab = generalTab;
    this.headerGuideline = headerGuideline;
  }

  @NonNull
  public static IncYourTripHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil. The overload that takes
    // an explicit component is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncYourTripHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncYourTripHeaderToolbarBinding>inflateInternal(inflater, R.layout.inc_your_trip_header_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncYourTripHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncYourTripHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncYourTripHeaderToolbarBinding>inflateInternal(inflater, R.layout.inc_your_trip_header_toolbar, null, false, component);
  }

  public static IncYourTripHeaderToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncYourTripHeaderToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from inc_your_trip_header_toolbar.
    return (IncYourTripHeaderToolbarBinding)bind(component, view, R.layout.inc_your_trip_header_toolbar);
  }

  /**
   * Returns null until setViewModel has stored a view model.
   */
  @Nullable
  public YourTripsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable YourTripsViewModel viewModel);
}
