/*
 * Holds the message-body and timestamp views of the sent-message row, found by id when the row is
 * bound. inflate creates the row, optionally adds it to a parent and then binds it. bind throws
 * with the resource name of the first id it cannot find.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.goupiloto.R;

/**
 * A view binding class for the layout files without layout variations or included layouts and
 * generated for view binding.
 */
@SuppressWarnings("all")
public final class ListItemSentMessageBinding implements ViewBinding {
  /**
   * bind casts the row to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView timestamp;

  private ListItemSentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageBody, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.messageBody = messageBody;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row instead of the parent, while the parent's layout
    // params still apply; attaching is done by hand afterward.
    View root = inflater.inflate(R.layout.list_item_sent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSentMessageBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the first missing view; the message
    // body is checked before the timestamp.
    missingId: {
      id = R.id.message_body;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new ListItemSentMessageBinding((RelativeLayout) rootView, messageBody, timestamp);
    }
    // Reached only by a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
