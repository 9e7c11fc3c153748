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
import com.dalnotec.goupiloto.forget_password.ForgetPasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the forgot-password screen: the phone field kept in two-way sync with
 * ForgetPasswordViewModel.phoneField, the button that asks for the SMS code and layout guides.
 */
public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once. The implementation takes them from fixed slots;
   * for example, description comes from slot 8 and next from slot 2.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Button next;

  @NonNull
  public final TextInputLayout phoneInput;

  @NonNull
  public final TextInputEditText phoneInputEt;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Guideline topGuide;

  /**
   * Set only through setViewModel, which also marks the binding dirty. Subclasses should not
   * assign it directly, or no rebind follows.
   */
  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * The view arguments must arrive in this order; the implementation class picks each one out of
   * the mapped bindings array by index.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, Guideline leftGuide, Button next,
      TextInputLayout phoneInput, TextInputEditText phoneInputEt, Guideline rightGuide,
      Guideline topGuide) {
    // The implementation passes 2 here, one for each observable it watches. That count must match
    // the highest updateRegistration slot plus one.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.leftGuide = leftGuide;
    this.next = next;
    this.phoneInput = phoneInput;
    this.phoneInputEt = phoneInputEt;
    this.rightGuide = rightGuide;
    this.topGuide = topGuide;
  }

  /**
   * A null view model is accepted; the implementation then stops pushing values into the field
   * and ignores edits and clicks.
   */
  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    // May be null before a view model is set, or after null was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The non-deprecated overloads all funnel into the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_forget_password; the result is cast to this type, so the layout must
    // produce this binding.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    // Binds an existing fragment_forget_password view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_forget_password for this cast to succeed.
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
