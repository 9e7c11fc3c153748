/*
 * Binds the trip header toolbar to a YourTripsViewModel: the selected-tab flag colours the icons
 * and labels, and clicks on the two tab areas go to the view model. Changes are kept as bits in
 * mDirtyFlags: 0x1 when the observed selection flag changes, 0x2 when a new view model is set and
 * 0x4 for a full invalidation. requestRebind leads the library to call executeBindings, which
 * takes a snapshot of those bits, clears them and refreshes only the views they affect. Clicks
 * arrive through two callback objects that are routed by source id into _internalCallbackOnClick.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.R;

public class IncYourTripHeaderToolbarBindingImpl extends IncYourTripHeaderToolbarBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline is looked up by id alone, and it lands in slot 7. Slots 0 to 6 hold
        // the root and the tagged views that expressions use.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerGuideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public IncYourTripHeaderToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 slots, one for each view this
        // binding keeps, indexed the way the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncYourTripHeaderToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is used for the selection flag.
        // bindings[1] to [3] are the general tab, icon and label, and [4] to [6] are the companies
        // tab, icon and label.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Clears the tags that located the bound views, because the fields now hold direct
        // references to them.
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
        mCallback49 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings sets the colours and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value. 0x4 is the
                // only bit that reattaches the click listeners.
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
        // Variable id 5 is the view model, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id is rejected by returning false.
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
            // Bit 0x2 makes the next executeBindings read the new view model's selection flag and
            // move the observable registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot registered for isPagerGeneralOptionSelected in
                // executeBindings, so this cast matches what was registered there.
                return onChangeViewModelIsPagerGeneralOptionSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPagerGeneralOptionSelected(androidx.databinding.ObservableBoolean ViewModelIsPagerGeneralOptionSelected, int fieldId) {
        // Field id 0 means the whole value changed, which is what an ObservableBoolean reports
        // when it is set. Returning true asks the library to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsPagerGeneralOptionSelected = false;
        int companiesIconColor = 0;
        androidx.databinding.ObservableBoolean viewModelIsPagerGeneralOptionSelected1 = null;
        com.dalnotec.goupiloto.your_trips.YourTripsViewModel viewModel = mViewModel;
        int generalLabelColor = 0;
        int generalIconColor = 0;
        int companiesLabelColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isPagerGeneralOptionSelected
                    viewModelIsPagerGeneralOptionSelected1 = viewModel.isPagerGeneralOptionSelected();
                }
                // Registering slot 0 on the current flag, even when it is null, removes the
                // listener from the previous view model's flag. An old view model therefore cannot
                // trigger rebinds.
                updateRegistration(0, viewModelIsPagerGeneralOptionSelected1);


                // With no view model or no flag, the selection stays false, which renders the
                // companies tab as selected.
                if (viewModelIsPagerGeneralOptionSelected1 != null) {
                    // read viewModel.isPagerGeneralOptionSelected.get()
                    viewModelIsPagerGeneralOptionSelected = viewModelIsPagerGeneralOptionSelected1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsPagerGeneralOptionSelected) {
                        dirtyFlags |= 0x550L;
                }
                else {
                        dirtyFlags |= 0x2a8L;
                }
            }


                // read viewModel.isPagerGeneralOptionSelected ? @color/header_pager : @color/header_pager_selected
                companiesIconColor = ((viewModelIsPagerGeneralOptionSelected) ? (getColorFromResource(companiesIcon, R.color.header_pager)) : (getColorFromResource(companiesIcon, R.color.header_pager_selected)));
                // read viewModel.isPagerGeneralOptionSelected ? @color/header_pager_selected : @color/header_pager
                generalIconColor = ((viewModelIsPagerGeneralOptionSelected) ? (getColorFromResource(generalIcon, R.color.header_pager_selected)) : (getColorFromResource(generalIcon, R.color.header_pager)));
                // read viewModel.isPagerGeneralOptionSelected ? @color/header_pager_selected : @color/header_pager
                generalLabelColor = ((viewModelIsPagerGeneralOptionSelected) ? (getColorFromResource(generalLabel, R.color.header_pager_selected)) : (getColorFromResource(generalLabel, R.color.header_pager)));
                // read viewModel.isPagerGeneralOptionSelected ? @color/header_pager : @color/header_pager_selected
                companiesLabelColor = ((viewModelIsPagerGeneralOptionSelected) ? (getColorFromResource(companiesLabel, R.color.header_pager)) : (getColorFromResource(companiesLabel, R.color.header_pager_selected)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // image tints are only applied from API 21 on
            if (getBuildSdkInt() >= 21) {
                this.companiesIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(companiesIconColor));
                this.generalIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(generalIconColor));
            }
            this.companiesLabel.setTextColor(companiesLabelColor);
            this.generalLabel.setTextColor(generalLabelColor);
        }
        // The listeners are fixed objects that read mViewModel at click time. They are therefore
        // attached only on a full invalidation, not on each change of view model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.companiesTab.setOnClickListener(mCallback50);
            this.generalTab.setOnClickListener(mCallback49);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    private void _internalCallbackOnClick0(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reading the field once into a local means the null check and the call use the same
        // object, even if setViewModel runs in between.
        com.dalnotec.goupiloto.your_trips.YourTripsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The general tab reports true and the companies tab reports false. A click made while
            // no view model is set does nothing.
            viewModel.onViewPagerHeaderClick(true);
        }
    }
    // callback impl #2
    private void _internalCallbackOnClick1(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.dalnotec.goupiloto.your_trips.YourTripsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onViewPagerHeaderClick(false);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {
                this._internalCallbackOnClick0(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
        }
    }
}
