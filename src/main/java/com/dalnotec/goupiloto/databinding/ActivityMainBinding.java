package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.main.MainViewModel;
import com.google.android.material.navigation.NavigationView;
import com.mapbox.maps.MapView;

/**
 * Binding for the main activity: the drawer with its navigation view and version text, and the
 * content with the toolbar, the map the home screen draws on, the navigation host, the container
 * of the no-internet overlay and the payment progress overlay.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout internetContainer;

  @NonNull
  public final FragmentContainerView mainNavHost;

  @NonNull
  public final MapView map;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressParent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionApp;

  /**
   * Null until setViewModel or setVariable stores one; no view changes when it is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The view arguments must arrive in this order; the implementation class picks each one out of
   * the mapped bindings array by index.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, DrawerLayout drawerLayout, FrameLayout internetContainer,
      FragmentContainerView mainNavHost, MapView map, NavigationView navView,
      ProgressBar progressBar, FrameLayout progressParent, Toolbar toolbar, TextView versionApp) {
    // _localFieldCount is how many observable fields the binding watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.drawerLayout = drawerLayout;
    this.internetContainer = internetContainer;
    this.mainNavHost = mainNavHost;
    this.map = map;
    this.navView = navView;
    this.progressBar = progressBar;
    this.progressParent = progressParent;
    this.toolbar = toolbar;
    this.versionApp = versionApp;
  }

  /**
   * The layout binds no view model expression, so the implementation only stores it.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root the root supplies the layout params; attachToRoot true also adds the
   * drawer to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_main; the result is cast to this type, so the layout must
    // produce this binding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds with the default component; the view must be activity_main's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_main for this cast to succeed.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
