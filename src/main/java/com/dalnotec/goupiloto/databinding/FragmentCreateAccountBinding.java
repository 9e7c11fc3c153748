/*
 * Abstract base for the create-account screen binding, holding references to the layout's views
 * plus the bindable view model field. A subclass constructor fills the view references in a fixed
 * order. The static inflate and bind methods create the binding by inflating
 * R.layout.fragment_create_account or attach it to a view that already exists. setViewModel is
 * left to the subclass, which writes mViewModel for getViewModel to return.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.createAccount.CreateAccountViewModel;

public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkTerms;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final TextView lblTerms;

  @NonNull
  public final ConstraintLayout lnrReferralCode;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView passwordConfirmationTitle;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final TextView referralCodeTitle;

  @NonNull
  public final TextView serviceTypeTitle;

  @NonNull
  public final AppCompatSpinner spinnerServiceType;

  @NonNull
  public final TextView titleRegister;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final EditText txtConfirmPassword;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtFirstName;

  @NonNull
  public final EditText txtLastName;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtReferalCode;

  @NonNull
  public final EditText txtVehicleModel;

  @NonNull
  public final EditText txtVehicleNumber;

  @NonNull
  public final TextView txtVehicleNumberTitle;

  @NonNull
  public final TextView vehicleModelTitle;

  /**
   * Stays null until the subclass's setViewModel stores a value. getViewModel returns it without
   * any checks.
   */
  @Bindable
  protected CreateAccountViewModel mViewModel;

  /**
   * The subclass passes _localFieldCount on to ViewDataBinding as the number of observable fields
   * it tracks. The views must arrive in this order, because many share a type and a swap would
   * compile without error.
   */
  protected FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkTerms, TextView emailTitle, TextView lastNameTitle, TextView lblTerms,
      ConstraintLayout lnrReferralCode, TextView nameTitle, Button next,
      TextView passwordConfirmationTitle, TextView passwordTitle, EditText phoneNumber,
      TextView phoneNumberTitle, TextView referralCodeTitle, TextView serviceTypeTitle,
      AppCompatSpinner spinnerServiceType, TextView titleRegister, Guideline topGuideLine,
      EditText txtConfirmPassword, EditText txtEmail, EditText txtFirstName, EditText txtLastName,
      EditText txtPassword, EditText txtReferalCode, EditText txtVehicleModel,
      EditText txtVehicleNumber, TextView txtVehicleNumberTitle, TextView vehicleModelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkTerms = chkTerms;
    this.emailTitle = emailTitle;
    this.lastNameTitle = lastNameTitle;
    this.lblTerms = lblTerms;
    this.lnrReferralCode = lnrReferralCode;
    this.nameTitle = nameTitle;
    this.next = next;
    this.passwordConfirmationTitle = passwordConfirmationTitle;
    this.passwordTitle = passwordTitle;
    this.phoneNumber = phoneNumber;
    this.phoneNumberTitle = phoneNumberTitle;
    this.referralCodeTitle = referralCodeTitle;
    this.serviceTypeTitle = serviceTypeTitle;
    this.spinnerServiceType = spinnerServiceType;
    this.titleRegister = titleRegister;
    this.topGuideLine = topGuideLine;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtPassword = txtPassword;
    this.txtReferalCode = txtReferalCode;
    this.txtVehicleModel = txtVehicleModel;
    this.txtVehicleNumber = txtVehicleNumber;
    this.txtVehicleNumberTitle = txtVehicleNumberTitle;
    this.vehicleModelTitle = vehicleModelTitle;
  }

  /**
   * Declared only here. Each subclass decides how storing the model into mViewModel triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CreateAccountViewModel viewModel);

  @Nullable
  public CreateAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil. With attachToRoot true, the
    // inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this binding's layout id. The component argument is typed
    // Object to match ViewDataBinding, and it is passed through unchanged.
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, null, false, component);
  }

  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_create_account layout, and the result is
    // cast to this binding type.
    return (FragmentCreateAccountBinding)bind(component, view, R.layout.fragment_create_account);
  }
}
