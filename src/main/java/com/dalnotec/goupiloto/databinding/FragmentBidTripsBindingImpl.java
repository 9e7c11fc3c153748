/*
 * Binds the bid-trips layout to a view model and a list adapter, using a bitmask of dirty flags
 * that records which inputs changed since the last pass. The setters and the observable-change
 * callbacks set bits and ask for a rebind. executeBindings then copies and clears the mask, reads
 * only the view-model fields whose bits are set, and pushes visibility, text, click listeners and
 * the adapter onto the views. Two included layouts, a progress view and a message view, are held
 * as child bindings: they are invalidated, given the lifecycle owner and executed along with this
 * binding. Clicks on three views come back through _internalCallbackOnClick, keyed by a numeric
 * source id, and go to view-model handlers.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.R;

public class FragmentBidTripsBindingImpl extends FragmentBidTripsBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 12 binding slots in total. Slot 0, the root layout, includes inc_progress
        // and inc_message, whose bindings fill slots 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {8, 9},
            new int[] {R.layout.inc_progress, R.layout.inc_message});
        // These views have ids but no expressions; they are mapped to slots 10 and 11 so that
        // mapBindings can place them in the array passed to the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guide_line, 10);
        sViewsWithIds.put(R.id.swipeRefresh, 11);
    }
    // views
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView0;
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView01;
    /**
     * The image button in slot 7 has no public field, so it is kept here; it receives the click
     * listener with source id 3, which calls onReloadButtonClick.
     */
    @NonNull
    private final android.widget.ImageButton mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Source id 1, set on backButton, ends in onBackButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Source id 2, set on nextButton, ends in onNextButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentBidTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into a 12-slot array, guided by the include and id tables, and
        // hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBidTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the tables: 0 root, 1 RecyclerView, 2 to 6 the paging widgets, 7
        // the image button, 8 and 9 the includes, 10 and 11 the guideline and the swipe-refresh
        // layout. The 4 is the count of observables this binding registers, local ids 0 to 3.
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
        // Clears the tag each bound view carried from the layout, now that the view is reached
        // through a field.
        this.backButton.setTag(null);
        this.currentPage.setTag(null);
        this.mboundView0 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[8];
        // Registers the included progress binding as a child of this one.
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
        mCallback27 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass also installs the listeners
        // and the wait message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6. Every mask tested in executeBindings (0x6f, 0x61, 0x62, 0x64,
                // 0x68, 0x60, 0x50) contains it, so this single bit re-runs every block. It also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, since their values are pushed from this binding's
        // executeBindings.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this mask is non-zero or when either included binding
            // still has pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: adapter
        if (1 == variableId) {
            // Casts directly, so a value of the wrong type throws ClassCastException instead of
            // being ignored.
            setAdapter((com.dalnotec.goupiloto.bid_trips.adapter.BidTripListItemAdapter) variable);
        }
        // 5: viewModel
        else if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.bid_trips.BidTripsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.dalnotec.goupiloto.bid_trips.adapter.BidTripListItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x50, so a new adapter rebinds just the RecyclerView
            // and does not re-read the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalnotec.goupiloto.bid_trips.BidTripsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask (0x61, 0x62, 0x64, 0x68, 0x60). A new view
            // model therefore re-reads and re-registers all four observables and is passed to the
            // progress include.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings, so all three share it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the first argument given to updateRegistration in executeBindings: 0
        // showPagingTracking, 1 hasData, 2 pagingTracking, 3 showMessage. Unknown ids return false
        // and cause no rebind.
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
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        // Same pattern for hasData, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPagingTracking(androidx.databinding.ObservableField<java.lang.String> ViewModelPagingTracking, int fieldId) {
        // Same pattern for pagingTracking, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        // Same pattern for showMessage, using bit 0x8.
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
        // Copies and clears the mask under the lock. A change that arrives during this pass then
        // sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so a setter running mid-pass cannot mix an old
        // value and a new one.
        com.dalnotec.goupiloto.bid_trips.adapter.BidTripListItemAdapter adapter = mAdapter;
        androidx.databinding.ObservableBoolean viewModelHasData = null;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        com.dalnotec.goupiloto.bid_trips.BidTripsViewModel viewModel = mViewModel;
        int viewModelShowPagingTrackingViewVISIBLEViewGONE = 0;
        boolean viewModelShowPagingTracking1 = false;
        boolean viewModelHasData1 = false;
        int viewModelHasDataViewGONEViewVISIBLE = 0;
        boolean viewModelShowMessage1 = false;
        java.lang.String viewModelPagingTrackingGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPagingTracking = null;
        androidx.databinding.ObservableBoolean viewModelShowPagingTracking = null;

        // 0x6f covers bits 0 to 3, 5 and 6. When only the adapter bit (0x10) is set, the view
        // model is not touched at all.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: setViewModel leaves the mask at 0x20, and 0x20 & 0x61 is non-zero, so
            // showPagingTracking is read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPagingTracking
                        viewModelShowPagingTracking = viewModel.getShowPagingTracking();
                    }
                    // When the view model is null, this registers null in slot 0 and drops any
                    // earlier observable. A registered observable reports its changes back through
                    // onFieldChange with local id 0.
                    updateRegistration(0, viewModelShowPagingTracking);


                    // A missing observable leaves the flag false, so the paging bar is set to
                    // GONE.
                    if (viewModelShowPagingTracking != null) {
                        // read viewModel.showPagingTracking.get()
                        viewModelShowPagingTracking1 = viewModelShowPagingTracking.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowPagingTracking1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.showPagingTracking.get() ? View.VISIBLE : View.GONE
                    viewModelShowPagingTrackingViewVISIBLEViewGONE = ((viewModelShowPagingTracking1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // hasData inverts into visibility: true gives GONE for noDataMessage, while false or a
            // null observable gives VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.getHasData();
                    }
                    updateRegistration(1, viewModelHasData);


                    if (viewModelHasData != null) {
                        // read viewModel.hasData.get()
                        viewModelHasData1 = viewModelHasData.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelHasData1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
                    viewModelHasDataViewGONEViewVISIBLE = ((viewModelHasData1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null observable leaves the text value null, and currentPage is then set with null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pagingTracking
                        viewModelPagingTracking = viewModel.getPagingTracking();
                    }
                    updateRegistration(2, viewModelPagingTracking);


                    if (viewModelPagingTracking != null) {
                        // read viewModel.pagingTracking.get()
                        viewModelPagingTrackingGetValue = viewModelPagingTracking.get();
                    }
            }
            // A null view model or observable leaves showMessage false for the message include.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                    updateRegistration(3, viewModelShowMessage);


                    if (viewModelShowMessage != null) {
                        // read viewModel.showMessage.get()
                        viewModelShowMessage1 = viewModelShowMessage.get();
                    }
            }
        }
        // Runs only after a full invalidate, so listeners and the please_wait text are set once
        // and not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backButton.setOnClickListener(mCallback25);
            this.mboundView01.setMessage(java.lang.String.format(getRoot().getResources().getString(R.string.please_wait)));
            this.mboundView7.setOnClickListener(mCallback27);
            this.nextButton.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPage, viewModelPagingTrackingGetValue);
        }
        // Mask 0x60 means the progress include receives the whole view model only when the view
        // model changes or on a full invalidate.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView01.setShowMessage(viewModelShowMessage1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.noDataMessage.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.paging.setVisibility(viewModelShowPagingTrackingViewVISIBLEViewGONE);
        }
        // Mask 0x50 means the adapter is handed to the RecyclerView when it changes or on a full
        // invalidate.
        if ((dirtyFlags & 0x50L) != 0) {

            com.dalnotec.core.databinding.RecyclerViewBindingAdapterKt.bindAdapter(this.upcomingTripRv, adapter);
        }
        // The children run after their variables are set above, so they bind the new values in
        // this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. The view model is read
        // once per click, and a click while it is null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.bid_trips.BidTripsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClick();
                }
                break;
            }
            // Id 3 comes from the image button in slot 7.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.bid_trips.BidTripsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onReloadButtonClick();
                }
                break;
            }
            // Id 2 comes from nextButton.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.bid_trips.BidTripsViewModel viewModel = mViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPagingTracking
        flag 1 (0x2L): viewModel.hasData
        flag 2 (0x4L): viewModel.pagingTracking
        flag 3 (0x8L): viewModel.showMessage
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showPagingTracking.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showPagingTracking.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.hasData.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.hasData.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
