/*
 * Declares the abstract binding for fragment_no_internet_connection, which holds the image and
 * text views and the view model field, plus static inflate and bind entry points. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call inflateInternal or bind with this fixed layout id.
 * FragmentNoInternetConnectionBindingImpl supplies the views from its mapped bindings array.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.no_internet_connection.NoInternetConnectionViewModel;

/**
 * Binding for the no-internet overlay: an image and a static text, nothing bound.
 */
public abstract class FragmentNoInternetConnectionBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped bindings; the field is final, so it stays fixed for the life
   * of the binding.
   */
  @NonNull
  public final ImageView imgNoConnection;

  /**
   * Filled from slot 2 of the mapped bindings.
   */
  @NonNull
  public final TextView informationText;

  @Bindable
  protected NoInternetConnectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentNoInternetConnectionBindingImpl passes 0.
   */
  protected FragmentNoInternetConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgNoConnection, TextView informationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoConnection = imgNoConnection;
    this.informationText = informationText;
  }

  /**
   * The layout binds no view model expression, so the implementation only stores it.
   */
  public abstract void setViewModel(@Nullable NoInternetConnectionViewModel viewModel);

  /**
   * Returns null until setViewModel runs, because nothing in this class assigns the field.
   */
  @Nullable
  public NoInternetConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_no_internet_connection; the result is cast to this type, so the layout must
    // produce this binding.
    return ViewDataBinding.<FragmentNoInternetConnectionBinding>inflateInternal(inflater, R.layout.fragment_no_internet_connection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so no parent layout
    // params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoInternetConnectionBinding>inflateInternal(inflater, R.layout.fragment_no_internet_connection, null, false, component);
  }

  @NonNull
  public static FragmentNoInternetConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoInternetConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_no_internet_connection for this cast to succeed.
    return (FragmentNoInternetConnectionBinding)bind(component, view, R.layout.fragment_no_internet_connection);
  }
}
