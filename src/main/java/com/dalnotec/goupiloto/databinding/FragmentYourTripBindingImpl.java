/*
 * Binds a layout whose root is a ConstraintLayout, which holds a header container, a nested scroll
 * view, a guideline, a ViewPager and an included header-toolbar binding. The only variable is a
 * YourTripsViewModel. Setting it marks a dirty bit and requests a rebind. executeBindings then
 * forwards the same view model to the included binding and runs that binding's pending work in the
 * same pass. Invalidation, pending-binding checks and lifecycle-owner changes are each passed on
 * to the included binding too.
 */
package com.dalnotec.goupiloto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentYourTripBindingImpl extends FragmentYourTripBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has six slots: 0 is the root, 1 the header container, 2 the included
        // binding, and 3 to 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include inside slot 1 is stored in slot 2 as a binding object, which is why the
        // constructor casts bindings[2] to IncYourTripHeaderToolbarBinding rather than to a View.
        sIncludes.setIncludes(1, 
            new String[] {"inc_your_trip_header_toolbar"},
            new int[] {2},
            new int[] {com.dalnotec.goupiloto.R.layout.inc_your_trip_header_toolbar});
        // Views that have ids but no binding expressions are indexed here, so mapBindings can
        // place the guideline, scroll view and pager in slots 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.top_guide_line, 3);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.scroll_pager, 4);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncYourTripHeaderToolbarBinding mboundView1;

    public FragmentYourTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a six-slot array from the two
        // static tables; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentYourTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalnotec.goupiloto.databinding.IncYourTripHeaderToolbarBinding) bindings[2];
        // Registering the include as a contained binding ties it to this one, so executeBindingsOn
        // in executeBindings can drive it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flags instead of OR-ing them clears a pending view-model bit, but
                // 0x2 alone still passes the 0x3 mask in executeBindings, so the model is pushed
                // anyway.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, because its own views depend on state this
        // binding does not track.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and nothing is stored.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.your_trips.YourTripsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.your_trips.YourTripsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flags are changed under the same lock that executeBindings uses to snapshot and
            // clear them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observable local fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one step, so a setter that runs during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotec.goupiloto.your_trips.YourTripsViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the include
        // receives the new model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setViewModel(viewModel);
        }
        // The include's pending bindings run here on every pass, whether or not the mask matched.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
