/*
 * Exposes the views of the change-password layout as non-null final fields and holds the
 * ChangePasswordViewModel they bind to. A concrete subclass implements setViewModel and does the
 * binding work. The static inflate overloads inflate fragment_change_password with the default or
 * a given component, while the bind overloads attach to a view already inflated from that layout.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.change_password.ChangePasswordViewModel;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final TextView confirmPasswordTitle;

  @NonNull
  public final TextView oldPasswordTitle;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final EditText txtConfirmPassword;

  @NonNull
  public final EditText txtCurrentPassword;

  @NonNull
  public final EditText txtNewPassword;

  @NonNull
  public final ConstraintLayout viewParent;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass will watch; the view
   * arguments arrive already cast by the subclass.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePassword, TextView confirmPasswordTitle, TextView oldPasswordTitle,
      TextView passwordTitle, TextView title, Guideline topGuideLine, EditText txtConfirmPassword,
      EditText txtCurrentPassword, EditText txtNewPassword, ConstraintLayout viewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.confirmPasswordTitle = confirmPasswordTitle;
    this.oldPasswordTitle = oldPasswordTitle;
    this.passwordTitle = passwordTitle;
    this.title = title;
    this.topGuideLine = topGuideLine;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtCurrentPassword = txtCurrentPassword;
    this.txtNewPassword = txtNewPassword;
    this.viewParent = viewParent;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a model.
   */
  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both the parent-taking and parentless forms route through the component-taking overloads
    // with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false uses parent only for layout params.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_change_password, because the result is cast to this binding
    // type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
