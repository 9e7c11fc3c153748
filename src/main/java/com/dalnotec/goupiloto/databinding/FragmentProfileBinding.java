/*
 * Holds typed references to the views of the fragment_profile layout, together with the
 * ProfileViewModel bound to it. An instance comes from the static inflate methods, which inflate
 * R.layout.fragment_profile, or from bind, which wraps a view already inflated from that layout.
 * Both paths go through ViewDataBinding helpers, using either the default component from
 * DataBindingUtil or one the caller supplies. The subclass looks up each view, casts it and passes
 * it to the constructor, which stores it in the matching final field. setViewModel is left for the
 * subclass to implement.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final SwitchCompat cheaperTariffSwitch;

  @NonNull
  public final TextView circleName;

  @NonNull
  public final TextView economicTariff;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView mobileTitle;

  @NonNull
  public final TextView modelTitle;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView numberTitle;

  @NonNull
  public final ImageView qrScan;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView serviceTypeTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtFirstName;

  @NonNull
  public final EditText txtLastName;

  @NonNull
  public final EditText txtModel;

  @NonNull
  public final EditText txtNumber;

  @NonNull
  public final EditText txtPhoneNumber;

  @NonNull
  public final EditText txtService;

  /**
   * The container view, exposed so callers can reach it without a lookup.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The
   * twenty-six views arrive in the same order as the fields and are stored as given, so the
   * subclass must pass them already cast to these types.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuide, Button btnSave, SwitchCompat cheaperTariffSwitch,
      TextView circleName, TextView economicTariff, TextView emailTitle, CircleImageView imgProfile,
      TextView lastNameTitle, Guideline leftGuide, TextView mobileTitle, TextView modelTitle,
      TextView nameTitle, TextView numberTitle, ImageView qrScan, Guideline rightGuide,
      TextView serviceTypeTitle, TextView title, Guideline topGuide, EditText txtEmail,
      EditText txtFirstName, EditText txtLastName, EditText txtModel, EditText txtNumber,
      EditText txtPhoneNumber, EditText txtService, ConstraintLayout viewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuide = bottomGuide;
    this.btnSave = btnSave;
    this.cheaperTariffSwitch = cheaperTariffSwitch;
    this.circleName = circleName;
    this.economicTariff = economicTariff;
    this.emailTitle = emailTitle;
    this.imgProfile = imgProfile;
    this.lastNameTitle = lastNameTitle;
    this.leftGuide = leftGuide;
    this.mobileTitle = mobileTitle;
    this.modelTitle = modelTitle;
    this.nameTitle = nameTitle;
    this.numberTitle = numberTitle;
    this.qrScan = qrScan;
    this.rightGuide = rightGuide;
    this.serviceTypeTitle = serviceTypeTitle;
    this.title = title;
    this.topGuide = topGuide;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtModel = txtModel;
    this.txtNumber = txtNumber;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtService = txtService;
    this.viewParent = viewParent;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false the new view is not added to
    // root, which only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and lookup of every view happen inside inflateInternal, keyed by the profile
    // layout id.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a container.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_profile layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }

  /**
   * An implementation must assign mViewModel, or getViewModel keeps returning the old value.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }
}
