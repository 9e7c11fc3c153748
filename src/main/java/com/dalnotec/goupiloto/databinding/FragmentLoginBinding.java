/*
 * Abstract binding type for the login layout, holding final references to eleven views (four
 * guidelines, two text input layouts with their EditTexts, two buttons and a title) plus the
 * bindable LoginViewModel. Its static inflate and bind factories all resolve
 * R.layout.fragment_login and cast the result to this type. FragmentLoginBindingImpl fills the
 * view fields, implements setViewModel and keeps the views in step with the model.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.login.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Button createAccount;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextInputEditText emailInputEt;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Button next;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputEditText passwordInputEt;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuide;

  /**
   * Model read by the binding expressions and click callbacks; it stays null until setViewModel
   * runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Takes views the subclass has already located; _localFieldCount is the number of observable
   * slots the base class watches, which FragmentLoginBindingImpl passes as 3.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuide, Button createAccount, TextInputLayout emailInput,
      TextInputEditText emailInputEt, Guideline leftGuide, Button next,
      TextInputLayout passwordInput, TextInputEditText passwordInputEt, Guideline rightGuide,
      TextView title, Guideline topGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuide = bottomGuide;
    this.createAccount = createAccount;
    this.emailInput = emailInput;
    this.emailInputEt = emailInputEt;
    this.leftGuide = leftGuide;
    this.next = next;
    this.passwordInput = passwordInput;
    this.passwordInputEt = passwordInputEt;
    this.rightGuide = rightGuide;
    this.title = title;
    this.topGuide = topGuide;
  }

  /**
   * An implementation stores the model, marks the bindings stale and schedules a rebind; with
   * null, the inputs are bound from null values and every click is ignored.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default DataBindingComponent; root and
   * attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_login rather than creating a new one; uses the
   * default component.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
