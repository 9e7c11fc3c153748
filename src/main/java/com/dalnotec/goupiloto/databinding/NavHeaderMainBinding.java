/*
 * Holds the navigation header's three text views and guideline, found by id in an inflated
 * nav_header_main tree. inflate never attaches during inflation; when asked, it adds the view to
 * the parent itself and then calls bind. bind looks up each id in turn and throws on the first one
 * it cannot find.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.goupiloto.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView circleName;

  @NonNull
  public final TextView lblMenuEmail;

  @NonNull
  public final TextView lblMenuName;

  @NonNull
  public final Guideline topGuideLine;

  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView circleName,
      @NonNull TextView lblMenuEmail, @NonNull TextView lblMenuName,
      @NonNull Guideline topGuideLine) {
    this.rootView = rootView;
    this.circleName = circleName;
    this.lblMenuEmail = lblMenuEmail;
    this.lblMenuName = lblMenuName;
    this.topGuideLine = topGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets it supply layout params; attaching happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the missing view.
    int id;
    // Any break out of this labeled block skips construction and drops to the error path below.
    missingId: {
      id = R.id.circle_name;
      TextView circleName = ViewBindings.findChildViewById(rootView, id);
      if (circleName == null) {
        break missingId;
      }

      id = R.id.lblMenuEmail;
      TextView lblMenuEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblMenuEmail == null) {
        break missingId;
      }

      id = R.id.lblMenuName;
      TextView lblMenuName = ViewBindings.findChildViewById(rootView, id);
      if (lblMenuName == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, circleName, lblMenuEmail,
          lblMenuName, topGuideLine);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
