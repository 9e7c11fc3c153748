package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ListView;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.chat.ChatViewModel;

/**
 * Binding for the chat screen: the message list, the message field kept in two-way sync with
 * ChatViewModel.messageField and the send button.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText messageField;

  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final ImageView sendMessage;

  /**
   * This field is written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass watches, and it sizes
   * the base class's listener table.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText messageField, ListView recyclerView, ImageView sendMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageField = messageField;
    this.recyclerView = recyclerView;
    this.sendMessage = sendMessage;
  }

  /**
   * A null view model is accepted; the implementation then stops pushing values into the field
   * and ignores edits and clicks.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_chat; the result is cast to this type, so the layout must
    // produce this binding.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component, and the root is returned unattached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View view) {
    // The view must be the root of fragment_chat. It gets the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_chat for this cast to succeed.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
