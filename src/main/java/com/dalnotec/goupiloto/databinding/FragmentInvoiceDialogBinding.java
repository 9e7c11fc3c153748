/*
 * Declares a binding for the fragment_invoice_dialog layout: final fields hold each view that has
 * an id, and a bindable field holds the InvoiceDialogViewModel. Subclasses supply setViewModel and
 * pass the views into the constructor. Callers get an instance through the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding or DataBindingUtil.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.invoice_dialog.InvoiceDialogViewModel;

/**
 * Callers use the public view fields directly instead of calling findViewById. Updates that depend
 * on the view model are left to the subclass that implements setViewModel.
 */
public abstract class FragmentInvoiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bookingContainer;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final TextView bookingIdTitle;

  @NonNull
  public final Button btnConfirmPayment;

  @NonNull
  public final Button btnSendSMSCreditPayment;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final ConstraintLayout clientNameLy;

  @NonNull
  public final TextView clientNameLyTitle;

  @NonNull
  public final FrameLayout containerBottomSheet;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final ConstraintLayout discountContainer;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ConstraintLayout distanceContainer;

  @NonNull
  public final TextView distanceTitle;

  @NonNull
  public final TextView email;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ConstraintLayout endTimeContainer;

  @NonNull
  public final TextView endTimeTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lblPaymentType;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final ConstraintLayout llAmountToBePaid;

  @NonNull
  public final TextView nit;

  @NonNull
  public final ConstraintLayout nitLy;

  @NonNull
  public final TextView nitTitle;

  @NonNull
  public final TextView payableAmount;

  @NonNull
  public final TextView payableAmountTitle;

  @NonNull
  public final ImageView paymentModeImg;

  @NonNull
  public final ConstraintLayout paymentModeLayout;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ConstraintLayout startTimeContainer;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final ConstraintLayout totalAmountContainer;

  @NonNull
  public final TextView totalAmountTitle;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ConstraintLayout totalTimeContainer;

  @NonNull
  public final TextView totalTimeTitle;

  @NonNull
  public final TextView tvWaitingAmount;

  @NonNull
  public final EditText validationCode;

  @NonNull
  public final ConstraintLayout viewParent;

  @Bindable
  protected InvoiceDialogViewModel mViewModel;

  /**
   * _localFieldCount is passed to the superclass and sets how many observable fields can be
   * registered. Many parameters share the type TextView or ConstraintLayout, so a caller that
   * swaps two of them still compiles but wires the wrong views.
   */
  protected FragmentInvoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookingContainer, TextView bookingId, TextView bookingIdTitle,
      Button btnConfirmPayment, Button btnSendSMSCreditPayment, TextView clientName,
      ConstraintLayout clientNameLy, TextView clientNameLyTitle, FrameLayout containerBottomSheet,
      CoordinatorLayout coordinatorContainer, TextView discountAmount,
      ConstraintLayout discountContainer, TextView discountTitle, TextView distance,
      ConstraintLayout distanceContainer, TextView distanceTitle, TextView email,
      ConstraintLayout emailContainer, TextView emailTitle, TextView endTime,
      ConstraintLayout endTimeContainer, TextView endTimeTitle, ImageView image,
      TextView lblPaymentType, Guideline leftGuide, ConstraintLayout llAmountToBePaid,
      TextView nit, ConstraintLayout nitLy, TextView nitTitle, TextView payableAmount,
      TextView payableAmountTitle, ImageView paymentModeImg, ConstraintLayout paymentModeLayout,
      Guideline rightGuide, TextView startTime, ConstraintLayout startTimeContainer,
      TextView startTimeTitle, TextView title, Guideline topGuide, TextView totalAmount,
      ConstraintLayout totalAmountContainer, TextView totalAmountTitle, TextView totalTime,
      ConstraintLayout totalTimeContainer, TextView totalTimeTitle, TextView tvWaitingAmount,
      EditText validationCode, ConstraintLayout viewParent) {
    // The superclass is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingContainer = bookingContainer;
    this.bookingId = bookingId;
    this.bookingIdTitle = bookingIdTitle;
    this.btnConfirmPayment = btnConfirmPayment;
    this.btnSendSMSCreditPayment = btnSendSMSCreditPayment;
    this.clientName = clientName;
    this.clientNameLy = clientNameLy;
    this.clientNameLyTitle = clientNameLyTitle;
    this.containerBottomSheet = containerBottomSheet;
    this.coordinatorContainer = coordinatorContainer;
    this.discountAmount = discountAmount;
    this.discountContainer = discountContainer;
    this.discountTitle = discountTitle;
    this.distance = distance;
    this.distanceContainer = distanceContainer;
    this.distanceTitle = distanceTitle;
    this.email = email;
    this.emailContainer = emailContainer;
    this.emailTitle = emailTitle;
    this.endTime = endTime;
    this.endTimeContainer = endTimeContainer;
    this.endTimeTitle = endTimeTitle;
    this.image = image;
    this.lblPaymentType = lblPaymentType;
    this.leftGuide = leftGuide;
    this.llAmountToBePaid = llAmountToBePaid;
    this.nit = nit;
    this.nitLy = nitLy;
    this.nitTitle = nitTitle;
    this.payableAmount = payableAmount;
    this.payableAmountTitle = payableAmountTitle;
    this.paymentModeImg = paymentModeImg;
    this.paymentModeLayout = paymentModeLayout;
    this.rightGuide = rightGuide;
    this.startTime = startTime;
    this.startTimeContainer = startTimeContainer;
    this.startTimeTitle = startTimeTitle;
    this.title = title;
    this.topGuide = topGuide;
    this.totalAmount = totalAmount;
    this.totalAmountContainer = totalAmountContainer;
    this.totalAmountTitle = totalAmountTitle;
    this.totalTime = totalTime;
    this.totalTimeContainer = totalTimeContainer;
    this.totalTimeTitle = totalTimeTitle;
    this.tvWaitingAmount = tvWaitingAmount;
    this.validationCode = validationCode;
    this.viewParent = viewParent;
  }

  /**
   * Each subclass decides how a new or null view model is stored and which updates it schedules.
   */
  public abstract void setViewModel(@Nullable InvoiceDialogViewModel viewModel);

  /**
   * Returns whatever the last setViewModel stored, or null before the first call.
   */
  @Nullable
  public InvoiceDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and passes the parent and attach choice on to the
   * deprecated overload.
   */
  @NonNull
  public static FragmentInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_invoice_dialog into root, attaching it only when
   * attachToRoot is true, and returns the binding for the new tree.
   */
  @NonNull
  @Deprecated
  public static FragmentInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceDialogBinding>inflateInternal(inflater, R.layout.fragment_invoice_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout's root attributes are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot as false to inflateInternal, so the new view stays
   * detached.
   */
  @NonNull
  @Deprecated
  public static FragmentInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceDialogBinding>inflateInternal(inflater, R.layout.fragment_invoice_dialog, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, using the default component.
   */
  public static FragmentInvoiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Checks the view against the fragment_invoice_dialog layout id and casts the result to this
    // type.
    return (FragmentInvoiceDialogBinding)bind(component, view, R.layout.fragment_invoice_dialog);
  }
}
