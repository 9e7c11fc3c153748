/*
 * Gives typed access to the views of the fragment_home layout and holds the HomeViewModel they
 * display. An instance comes either from an inflate overload, which inflates the layout, or from
 * bind, which wraps a view that is already inflated. Overloads without a component argument pass
 * the default binding component to the deprecated overloads that take one. The subclass
 * FragmentHomeBindingImpl implements setViewModel, so the model field is written there and only
 * read here.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.home.HomeViewModel;

/**
 * Abstract because it only fixes the view fields and factory methods; dirty tracking, view updates
 * and click dispatch live in FragmentHomeBindingImpl.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView addressBox;

  @NonNull
  public final ConstraintLayout addressBoxContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatButton disconnectButton;

  @NonNull
  public final ImageView gps;

  @NonNull
  public final TextView internetStatus;

  @NonNull
  public final TextView lblLocationName;

  @NonNull
  public final TextView lblLocationType;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView navigationImg;

  @NonNull
  public final TextView penalizedMessage;

  @NonNull
  public final ImageView reload;

  @NonNull
  public final View separator1;

  @NonNull
  public final RelativeLayout statusContainer;

  /**
   * Protected so the subclass can assign it in setViewModel. It is null until then, and
   * getViewModel returns null meanwhile.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The view references arrive already resolved from the inflated hierarchy. _localFieldCount
   * tells the base class how many observable fields the subclass will register listeners on.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addressBox, ConstraintLayout addressBoxContainer, FrameLayout container,
      AppCompatButton disconnectButton, ImageView gps, TextView internetStatus,
      TextView lblLocationName, TextView lblLocationType, ImageView menu, ImageView navigationImg,
      TextView penalizedMessage, ImageView reload, View separator1, RelativeLayout statusContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBox = addressBox;
    this.addressBoxContainer = addressBoxContainer;
    this.container = container;
    this.disconnectButton = disconnectButton;
    this.gps = gps;
    this.internetStatus = internetStatus;
    this.lblLocationName = lblLocationName;
    this.lblLocationType = lblLocationType;
    this.menu = menu;
    this.navigationImg = navigationImg;
    this.penalizedMessage = penalizedMessage;
    this.reload = reload;
    this.separator1 = separator1;
    this.statusContainer = statusContainer;
  }

  /**
   * The implementation stores the model and requests a rebind; with null, the bound labels are set
   * to null text and the click handlers do nothing.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller that needs a different binding component must use
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the inflated root is not
    // added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container
    // until it is added to one.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home; the layout id chooses which
    // binding class is built.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
