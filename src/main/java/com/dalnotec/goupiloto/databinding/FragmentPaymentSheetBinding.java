/*
 * Holds typed references to the views of the fragment_payment_sheet layout, together with the
 * PaymentSheetViewModel they show. An instance comes from one of the static inflate methods, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. Every path ends
 * in ViewDataBinding helpers keyed by R.layout.fragment_payment_sheet. The subclass looks up each
 * view, casts it and passes it to the constructor. It also implements setViewModel, which must
 * store the model where getViewModel reads it.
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
import com.dalnotec.goupiloto.payment_sheet.PaymentSheetViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPaymentSheetBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Button btnConfirmPayment;

  @NonNull
  public final TextInputEditText cardName;

  @NonNull
  public final TextInputLayout cardNameLabel;

  @NonNull
  public final TextInputEditText cardNumber;

  @NonNull
  public final TextInputLayout cardNumberLabel;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final TextInputEditText cvc;

  @NonNull
  public final TextInputLayout cvv;

  @NonNull
  public final TextInputLayout dueDate;

  @NonNull
  public final TextInputEditText dueDateValue;

  @NonNull
  public final ImageView imgCreditCard;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView paymentValue;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final TextView totalAmountTitle;

  @Bindable
  protected PaymentSheetViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * arguments arrive in the same order as the fields and are stored without checks, so the
   * subclass must pass them already cast to these types.
   */
  protected FragmentPaymentSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuide, Button btnConfirmPayment, TextInputEditText cardName,
      TextInputLayout cardNameLabel, TextInputEditText cardNumber, TextInputLayout cardNumberLabel,
      Guideline centerGuide, TextInputEditText cvc, TextInputLayout cvv, TextInputLayout dueDate,
      TextInputEditText dueDateValue, ImageView imgCreditCard, Guideline leftGuide,
      TextView paymentValue, Guideline rightGuide, Guideline topGuide, TextView totalAmountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuide = bottomGuide;
    this.btnConfirmPayment = btnConfirmPayment;
    this.cardName = cardName;
    this.cardNameLabel = cardNameLabel;
    this.cardNumber = cardNumber;
    this.cardNumberLabel = cardNumberLabel;
    this.centerGuide = centerGuide;
    this.cvc = cvc;
    this.cvv = cvv;
    this.dueDate = dueDate;
    this.dueDateValue = dueDateValue;
    this.imgCreditCard = imgCreditCard;
    this.leftGuide = leftGuide;
    this.paymentValue = paymentValue;
    this.rightGuide = rightGuide;
    this.topGuide = topGuide;
    this.totalAmountTitle = totalAmountTitle;
  }

  @NonNull
  public static FragmentPaymentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. With attachToRoot false the new
    // view is not added to root, and root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and lookup of the views both happen inside inflateInternal, keyed by this layout
    // id.
    return ViewDataBinding.<FragmentPaymentSheetBinding>inflateInternal(inflater, R.layout.fragment_payment_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a container.
    return ViewDataBinding.<FragmentPaymentSheetBinding>inflateInternal(inflater, R.layout.fragment_payment_sheet, null, false, component);
  }

  public static FragmentPaymentSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_payment_sheet layout.
    return (FragmentPaymentSheetBinding)bind(component, view, R.layout.fragment_payment_sheet);
  }

  /**
   * An implementation must assign mViewModel, or getViewModel keeps returning the old value.
   */
  public abstract void setViewModel(@Nullable PaymentSheetViewModel viewModel);

  @Nullable
  public PaymentSheetViewModel getViewModel() {
    return mViewModel;
  }
}
