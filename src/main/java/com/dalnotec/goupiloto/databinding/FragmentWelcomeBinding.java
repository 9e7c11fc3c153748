/*
 * Exposes the two buttons of the fragment_welcome layout, signIn and signUp, and the
 * WelcomeViewModel they bind to. The static inflate and bind methods create an instance from the
 * layout resource or from an already inflated view through the data binding base class. A concrete
 * subclass implements setViewModel, and getViewModel returns null until a model has been set.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.welcome.WelcomeViewModel;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button signIn;

  @NonNull
  public final Button signUp;

  @Bindable
  protected WelcomeViewModel mViewModel;

  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button signIn, Button signUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signIn = signIn;
    this.signUp = signUp;
  }

  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_welcome; when attachToRoot is true the tree is added to root, and
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root view to a hierarchy itself.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a ViewDataBinding for the layout id, hence the cast.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
