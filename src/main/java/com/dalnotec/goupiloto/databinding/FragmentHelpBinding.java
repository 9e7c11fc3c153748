package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.help.HelpViewModel;

/**
 * Binding for the help screen: an image, the help text and the button that sends the help
 * request through HelpViewModel.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor from the mapped views.
   */
  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Set only through setViewModel. It is null until one is set.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the implementation can watch.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView helpImg, TextView helpText, ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpImg = helpImg;
    this.helpText = helpText;
    this.parent = parent;
  }

  /**
   * A null view model is accepted; clicks are then ignored.
   */
  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    // Returns the last view model set, possibly null.
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the non-deprecated overloads delegate to the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_help; the result is cast to this type, so the layout must
    // produce this binding.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_help view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_help for this cast to succeed.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
