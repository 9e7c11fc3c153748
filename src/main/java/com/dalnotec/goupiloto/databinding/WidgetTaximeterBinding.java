/*
 * Wraps the inflated taximeter widget layout, a FrameLayout root with a close text button, an
 * image, a ConstraintLayout and two text views, in one object with typed fields. inflate creates
 * the view tree and passes it to bind, which looks up each required child by id. A missing child
 * makes bind throw rather than return a partial binding.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.goupiloto.R;

public final class WidgetTaximeterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final ImageView buttonSimplifiedCodingExpanded;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView taximeterCharge;

  @NonNull
  public final TextView title;

  private WidgetTaximeterBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonClose,
      @NonNull ImageView buttonSimplifiedCodingExpanded, @NonNull ConstraintLayout parent,
      @NonNull TextView taximeterCharge, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSimplifiedCodingExpanded = buttonSimplifiedCodingExpanded;
    this.parent = parent;
    this.taximeterCharge = taximeterCharge;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaximeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaximeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is added to the parent by hand below; this keeps the
    // returned root the widget's own FrameLayout.
    View root = inflater.inflate(R.layout.widget_taximeter, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaximeterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break out of this block leaves id naming
    // the first child that could not be found.
    missingId: {
      id = R.id.buttonClose;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonSimplifiedCodingExpanded;
      ImageView buttonSimplifiedCodingExpanded = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimplifiedCodingExpanded == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.taximeter_charge;
      TextView taximeterCharge = ViewBindings.findChildViewById(rootView, id);
      if (taximeterCharge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the passed view to be a FrameLayout, as the widget_taximeter root is.
      return new WidgetTaximeterBinding((FrameLayout) rootView, buttonClose,
          buttonSimplifiedCodingExpanded, parent, taximeterCharge, title);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
