/*
 * Abstract binding type for the location-permission layout. It holds final references to seven
 * views of that layout and the bindable LocationRequestPermissionViewModel, and offers static
 * inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_location_request_permission and casts the result to this type.
 * FragmentLocationRequestPermissionBindingImpl fills the view fields and implements setViewModel.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.location_request_permission.LocationRequestPermissionViewModel;

public abstract class FragmentLocationRequestPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView information;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final Button turnOnBackgroundLocationSettings;

  @NonNull
  public final Button turnOnLocationSettings;

  /**
   * Holds the model for the binding expressions; it is null until setViewModel is called, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected LocationRequestPermissionViewModel mViewModel;

  /**
   * Receives views the subclass has already found in the inflated layout; _localFieldCount is how
   * many observable slots the base class tracks, which
   * FragmentLocationRequestPermissionBindingImpl passes as 2.
   */
  protected FragmentLocationRequestPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView information, ImageView locationImage,
      TextView title, Guideline topGuideLine, Button turnOnBackgroundLocationSettings,
      Button turnOnLocationSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.information = information;
    this.locationImage = locationImage;
    this.title = title;
    this.topGuideLine = topGuideLine;
    this.turnOnBackgroundLocationSettings = turnOnBackgroundLocationSettings;
    this.turnOnLocationSettings = turnOnLocationSettings;
  }

  /**
   * An implementation stores the model and schedules a rebind; passing null leaves both texts
   * bound from null values and makes the button clicks do nothing.
   */
  public abstract void setViewModel(@Nullable LocationRequestPermissionViewModel viewModel);

  @Nullable
  public LocationRequestPermissionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot keep their LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentLocationRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationRequestPermissionBinding>inflateInternal(inflater, R.layout.fragment_location_request_permission, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentLocationRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationRequestPermissionBinding>inflateInternal(inflater, R.layout.fragment_location_request_permission, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentLocationRequestPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationRequestPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLocationRequestPermissionBinding)bind(component, view, R.layout.fragment_location_request_permission);
  }
}
