/*
 * Passes a TripsViewModel into the trip header toolbar, a layout included inside the header. None
 * of this layout's own views read the model, and no observable fields are watched. Two dirty bits
 * drive the updates: setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears these bits under the lock, forwards the current model to the toolbar binding when either
 * bit is set, and then lets that binding apply its own pending updates.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTripBindingImpl extends FragmentTripBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots in all. The header in slot 1 contains the toolbar include, whose binding is
        // placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"inc_trip_header_toolbar"},
            new int[] {2},
            new int[] {com.dalnotec.goupiloto.R.layout.inc_trip_header_toolbar});
        // Views that have ids but no binding expressions take slots 3 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.top_guide_line, 3);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.scroll_pager, 4);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included toolbar. It is the only receiver of the view model.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncTripHeaderToolbarBinding mboundView1;

    public FragmentTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] is the header, [4] the scroll container, [3] the guideline and [5] the pager.
     * The 0 means no observable fields are tracked.
     */
    private FragmentTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // The header's tag is cleared once mapBindings has located it.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalnotec.goupiloto.databinding.IncTripHeaderToolbarBinding) bindings[2];
        // Registers the toolbar binding as a child. Invalidation and lifecycle owner changes are
        // still forwarded to it explicitly.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Sets bit 0x2, so the first pass forwards the model to the toolbar even if setViewModel
        // is never called; in that case null is passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if either this binding or the toolbar binding has updates to apply.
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
        // 5 is the id this binding uses for viewModel. Any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.trips.TripsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotec.goupiloto.trips.TripsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass hand the new model to the toolbar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is also passed on to the toolbar binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is ever registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during the pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotec.goupiloto.trips.TripsViewModel viewModel = mViewModel;
        // 0x3 covers both bits. For example, after setViewModel (0x1) or invalidateAll (0x2), the
        // toolbar receives the current model, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setViewModel(viewModel);
        }
        // Runs after setViewModel on the toolbar, so its own pass sees the model just assigned.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
