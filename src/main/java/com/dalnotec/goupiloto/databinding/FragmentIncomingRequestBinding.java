/*
 * Gives typed access to the views of the fragment_incoming_request layout and holds the
 * IncomingRequestViewModel they display. An instance comes either from an inflate overload, which
 * inflates the layout, or from bind, which wraps a view that is already inflated. Overloads
 * without a component argument pass the default binding component on. The views, including three
 * guidelines, are fixed at construction, while the model is set later through the abstract
 * setViewModel.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.incoming_request.IncomingRequestViewModel;

/**
 * Declares only the view fields and factory methods; updating the views from the model and the
 * body of setViewModel belong to a subclass.
 */
public abstract class FragmentIncomingRequestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundPrimary;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView initLocation;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblLocationName;

  @NonNull
  public final TextView lblScheduleDate;

  @NonNull
  public final TextView lblUserName;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline leftGuideInit;

  @NonNull
  public final TextView origin;

  @NonNull
  public final AppCompatRatingBar ratingUser;

  @NonNull
  public final Guideline rightGuide;

  /**
   * Protected so the subclass can assign it. It stays null until setViewModel runs, and
   * getViewModel returns it as it is.
   */
  @Bindable
  protected IncomingRequestViewModel mViewModel;

  /**
   * Each view argument is stored in a final field. _localFieldCount is forwarded so the base class
   * can size its slots for observable listeners.
   */
  protected FragmentIncomingRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout backgroundPrimary, Button btnAccept, Button btnReject,
      ImageView imgUser, TextView initLocation, TextView lblCount, TextView lblLocationName,
      TextView lblScheduleDate, TextView lblUserName, Guideline leftGuide, Guideline leftGuideInit,
      TextView origin, AppCompatRatingBar ratingUser, Guideline rightGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPrimary = backgroundPrimary;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.imgUser = imgUser;
    this.initLocation = initLocation;
    this.lblCount = lblCount;
    this.lblLocationName = lblLocationName;
    this.lblScheduleDate = lblScheduleDate;
    this.lblUserName = lblUserName;
    this.leftGuide = leftGuide;
    this.leftGuideInit = leftGuideInit;
    this.origin = origin;
    this.ratingUser = ratingUser;
    this.rightGuide = rightGuide;
  }

  /**
   * Abstract so the implementing subclass can mark its own state dirty and request a rebind when
   * the model is replaced.
   */
  public abstract void setViewModel(@Nullable IncomingRequestViewModel viewModel);

  @Nullable
  public IncomingRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIncomingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller that needs a different binding component must use
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the inflated root is not
    // added to it.
    return ViewDataBinding.<FragmentIncomingRequestBinding>inflateInternal(inflater, R.layout.fragment_incoming_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container
    // until it is added to one.
    return ViewDataBinding.<FragmentIncomingRequestBinding>inflateInternal(inflater, R.layout.fragment_incoming_request, null, false, component);
  }

  public static FragmentIncomingRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomingRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_incoming_request; the layout id chooses
    // which binding class is built.
    return (FragmentIncomingRequestBinding)bind(component, view, R.layout.fragment_incoming_request);
  }
}
