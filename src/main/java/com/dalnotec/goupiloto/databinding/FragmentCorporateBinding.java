/*
 * Holds typed references to the views of the corporate-trip layout and the CorporateViewModel
 * bound to it, and offers static entry points that either inflate that layout or attach to a view
 * hierarchy already inflated from it. Callers obtain an instance through inflate or bind and then
 * call setViewModel, whose handling is left to a subclass such as FragmentCorporateBindingImpl.
 * Each view reference is final and assigned once in the constructor, so it stays tied to the view
 * it was built with.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.corporate_trip.CorporateViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCorporateBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteSpinner;

  @NonNull
  public final TextView baseCode;

  @NonNull
  public final Button btnValidateDiscount2;

  @NonNull
  public final TextInputLayout corporateCode;

  @NonNull
  public final TextInputLayout corporateSpinner;

  @NonNull
  public final TextInputLayout discountCode;

  @NonNull
  public final TextInputEditText discountCodeInput;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountTitle;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is supplied.
   */
  @Bindable
  protected CorporateViewModel mViewModel;

  /**
   * The subclass locates every view before calling this; _localFieldCount tells the superclass how
   * many observable slots to reserve for change listeners.
   */
  protected FragmentCorporateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteSpinner, TextView baseCode, Button btnValidateDiscount2,
      TextInputLayout corporateCode, TextInputLayout corporateSpinner,
      TextInputLayout discountCode, TextInputEditText discountCodeInput, ImageView image,
      ConstraintLayout parent, TextView title, TextView totalAmount, TextView totalAmountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteSpinner = autoCompleteSpinner;
    this.baseCode = baseCode;
    this.btnValidateDiscount2 = btnValidateDiscount2;
    this.corporateCode = corporateCode;
    this.corporateSpinner = corporateSpinner;
    this.discountCode = discountCode;
    this.discountCodeInput = discountCodeInput;
    this.image = image;
    this.parent = parent;
    this.title = title;
    this.totalAmount = totalAmount;
    this.totalAmountTitle = totalAmountTitle;
  }

  public abstract void setViewModel(@Nullable CorporateViewModel viewModel);

  @Nullable
  public CorporateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentCorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding object are handed to the library, keyed by the
    // fragment_corporate layout id.
    return ViewDataBinding.<FragmentCorporateBinding>inflateInternal(inflater, R.layout.fragment_corporate, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view carries no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentCorporateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateBinding>inflateInternal(inflater, R.layout.fragment_corporate, null, false, component);
  }

  /**
   * Binds an existing hierarchy instead of inflating one; the lookup uses the fragment_corporate
   * layout id, so the view should come from that layout.
   */
  public static FragmentCorporateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorporateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCorporateBinding)bind(component, view, R.layout.fragment_corporate);
  }
}
