/*
 * Exposes by name the views of the fragment_validate_code layout that the fragment reads or binds,
 * and the ValidateCodeViewModel they bind to. These views are five code fields, two password
 * inputs with their input layouts, three guidelines, two text views and a next button. The static
 * inflate and bind methods build an instance from the layout resource or from a view tree that
 * already exists, through the data binding base class. A concrete subclass fills the fields and
 * implements setViewModel. Callers inflate or bind first and then hand over a view model;
 * getViewModel returns null until one is set.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.validate_code.ValidateCodeViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentValidateCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText code1;

  @NonNull
  public final EditText code2;

  @NonNull
  public final EditText code3;

  @NonNull
  public final EditText code4;

  @NonNull
  public final EditText code5;

  @NonNull
  public final TextView codeDescription;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Button next;

  @NonNull
  public final TextInputEditText passwordInputEt;

  @NonNull
  public final TextInputEditText passwordInputRepeatEt;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final TextInputLayout txtConfirmPassword;

  @NonNull
  public final TextInputLayout txtNewPassword;

  @Bindable
  protected ValidateCodeViewModel mViewModel;

  /**
   * Receives every view that was already located in the inflated tree and keeps it in a final
   * field; _localFieldCount tells the base class how many observable objects the subclass will
   * watch.
   */
  protected FragmentValidateCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText code1, EditText code2, EditText code3, EditText code4, EditText code5,
      TextView codeDescription, TextView description, Guideline leftGuide, Button next,
      TextInputEditText passwordInputEt, TextInputEditText passwordInputRepeatEt,
      Guideline rightGuide, Guideline topGuide, TextInputLayout txtConfirmPassword,
      TextInputLayout txtNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.codeDescription = codeDescription;
    this.description = description;
    this.leftGuide = leftGuide;
    this.next = next;
    this.passwordInputEt = passwordInputEt;
    this.passwordInputRepeatEt = passwordInputRepeatEt;
    this.rightGuide = rightGuide;
    this.topGuide = topGuide;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtNewPassword = txtNewPassword;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ValidateCodeViewModel viewModel);

  @Nullable
  public ValidateCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, the usual entry point when
    // inflating against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true the inflated tree is added to
    // root, and when it is false root only supplies layout parameters.
    return ViewDataBinding.<FragmentValidateCodeBinding>inflateInternal(inflater, R.layout.fragment_validate_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentValidateCodeBinding>inflateInternal(inflater, R.layout.fragment_validate_code, null, false, component);
  }

  @NonNull
  public static FragmentValidateCodeBinding bind(@NonNull View view) {
    // Expects a view tree that was inflated from fragment_validate_code, and delegates with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method looks up the binding for the layout id and returns it typed as
    // ViewDataBinding, hence the cast.
    return (FragmentValidateCodeBinding)bind(component, view, R.layout.fragment_validate_code);
  }
}
