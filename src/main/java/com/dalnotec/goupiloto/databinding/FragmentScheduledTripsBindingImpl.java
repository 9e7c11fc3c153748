/*
 * Connects the scheduled-trips layout to a ScheduledTripsViewModel and a list adapter. It maps the
 * views, watches four observables of the view model and writes their values into the page counter,
 * the paging bar, the empty-list message and the message include. Setters and observable callbacks
 * only OR bits into mDirtyFlags and ask for a rebind; executeBindings then reads and clears the
 * bits and updates just the views tied to them. Three click callbacks send the back, next and
 * reload buttons to the view model by source id. The progress and message layouts are included;
 * their variables are set here and they are flushed at the end of each pass.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import com.dalnotec.goupiloto.R;

public class FragmentScheduledTripsBindingImpl extends FragmentScheduledTripsBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds the progress and message includes, stored at slots 8 and 9 of
        // the 12-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {8, 9},
            new int[] {R.layout.inc_progress,
                R.layout.inc_message});
        // The guideline and the swipe layout are found by id at slots 10 and 11; they are stored
        // but no value is bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guide_line, 10);
        sViewsWithIds.put(R.id.swipeRefresh, 11);
    }
    // views
    private final android.widget.ImageButton mboundView7;
    // listeners
    private final View.OnClickListener mCallback45;
    /**
     * Each listener carries a source id that _internalCallbackOnClick uses to choose the action:
     * mCallback43 has 1, mCallback44 has 2, mCallback45 has 3.
     */
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback44;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x40. Every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // OBINFO: bindings
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView0;
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView01;

    public FragmentScheduledTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentScheduledTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, are registered. Slot 7 is an ImageButton with no field in
        // the base class, so it is kept here as mboundView7.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.backButton.setTag(null);
        this.currentPage.setTag(null);
        this.mboundView0 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.nextButton.setTag(null);
        this.noDataMessage.setTag(null);
        this.paging.setTag(null);
        this.parent.setTag(null);
        this.upcomingTripRv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this one bit refreshes
                // everything. Includes are invalidated separately because they keep their own
                // flags.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the adapter and id 5 the view model, the same ids the two setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (1 == variableId) {
            setAdapter((com.dalnotec.goupiloto.scheduled_trips.adapter.ScheduledTripsListItemAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.scheduled_trips.ScheduledTripsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(com.dalnotec.goupiloto.scheduled_trips.adapter.ScheduledTripsListItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit 0x10 appears only in mask 0x50, so a new adapter rebinds the
            // RecyclerView and re-reads nothing from the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.dalnotec.goupiloto.scheduled_trips.ScheduledTripsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask (0x61, 0x62, 0x64, 0x68 and 0x60), so a new
            // view model re-reads and re-registers all four observables and re-feeds the progress
            // include.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 showPagingTracking, 1 hasData, 2
        // pagingTracking, 3 showMessage.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPagingTracking((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPagingTracking((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPagingTracking(androidx.databinding.ObservableBoolean ViewModelShowPagingTracking, int fieldId) {
        // Reacts only to fieldId 0, a whole-value change, and returns true so the base class
        // schedules a rebind. The three handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPagingTracking(androidx.databinding.ObservableField<java.lang.String> ViewModelPagingTracking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // update sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so one pass works with a single adapter and
        // view model even if a setter runs meanwhile.
        com.dalnotec.goupiloto.scheduled_trips.adapter.ScheduledTripsListItemAdapter adapter = mAdapter;
        java.lang.String viewModelPagingTrackingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPagingTracking = null;
        com.dalnotec.goupiloto.scheduled_trips.ScheduledTripsViewModel viewModel = mViewModel;
        int viewModelHasDataBooleanViewGONEViewVISIBLE = 0;
        int viewModelShowPagingTrackingBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelShowMessageGet = false;
        androidx.databinding.ObservableBoolean viewModelShowPagingTracking = null;
        androidx.databinding.ObservableBoolean viewModelHasData = null;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        boolean viewModelShowPagingTrackingGet = false;
        boolean viewModelHasDataGet = false;

        // 0x6f is every source bit except the adapter's 0x10, so an adapter-only change skips
        // every view-model read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: if showPagingTracking fires, the flags are 0x1 and mask 0x61 matches. A
            // null view model or field leaves the value false, so the paging bar becomes GONE.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPagingTracking
                        viewModelShowPagingTracking = viewModel.getShowPagingTracking();
                    }
                updateRegistration(0, viewModelShowPagingTracking);


                if (viewModelShowPagingTracking != null) {
                    // read viewModel.showPagingTracking.get()
                    viewModelShowPagingTrackingGet = viewModelShowPagingTracking.get();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowPagingTrackingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.showPagingTracking.get() ? View.VISIBLE : View.GONE
                    viewModelShowPagingTrackingBooleanViewVISIBLEViewGONE = ((viewModelShowPagingTrackingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // hasData is inverted: true hides the no-data message, while false or a missing field
            // shows it.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.getHasData();
                    }
                updateRegistration(1, viewModelHasData);


                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelHasDataGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
                    viewModelHasDataBooleanViewGONEViewVISIBLE = ((viewModelHasDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pagingTracking
                        viewModelPagingTracking = viewModel.getPagingTracking();
                    }
                // With no view model or no pagingTracking field, null is later passed as the page
                // counter's text.
                updateRegistration(2, viewModelPagingTracking);


                if (viewModelPagingTracking != null) {
                    // read viewModel.pagingTracking.get()
                    viewModelPagingTrackingGet = viewModelPagingTracking.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                // A missing showMessage field leaves the flag false, and that false is what the
                // message include receives.
                updateRegistration(3, viewModelShowMessage);


                if (viewModelShowMessage != null) {
                    // read viewModel.showMessage.get()
                    viewModelShowMessageGet = viewModelShowMessage.get();
                }
            }
        }
        // Only on a full refresh: click listeners for back, next and reload, and the wait message
        // for the message include.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backButton.setOnClickListener(mCallback43);
            this.mboundView01.setMessage(java.lang.String.format(getRoot().getResources().getString(R.string.please_wait)));
            this.mboundView7.setOnClickListener(mCallback45);
            this.nextButton.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPage, viewModelPagingTrackingGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The progress include gets the whole view model whenever it is replaced or on a full
            // refresh.
            this.mboundView0.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView01.setShowMessage(viewModelShowMessageGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.noDataMessage.setVisibility(viewModelHasDataBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.paging.setVisibility(viewModelShowPagingTrackingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs on an adapter change or a full refresh, and hands the adapter to bindAdapter
            // even when it is null.
            com.dalnotec.core.databinding.RecyclerViewBindingAdapterKt.bindAdapter(this.upcomingTripRv, adapter);
        }
        // Includes are flushed after their variables were set above, so they show the new values
        // in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired. Each case reads mViewModel once and does
        // nothing while it is null, and an id outside 1 to 3 matches no case.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.scheduled_trips.ScheduledTripsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onReloadButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalnotec.goupiloto.scheduled_trips.ScheduledTripsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.scheduled_trips.ScheduledTripsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextButtonClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showPagingTracking
        flag 1 (0x2L): viewModel.hasData
        flag 2 (0x4L): viewModel.pagingTracking
        flag 3 (0x8L): viewModel.showMessage
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showPagingTracking ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showPagingTracking ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.hasData ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.hasData ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
