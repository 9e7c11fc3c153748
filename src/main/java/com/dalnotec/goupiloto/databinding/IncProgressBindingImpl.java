/*
 * Shows or hides a view and a ProgressBar together according to a LoadingState. At bind time it
 * reads the state's isLoading() observable boolean and registers a listener on it, so later
 * changes to that boolean trigger a rebind without any setter call. setLoadingState and the
 * observable callback each set their own dirty bit. executeBindings reads the current value,
 * registers the current observable again and gives both views the same visibility.
 */
package com.dalnotec.goupiloto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncProgressBindingImpl extends IncProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes or id-only views, so both slots come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public IncProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There are two slots: 0 is a plain View and 1 is the ProgressBar.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private IncProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // One local field, slot 0, is reserved for observing loadingState.isLoading().
        super(bindingComponent, roots[0], 1
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidate reads the state again and
                // registers the observable again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setLoadingState((com.dalnotec.core.generic.LoadingState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable com.dalnotec.core.generic.LoadingState LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            // Bit 0x2 marks that the state reference itself was replaced, which also falls inside
            // the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered in executeBindings; any other id is
        // ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingStateIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingStateIsLoading(androidx.databinding.ObservableBoolean LoadingStateIsLoading, int fieldId) {
        // Field id 0 means the observable's value changed; setting 0x1 makes the next
        // executeBindings read get() again, and returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotec.core.generic.LoadingState loadingState = mLoadingState;
        androidx.databinding.ObservableBoolean loadingStateIsLoading = null;
        boolean isLoading = false;
        int isLoadingViewGONEViewVISIBLE = 0;

        // Any of the three bits triggers the same work, because both views depend on one value;
        // for example an observable change gives 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            if (loadingState != null) {
                // read loadingState.isLoading()
                loadingStateIsLoading = loadingState.isLoading();
            }
            // Registering null when there is no state removes the listener from a previous
            // observable, so a replaced state no longer drives the views.
            updateRegistration(0, loadingStateIsLoading);


            // With no state or no observable, isLoading stays false and both views become GONE.
            if (loadingStateIsLoading != null) {
                // read loadingState.isLoading().get()
                isLoading = loadingStateIsLoading.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read isLoading ? View.VISIBLE : View.GONE
            isLoadingViewGONEViewVISIBLE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The view and the progress bar always receive the same visibility.
            this.mboundView0.setVisibility(isLoadingViewGONEViewVISIBLE);
            this.progress.setVisibility(isLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState.isLoading()
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): null
    flag mapping end*/
}
