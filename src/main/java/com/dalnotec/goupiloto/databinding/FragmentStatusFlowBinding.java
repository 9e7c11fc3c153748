/*
 * Declares the typed binding for the status flow layout. It exposes 26 of the layout's views as
 * final non-null fields and holds a StatusFlowViewModel as the bindable variable. Static factories
 * inflate the fragment_status_flow layout or bind an existing view of it. The abstract
 * setViewModel is left to a subclass, which stores the model in mViewModel, and the shorter
 * factory overloads pass the default binding component to the deprecated ones that call the
 * library.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.status_flow.StatusFlowViewModel;

public abstract class FragmentStatusFlowBinding extends ViewDataBinding {
  /**
   * arrivedView and arrivedView1 are typed as plain View, so callers needing widget-specific
   * methods must cast.
   */
  @NonNull
  public final View arrivedView;

  @NonNull
  public final View arrivedView1;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final AppCompatButton btnStatus;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView hourTime;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView priorityType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout ridePreferencesLy;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView sAddress;

  @NonNull
  public final TextView sAddressDetail;

  @NonNull
  public final ImageView statusArrivedImg;

  @NonNull
  public final ImageView statusFinishedImg;

  @NonNull
  public final ImageView statusPickedUpImg;

  @NonNull
  public final AppCompatButton toggleT;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final ConstraintLayout tracking;

  @NonNull
  public final ConstraintLayout trackingParent;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final AppCompatRatingBar userRating;

  @Bindable
  protected StatusFlowViewModel mViewModel;

  /**
   * After the three common arguments the views come in alphabetical order of field name; several
   * share a type, so a subclass that passes two of them in swapped positions still compiles but
   * binds the wrong views.
   */
  protected FragmentStatusFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrivedView, View arrivedView1, Button btnCancel, AppCompatButton btnStatus,
      FrameLayout container, TextView hourTime, ImageView imgCall, ImageView imgMsg,
      Guideline leftGuide, TextView origin, TextView priorityType, RecyclerView recyclerView,
      ConstraintLayout ridePreferencesLy, Guideline rightGuide, TextView sAddress,
      TextView sAddressDetail, ImageView statusArrivedImg, ImageView statusFinishedImg,
      ImageView statusPickedUpImg, AppCompatButton toggleT, Guideline topGuide,
      ConstraintLayout tracking, ConstraintLayout trackingParent, ImageView userImg,
      TextView userName, AppCompatRatingBar userRating) {
    // _localFieldCount sizes the library's table of observable registrations that the subclass
    // uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivedView = arrivedView;
    this.arrivedView1 = arrivedView1;
    this.btnCancel = btnCancel;
    this.btnStatus = btnStatus;
    this.container = container;
    this.hourTime = hourTime;
    this.imgCall = imgCall;
    this.imgMsg = imgMsg;
    this.leftGuide = leftGuide;
    this.origin = origin;
    this.priorityType = priorityType;
    this.recyclerView = recyclerView;
    this.ridePreferencesLy = ridePreferencesLy;
    this.rightGuide = rightGuide;
    this.sAddress = sAddress;
    this.sAddressDetail = sAddressDetail;
    this.statusArrivedImg = statusArrivedImg;
    this.statusFinishedImg = statusFinishedImg;
    this.statusPickedUpImg = statusPickedUpImg;
    this.toggleT = toggleT;
    this.topGuide = topGuide;
    this.tracking = tracking;
    this.trackingParent = trackingParent;
    this.userImg = userImg;
    this.userName = userName;
    this.userRating = userRating;
  }

  public abstract void setViewModel(@Nullable StatusFlowViewModel viewModel);

  @Nullable
  public StatusFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStatusFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_status_flow and returns its binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_status_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload it reaches inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place the returned root view in a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_status_flow, null, false, component);
  }

  public static FragmentStatusFlowBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_status_flow layout.
    return (FragmentStatusFlowBinding)bind(component, view, R.layout.fragment_status_flow);
  }
}
