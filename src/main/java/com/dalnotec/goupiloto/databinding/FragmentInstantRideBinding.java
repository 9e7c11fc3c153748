/*
 * Base binding for the instant-ride layout. It keeps final references to the layout's views and a
 * bindable InstantRideViewModel, and its static inflate and bind methods create or attach a
 * binding for R.layout.fragment_instant_ride. A subclass supplies setViewModel, and getViewModel
 * returns what was stored.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.instant_ride.InstantRideViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentInstantRideBinding extends ViewDataBinding {
    /**
     * Every view field is assigned exactly once, in the constructor, from the arguments a subclass
     * passes.
     */
    @NonNull
    public final TextView baseCode;
    @NonNull
    public final Button cancelInstantRide;
    @NonNull
    public final TextInputLayout corporateCode;
    @NonNull
    public final TextInputEditText corporateCodeInput;
    @NonNull
    public final ConstraintLayout corporateContainer;
    @NonNull
    public final Button createInstantRide;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout discountCode;
    @NonNull
    public final TextInputLayout electroCode;
    @NonNull
    public final TextInputEditText electroCodeInput;
    @NonNull
    public final Spinner methodPayments;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView phoneNumberTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideLine;
    @NonNull
    public final TextInputEditText voucherCodeInput;
  /**
   * Filled by a subclass's setViewModel and read by getViewModel; null until a view model is set.
   */
  @Bindable
  protected InstantRideViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observables the subclass
   * tracks.
   */
  protected FragmentInstantRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseCode, Button cancelInstantRide,
      TextInputLayout corporateCode, TextInputEditText corporateCodeInput,
      ConstraintLayout corporateContainer, Button createInstantRide,
      com.google.android.material.textfield.TextInputLayout discountCode,
      TextInputLayout electroCode, TextInputEditText electroCodeInput, Spinner methodPayments,
      EditText phone, TextView phoneNumberTitle, androidx.constraintlayout.widget.Guideline topGuideLine,
      TextInputEditText voucherCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseCode = baseCode;
    this.cancelInstantRide = cancelInstantRide;
    this.corporateCode = corporateCode;
    this.corporateCodeInput = corporateCodeInput;
    this.corporateContainer = corporateContainer;
    this.createInstantRide = createInstantRide;
    this.discountCode = discountCode;
    this.electroCode = electroCode;
    this.electroCodeInput = electroCodeInput;
    this.methodPayments = methodPayments;
    this.phone = phone;
    this.phoneNumberTitle = phoneNumberTitle;
    this.topGuideLine = topGuideLine;
    this.voucherCodeInput = voucherCodeInput;
  }

  public abstract void setViewModel(@Nullable InstantRideViewModel viewModel);

  @Nullable
  public InstantRideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstantRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root is only used for
    // its layout parameters.
    return ViewDataBinding.<FragmentInstantRideBinding>inflateInternal(inflater, R.layout.fragment_instant_ride, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstantRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentInstantRideBinding>inflateInternal(inflater, R.layout.fragment_instant_ride, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, using the default binding component.
   */
  public static FragmentInstantRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstantRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for the view; the result is cast to
    // this type.
    return (FragmentInstantRideBinding)bind(component, view, R.layout.fragment_instant_ride);
  }
}
