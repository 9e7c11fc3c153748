/*
 * Declares the binding type for the inc_progress layout. It exposes the layout's ProgressBar as a
 * public field and holds a bindable LoadingState variable. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, and uses the default component
 * when none is given. The setter for the loading state is left to the subclass.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.core.generic.LoadingState;
import com.dalnotec.goupiloto.R;

/**
 * This is generated code. Do not modify by hand.
 */
@SuppressWarnings("unchecked")
public abstract class IncProgressBinding extends ViewDataBinding {
    /**
     * Visibility in the subclass is decided by this state's isLoading() observable, not by whether
     * the reference is set.
     */
    @Bindable
    protected LoadingState mLoadingState;

    @NonNull
    public static IncProgressBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncProgressBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        return ViewDataBinding.<IncProgressBinding>inflateInternal(inflater, R.layout.inc_progress, root, attachToRoot, component);
    }

    @NonNull
    public static IncProgressBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncProgressBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // No parent is passed, so the view is inflated detached and is not attached anywhere.
        return ViewDataBinding.<IncProgressBinding>inflateInternal(inflater, R.layout.inc_progress, null, false, component);
    }

    public static IncProgressBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncProgressBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        return (IncProgressBinding)bind(component, view, R.layout.inc_progress);
    }

    @Nullable
    public LoadingState getLoadingState() {
        return mLoadingState;
    }

    public abstract void setLoadingState(@Nullable final LoadingState loadingState);

    /**
     * Assigned once, from the constructor argument that the subclass pulls out of slot 1 of its
     * bindings array.
     */
    @NonNull
    public final ProgressBar progress;

    protected IncProgressBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
            final int _localFieldCount, @NonNull final ProgressBar progress) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1
        // for the isLoading observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
    }
}
