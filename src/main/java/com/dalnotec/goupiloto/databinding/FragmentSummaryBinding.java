/*
 * Holds typed references to the views of the summary screen layout, together with the
 * SummaryViewModel variable that feeds them. It also offers static factories that either inflate
 * that layout or attach to a view already inflated from it. A concrete subclass locates each view
 * and passes it to the protected constructor, which stores it in a public final field. That
 * subclass also implements setViewModel to record the model and schedule a rebind. Overloads
 * without a component argument use the default binding component and delegate to the overloads
 * that take one, so every path ends in inflateInternal or bind with the fragment_summary layout
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.summary.SummaryViewModel;

public abstract class FragmentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Button buttonDateRangePicker;

  @NonNull
  public final Button buttonMes;

  @NonNull
  public final Button buttonSemanaActual;

  @NonNull
  public final ImageView canceledIcon;

  @NonNull
  public final TextView canceledTitle;

  @NonNull
  public final TextView canceledValue;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final ImageView revenueIcon;

  @NonNull
  public final TextView revenueTitle;

  @NonNull
  public final TextView revenueValue;

  @NonNull
  public final ImageView ridesIcon;

  @NonNull
  public final TextView ridesTitles;

  @NonNull
  public final TextView ridesValue;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final ImageView scheduledIcon;

  @NonNull
  public final TextView scheduledTitle;

  @NonNull
  public final TextView scheduledValue;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final Guideline topGuide;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel, so it
   * stays null until a model is assigned.
   */
  @Bindable
  protected SummaryViewModel mViewModel;

  /**
   * The views must already belong to the inflated hierarchy. _localFieldCount tells the base class
   * how many observable fields it may hold listeners for; the subclass passes 5, one per watched
   * field of the model.
   */
  protected FragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuide, Button buttonDateRangePicker, Button buttonMes,
      Button buttonSemanaActual, ImageView canceledIcon, TextView canceledTitle,
      TextView canceledValue, ConstraintLayout cardLayout, Guideline leftGuide,
      ImageView revenueIcon, TextView revenueTitle, TextView revenueValue, ImageView ridesIcon,
      TextView ridesTitles, TextView ridesValue, Guideline rightGuide, ImageView scheduledIcon,
      TextView scheduledTitle, TextView scheduledValue, View separator1, View separator2,
      View separator3, View separator4, Guideline topGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuide = bottomGuide;
    this.buttonDateRangePicker = buttonDateRangePicker;
    this.buttonMes = buttonMes;
    this.buttonSemanaActual = buttonSemanaActual;
    this.canceledIcon = canceledIcon;
    this.canceledTitle = canceledTitle;
    this.canceledValue = canceledValue;
    this.cardLayout = cardLayout;
    this.leftGuide = leftGuide;
    this.revenueIcon = revenueIcon;
    this.revenueTitle = revenueTitle;
    this.revenueValue = revenueValue;
    this.ridesIcon = ridesIcon;
    this.ridesTitles = ridesTitles;
    this.ridesValue = ridesValue;
    this.rightGuide = rightGuide;
    this.scheduledIcon = scheduledIcon;
    this.scheduledTitle = scheduledTitle;
    this.scheduledValue = scheduledValue;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.topGuide = topGuide;
  }

  /**
   * Implementations must store the model in mViewModel and mark the binding dirty so the views are
   * refreshed on the next pass. Null is accepted, and the bound values are then read as absent.
   */
  public abstract void setViewModel(@Nullable SummaryViewModel viewModel);

  @Nullable
  public SummaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated hierarchy is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here; inflateInternal builds the binding object that belongs to the
   * fragment_summary layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters from a container are applied to the root
   * view.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, null, false, component);
  }

  /**
   * The view must be the root of a fragment_summary layout, because the lookup in the component
   * overload is made against that layout id.
   */
  public static FragmentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSummaryBinding)bind(component, view, R.layout.fragment_summary);
  }
}
