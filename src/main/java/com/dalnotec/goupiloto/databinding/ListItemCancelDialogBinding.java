/*
 * Holds typed references to one cancel-dialog list row (a checkbox, a reason text and their
 * constraint layout container) plus a slot for its CancelDialogListItemViewModel. The inflate
 * methods create the row from list_item_cancel_dialog, and bind attaches to a row already inflated
 * from it. Each returns the concrete subclass that implements setViewModel.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.cancel_dialog.adapter.CancelDialogListItemViewModel;

public abstract class ListItemCancelDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvReason;

  @Bindable
  protected CancelDialogListItemViewModel mViewModel;

  /**
   * The views are assigned exactly as the subclass found them. The local field count is the number
   * of observables the subclass watches.
   */
  protected ListItemCancelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ConstraintLayout parent, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.parent = parent;
    this.tvReason = tvReason;
  }

  @NonNull
  public static ListItemCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component, and the others pass
    // DataBindingUtil's default component.
    return ViewDataBinding.<ListItemCancelDialogBinding>inflateInternal(inflater, R.layout.list_item_cancel_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ListItemCancelDialogBinding>inflateInternal(inflater, R.layout.list_item_cancel_dialog, null, false, component);
  }

  public static ListItemCancelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCancelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from list_item_cancel_dialog.
    return (ListItemCancelDialogBinding)bind(component, view, R.layout.list_item_cancel_dialog);
  }

  @Nullable
  public CancelDialogListItemViewModel getViewModel() {
    // Null until setViewModel has stored a view model.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CancelDialogListItemViewModel viewModel);
}
