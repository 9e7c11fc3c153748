/*
 * Looks up the four child views of the received-message row by id and holds them in final fields.
 * If the layout lacks one of them, it fails at once with the missing view's resource name. inflate
 * builds the row and then hands it to bind.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.goupiloto.R;

/**
 * A view binding class for the layout files without layout variations or included layouts and
 * generated for view binding.
 */
@SuppressWarnings("all")
public final class ListItemReceiveMessageBinding implements ViewBinding {
  /**
   * bind casts the row to ConstraintLayout, so a layout whose root is of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget can serve as the avatar.
   */
  @NonNull
  public final View avatar;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView timestamp;

  private ListItemReceiveMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View avatar,
      @NonNull TextView messageBody, @NonNull TextView name, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageBody = messageBody;
    this.name = name;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReceiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReceiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself rather than the parent, while the parent
    // still supplies the layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.list_item_receive_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReceiveMessageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break from this block names exactly the first
    // view not found. Views are checked in this order: avatar, message body, name, timestamp.
    missingId: {
      id = R.id.avatar;
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_body;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new ListItemReceiveMessageBinding((ConstraintLayout) rootView, avatar, messageBody,
          name, timestamp);
    }
    // Reached only through a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
