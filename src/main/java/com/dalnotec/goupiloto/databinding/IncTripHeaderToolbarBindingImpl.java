/*
 * Colours a two-tab header and passes tab clicks on to a TripsViewModel. executeBindings reads the
 * view model's isPagerGeneralOptionSelected observable and listens to it, so flipping that value
 * swaps the selected and unselected colours on both icons and labels without any setter call.
 * Clicks go through two listeners created in the constructor with source ids 1 and 2. Both call
 * _internalCallbackOnClick, which reads the current view model and reports which tab was pressed.
 * Listeners are attached only on a full invalidate, while colours follow any dirty bit.
 */
package com.dalnotec.goupiloto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;

/**
 * Implementing the callback interface lets one method serve both tab listeners, which are told
 * apart by their source id.
 */
public class IncTripHeaderToolbarBindingImpl extends IncTripHeaderToolbarBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline is looked up by id; every other view is found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.headerGuideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Created once with source id 2 and attached to companiesTab.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public IncTripHeaderToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root, 1 to 3 are generalTab, generalIcon and
        // generalLabel, 4 to 6 are companiesTab, companiesIcon and companiesLabel, and 7 is the
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncTripHeaderToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the view model's selection observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.companiesIcon.setTag(null);
        this.companiesLabel.setTag(null);
        this.companiesTab.setTag(null);
        this.generalIcon.setTag(null);
        this.generalLabel.setTag(null);
        this.generalTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listeners again, and it also lies
                // inside the 0x7 colour mask.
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
        // Only variable id 5 is accepted, and it is cast to TripsViewModel.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.trips.TripsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.trips.TripsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 recomputes the colours but does not attach the listeners again; the
            // listeners read mViewModel at click time, so they see the new model anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered in executeBindings; any other
                // id is ignored.
                return onChangeViewModelIsPagerGeneralOptionSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPagerGeneralOptionSelected(androidx.databinding.ObservableBoolean ViewModelIsPagerGeneralOptionSelected, int fieldId) {
        // Field id 0 means the boolean's value changed; setting 0x1 makes the colour branch run on
        // the next pass.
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
        com.dalnotec.goupiloto.trips.TripsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPagerGeneralOptionSelected = null;
        boolean isPagerGeneralOptionSelected = false;
        int companiesIconColor = 0;
        int companiesLabelColor = 0;
        int generalIconColor = 0;
        int generalLabelColor = 0;

        // Example: when the observable flips to true the flags are 0x1; 0x1 & 0x7 is nonzero, so
        // the colours are recomputed, while 0x1 & 0x4 is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isPagerGeneralOptionSelected
                viewModelIsPagerGeneralOptionSelected = viewModel.isPagerGeneralOptionSelected();
            }
            // Registering null when there is no model removes the listener from a previous model's
            // observable.
            updateRegistration(0, viewModelIsPagerGeneralOptionSelected);


            // With no model or no observable the flag stays false, which gives the companies side
            // the selected colours.
            if (viewModelIsPagerGeneralOptionSelected != null) {
                // read viewModel.isPagerGeneralOptionSelected.get()
                isPagerGeneralOptionSelected = viewModelIsPagerGeneralOptionSelected.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isPagerGeneralOptionSelected) {
                        dirtyFlags |= 0x550L;
                }
                else {
                        dirtyFlags |= 0x2a8L;
                }
            }


            // read isPagerGeneralOptionSelected ? @color/header_pager_selected : @color/header_pager
            generalLabelColor = getColorFromResource(generalLabel, (isPagerGeneralOptionSelected) ? (R.color.header_pager_selected) : (R.color.header_pager));
            // read isPagerGeneralOptionSelected ? @color/header_pager : @color/header_pager_selected
            companiesIconColor = getColorFromResource(companiesIcon, (isPagerGeneralOptionSelected) ? (R.color.header_pager) : (R.color.header_pager_selected));
            // read isPagerGeneralOptionSelected ? @color/header_pager_selected : @color/header_pager
            generalIconColor = getColorFromResource(generalIcon, (isPagerGeneralOptionSelected) ? (R.color.header_pager_selected) : (R.color.header_pager));
            // read isPagerGeneralOptionSelected ? @color/header_pager : @color/header_pager_selected
            companiesLabelColor = getColorFromResource(companiesLabel, (isPagerGeneralOptionSelected) ? (R.color.header_pager) : (R.color.header_pager_selected));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // image tint lists need API 21

            if(getBuildSdkInt() >= 21) {
                this.companiesIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(companiesIconColor));
                this.generalIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(generalIconColor));
            }

            this.companiesLabel.setTextColor(companiesLabelColor);
            this.generalLabel.setTextColor(generalLabelColor);
        }
        // Listeners are attached only on a full invalidate; they are final fields that never
        // change, so attaching them again would make no difference.
        if ((dirtyFlags & 0x4L) != 0) {

            this.companiesTab.setOnClickListener(mCallback16);
            this.generalTab.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the constructor: 1 is generalTab and passes true, and 2 is
        // companiesTab and passes false.
        switch(sourceId) {
            case 1: {
                // generalTab
                // localize variables for thread safety
                com.dalnotec.goupiloto.trips.TripsViewModel viewModel = mViewModel;
                // A click that arrives before any view model is set does nothing.
                if (viewModel != null) {
                    viewModel.onViewPagerHeaderClick(true);
                }
                break;
            }
            case 2: {
                // companiesTab
                // localize variables for thread safety
                com.dalnotec.goupiloto.trips.TripsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onViewPagerHeaderClick(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPagerGeneralOptionSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
