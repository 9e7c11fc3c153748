package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.earnings.EarningsViewModel;

/**
 * Binding for the earnings screen: a single compose view the fragment fills with the earnings
 * composables.
 */
public abstract class FragmentEarningsBinding extends ViewDataBinding {
  /**
   * Final and never null; the constructor receives it from mapped slot 1 and assigns it once, so
   * it cannot be swapped for another view later.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Only the subclass's setViewModel writes this. It stays null until a view model is set.
   */
  @Bindable
  protected EarningsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the binding can watch; the implementation passes
   * 0 because nothing in this layout is observed.
   */
  protected FragmentEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  /**
   * The layout binds no view model expression, so the implementation only stores it.
   */
  public abstract void setViewModel(@Nullable EarningsViewModel viewModel);

  @Nullable
  public EarningsViewModel getViewModel() {
    // Returns the last value passed to setViewModel, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. It replaces the deprecated overload that takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_earnings; the result is cast to this type, so the layout must
    // produce this binding.
    return ViewDataBinding.<FragmentEarningsBinding>inflateInternal(inflater, R.layout.fragment_earnings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless inflate below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<FragmentEarningsBinding>inflateInternal(inflater, R.layout.fragment_earnings, null, false, component);
  }

  @NonNull
  public static FragmentEarningsBinding bind(@NonNull View view) {
    // Attaches to an already inflated fragment_earnings view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_earnings for this cast to succeed.
    return (FragmentEarningsBinding)bind(component, view, R.layout.fragment_earnings);
  }
}
