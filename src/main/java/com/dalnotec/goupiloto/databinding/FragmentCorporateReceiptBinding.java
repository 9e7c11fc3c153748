/*
 * Holds typed references to the views of the corporate receipt layout, which are title and value
 * text pairs for booking, client, pickup, start and end times and total, plus a submit button, an
 * image, a divider view and the parent container. It also keeps the CorporateReceiptViewModel
 * bound to them. Instances come from inflate or bind, after which setViewModel hands the model to
 * a subclass that decides how its values reach the views. Each view reference is final and fixed
 * at construction.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.corporate_receipt.CorporateReceiptViewModel;

public abstract class FragmentCorporateReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingId;

  @NonNull
  public final TextView bookingIdTitle;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView clientNameTitle;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final TextView pickupTimeTitle;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is supplied.
   */
  @Bindable
  protected CorporateReceiptViewModel mViewModel;

  /**
   * Receives seventeen views already located by the subclass; _localFieldCount tells the
   * superclass how many observable slots to reserve for change listeners.
   */
  protected FragmentCorporateReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookingId, TextView bookingIdTitle, TextView clientName,
      TextView clientNameTitle, TextView endTime, TextView endTimeTitle, ImageView image,
      TextView pickupTime, TextView pickupTimeTitle, TextView startTime, TextView startTimeTitle,
      Button submit, TextView title, TextView totalAmount, TextView totalTitle, View viewLine,
      ConstraintLayout viewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingId = bookingId;
    this.bookingIdTitle = bookingIdTitle;
    this.clientName = clientName;
    this.clientNameTitle = clientNameTitle;
    this.endTime = endTime;
    this.endTimeTitle = endTimeTitle;
    this.image = image;
    this.pickupTime = pickupTime;
    this.pickupTimeTitle = pickupTimeTitle;
    this.startTime = startTime;
    this.startTimeTitle = startTimeTitle;
    this.submit = submit;
    this.title = title;
    this.totalAmount = totalAmount;
    this.totalTitle = totalTitle;
    this.viewLine = viewLine;
    this.viewParent = viewParent;
  }

  public abstract void setViewModel(@Nullable CorporateReceiptViewModel viewModel);

  @Nullable
  public CorporateReceiptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentCorporateReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporateReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding object are handed to the library, keyed by the
    // fragment_corporate_receipt layout id.
    return ViewDataBinding.<FragmentCorporateReceiptBinding>inflateInternal(inflater, R.layout.fragment_corporate_receipt, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no container layout parameters until it is attached
   * somewhere.
   */
  @NonNull
  public static FragmentCorporateReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporateReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateReceiptBinding>inflateInternal(inflater, R.layout.fragment_corporate_receipt, null, false, component);
  }

  /**
   * Binds a hierarchy that is already inflated instead of creating one; the lookup uses the
   * fragment_corporate_receipt layout id, so the view should come from that layout.
   */
  public static FragmentCorporateReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorporateReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general binding type, which is cast to this receipt binding.
    return (FragmentCorporateReceiptBinding)bind(component, view, R.layout.fragment_corporate_receipt);
  }
}
