/*
 * Abstract binding for the cancel-dialog layout. It holds typed references to the layout's views
 * (four guidelines, cancel and submit buttons, a close icon, a title text, a reason list and a
 * comments field) and two bindable variables: a reason-list adapter and the view model. Subclasses
 * supply the setters, while the static inflate and bind methods create instances for
 * R.layout.fragment_cancel_dialog through ViewDataBinding.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.cancel_dialog.CancelDialogViewModel;
import com.dalnotec.goupiloto.cancel_dialog.adapter.CancelDialogListItemAdapter;

public abstract class FragmentCancelDialogBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView rateWithTxt;

  @NonNull
  public final RecyclerView rcvReason;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final EditText txtComments;

  @Bindable
  protected CancelDialogListItemAdapter mAdapter;

  @Bindable
  protected CancelDialogViewModel mViewModel;

  protected FragmentCancelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuide, Button btnCancel, Button btnSubmit, ImageView closeDialog,
      Guideline leftGuide, ConstraintLayout parent, TextView rateWithTxt, RecyclerView rcvReason,
      Guideline rightGuide, Guideline topGuide, EditText txtComments) {
    // _localFieldCount is the number of observable slots the subclass will register. The view
    // arguments are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuide = bottomGuide;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.closeDialog = closeDialog;
    this.leftGuide = leftGuide;
    this.parent = parent;
    this.rateWithTxt = rateWithTxt;
    this.rcvReason = rcvReason;
    this.rightGuide = rightGuide;
    this.topGuide = topGuide;
    this.txtComments = txtComments;
  }

  /**
   * Abstract because the subclass must also mark the variable dirty and request a rebind, not just
   * store it.
   */
  public abstract void setAdapter(@Nullable CancelDialogListItemAdapter Adapter);

  @Nullable
  public CancelDialogListItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable CancelDialogViewModel ViewModel);

  @Nullable
  public CancelDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. As with LayoutInflater, attachToRoot decides whether the
    // new view is added to root or only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelDialogBinding>inflateInternal(inflater, R.layout.fragment_cancel_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters from a container are applied to the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelDialogBinding>inflateInternal(inflater, R.layout.fragment_cancel_dialog, null, false, component);
  }

  public static FragmentCancelDialogBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, again using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which looks the layout id up to pick the binding
    // class.
    return (FragmentCancelDialogBinding)bind(component, view, R.layout.fragment_cancel_dialog);
  }
}
