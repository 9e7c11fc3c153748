/*
 * Holds typed references to the views of the fragment_settings layout and the SettingsViewModel
 * bound to it, on top of ViewDataBinding. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view already inflated from
 * fragment_settings. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The subclass supplies
 * setViewModel and does all value binding and click routing; this class only stores the views and
 * the model.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final ImageView iconOption;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView optionSubTitle;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final ConstraintLayout userData;

  @NonNull
  public final ConstraintLayout userPassword;

  @NonNull
  public final ImageView userPasswordIcon;

  @NonNull
  public final ImageView userPasswordImage;

  @NonNull
  public final TextView userPasswordSubTitle;

  @NonNull
  public final TextView userPasswordTitle;

  @NonNull
  public final ConstraintLayout viewParent;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The views arrive already located from the mapped slot array. The base constructor receives
   * _localFieldCount, the number of observables this binding may watch.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuide, ImageView iconOption, ImageView image, Guideline leftGuide,
      TextView optionSubTitle, TextView optionTitle, Guideline rightGuide, View separator1,
      View separator2, TextView subTitle, TextView title, Guideline topGuide,
      ConstraintLayout userData, ConstraintLayout userPassword, ImageView userPasswordIcon,
      ImageView userPasswordImage, TextView userPasswordSubTitle, TextView userPasswordTitle,
      ConstraintLayout viewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuide = bottomGuide;
    this.iconOption = iconOption;
    this.image = image;
    this.leftGuide = leftGuide;
    this.optionSubTitle = optionSubTitle;
    this.optionTitle = optionTitle;
    this.rightGuide = rightGuide;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.subTitle = subTitle;
    this.title = title;
    this.topGuide = topGuide;
    this.userData = userData;
    this.userPassword = userPassword;
    this.userPasswordIcon = userPasswordIcon;
    this.userPasswordImage = userPasswordImage;
    this.userPasswordSubTitle = userPasswordSubTitle;
    this.userPasswordTitle = userPasswordTitle;
    this.viewParent = viewParent;
  }

  /**
   * Null is accepted and clears the title text on the next pass; the click handlers then ignore
   * clicks.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the component overload with the default component, which may be null if none was
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent; false lets parent supply only layout
    // params.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, so it gets no container layout params and must be added
    // by the caller.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_settings, since the layout id decides which
    // binding class is created.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
