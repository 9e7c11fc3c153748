package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.offline.OfflineViewModel;

/**
 * Binding for the offline screen: the menu button that opens the drawer and the button that
 * goes online, both routed to OfflineViewModel.
 */
public abstract class FragmentOfflineBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views; its click goes to onMainNavigationButtonClick.
   */
  @NonNull
  public final ImageView menu;

  /**
   * Filled from slot 0, the root of the layout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @Bindable
  protected OfflineViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observable registrations; the implementation passes 1.
   */
  protected FragmentOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menu, ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
    this.parent = parent;
  }

  /**
   * A null view model is accepted; clicks are then ignored.
   */
  public abstract void setViewModel(@Nullable OfflineViewModel viewModel);

  @Nullable
  public OfflineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_offline; the result is cast to this type, so the layout must
    // produce this binding.
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, null, false, component);
  }

  @NonNull
  public static FragmentOfflineBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from fragment_offline.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_offline for this cast to succeed.
    return (FragmentOfflineBinding)bind(component, view, R.layout.fragment_offline);
  }
}
