/*
 * Holds the views of the fragment_rating layout as public fields, together with the
 * RatingViewModel variable. Static inflate and bind methods go through ViewDataBinding to produce
 * the concrete binding for that layout, and the concrete subclass supplies setViewModel.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.rating.RatingViewModel;

public abstract class FragmentRatingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView commentaryTitle;

  @NonNull
  public final EditText comments;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView rateWithTxt;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final RatingBar userRating;

  /**
   * Set by the subclass's setViewModel; it stays null until then, so getViewModel can return null.
   */
  @Bindable
  protected RatingViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observer slots, one per observable the
   * subclass watches.
   */
  protected FragmentRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextView commentaryTitle, EditText comments,
      ConstraintLayout frameLayout, Guideline leftGuide, TextView rateWithTxt,
      Guideline rightGuide, Guideline topGuide, ImageView userImg, RatingBar userRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.commentaryTitle = commentaryTitle;
    this.comments = comments;
    this.frameLayout = frameLayout;
    this.leftGuide = leftGuide;
    this.rateWithTxt = rateWithTxt;
    this.rightGuide = rightGuide;
    this.topGuide = topGuide;
    this.userImg = userImg;
    this.userRating = userRating;
  }

  public abstract void setViewModel(@Nullable RatingViewModel viewModel);

  @Nullable
  public RatingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default binding component; the four-argument overload passes a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated layout to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentRatingBinding>inflateInternal(inflater, R.layout.fragment_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout is inflated without parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentRatingBinding>inflateInternal(inflater, R.layout.fragment_rating, null, false, component);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from fragment_rating for the cast to this
    // type to succeed.
    return (FragmentRatingBinding)bind(component, view, R.layout.fragment_rating);
  }
}
