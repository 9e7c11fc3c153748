/*
 * Declares the binding type for the inc_message layout. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. The two bindable fields hold the
 * message text and a nullable flag that says whether the message shows. The setters are left to
 * subclasses; the shown subclass stores the value, sets a dirty bit and requests a rebind.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;

/**
 * This is generated code. Do not modify by hand.
 */
@SuppressWarnings("unchecked")
public abstract class IncMessageBinding extends ViewDataBinding {
    /**
     * Marked bindable so change notifications for the message reach observers of this binding.
     */
    @Bindable
    protected String mMessage;

    /**
     * This is a boxed Boolean and may be null; the implementation turns null into false with
     * safeUnbox.
     */
    @Bindable
    protected Boolean mShowMessage;

    @NonNull
    public static IncMessageBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncMessageBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        return ViewDataBinding.<IncMessageBinding>inflateInternal(inflater, R.layout.inc_message, root, attachToRoot, component);
    }

    @NonNull
    public static IncMessageBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncMessageBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // No parent is passed here, so the inflated view is not attached to any root.
        return ViewDataBinding.<IncMessageBinding>inflateInternal(inflater, R.layout.inc_message, null, false, component);
    }

    public static IncMessageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncMessageBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        return (IncMessageBinding)bind(component, view, R.layout.inc_message);
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setMessage(@Nullable final String message);

    @Nullable
    public Boolean getShowMessage() {
        return mShowMessage;
    }

    public abstract void setShowMessage(@Nullable final Boolean showMessage);

    /**
     * _localFieldCount tells the base class how many observable fields it must keep listeners for;
     * each subclass passes its own count.
     */
    protected IncMessageBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
            final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
