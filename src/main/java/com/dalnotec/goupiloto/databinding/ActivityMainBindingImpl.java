package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_main. Its only expression is the toolbar's constraintLayoutForStatusBar
 * attribute, which hands the toolbar and the content layout to StatusBarBindingAdapter once, on
 * the first full bind; the view model is stored but read by no expression.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // activity_main includes no other binding layout.
        sIncludes = null;
        // Each id maps to its slot in the bindings array; these numbers must match the indexes the
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the drawer (root tag) and slot 1 the toolbar (binding_1 tag); every other view
        // is found by its id and lands in slots 2 to 9.
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.content_container, 2);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.map, 3);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.main_nav_host, 4);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.internet_container, 5);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.progress_parent, 6);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.progress_bar, 7);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.nav_view, 8);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.version_app, 9);
    }

    /**
     * mapBindings walks the view tree once and fills every slot, so views are not looked up again
     * on access.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the two tagged views and the eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The casts fail if a view's type in activity_main changes without this list changing with it.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable field is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.mapbox.maps.MapView) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Only the tagged views lose their tags; the id-only views never had one.
        this.drawerLayout.setTag(null);
        this.toolbar.setTag(null);
        // Marks the root with this binding, so binding the same root again returns this one.
        setRootTag(root);
        // Schedules the first full bind; the status bar margin is applied then, not in this
        // constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock executeBindings uses to read and reset the flags.
        synchronized(this) {
                // Flag 0 is the only flag: the full bind that installs the status bar margin.
                mDirtyFlags = 0x1L;
        }
        // The bind runs on the next frame, or at once if executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags start with every bit set, so this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable; any other id is reported as not set.
        if (5 == variableId) {
            // Throws ClassCastException if the object is not a MainViewModel; null is accepted.
            setViewModel((com.dalnotec.goupiloto.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // A false result tells a generic caller this layout has no such variable.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.main.MainViewModel ViewModel) {
        // No expression reads the view model, so storing it needs no dirty flag and no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared in one locked step, so a flag set during the bind waits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        // The expression names views only, so it runs on a full bind and never again.
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            com.dalnotec.goupiloto.main.StatusBarBindingAdapterKt.setToolbarStatusBarMargin(this.toolbar, this.contentContainer);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
