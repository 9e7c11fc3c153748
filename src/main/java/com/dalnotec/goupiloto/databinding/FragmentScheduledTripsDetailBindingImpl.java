/*
 * Keeps the scheduled trip detail screen in step with a ScheduledTripsDetailViewModel: its
 * bookingId, source, scheduleAt and destination fields fill text views, showMessage drives an
 * included message layout, and the model itself is handed to an included progress layout. The
 * state shared across methods is mDirtyFlags. Observer callbacks and setViewModel set bits in it,
 * and invalidateAll sets the full-refresh bit. executeBindings takes and clears the set under the
 * object lock, re-reads only the affected values and pushes them to the views. Clicks on the
 * get-trip button reach the model through mCallback5 and _internalCallbackOnClick.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.R;

public class FragmentScheduledTripsDetailBindingImpl extends FragmentScheduledTripsDetailBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    /**
     * An array of 18 binding slots; the view in slot 3 hosts the inc_progress and inc_message
     * includes, whose bindings land in slots 7 and 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(3, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {7, 8},
            new int[] {R.layout.inc_progress,
                R.layout.inc_message});
        // Views without binding expressions are found by id and given fixed slots 9 to 17, so
        // mapBindings can fill those slots as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guide_line, 9);
        sViewsWithIds.put(R.id.left_guide, 10);
        sViewsWithIds.put(R.id.right_guide, 11);
        sViewsWithIds.put(R.id.separator_1, 12);
        sViewsWithIds.put(R.id.address_title, 13);
        sViewsWithIds.put(R.id.view_one, 14);
        sViewsWithIds.put(R.id.view_two, 15);
        sViewsWithIds.put(R.id.view_three, 16);
        sViewsWithIds.put(R.id.separator_2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Child binding of the progress include; on each full refresh or model change it receives the
     * whole view model as its loading state.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView31;
    /**
     * Child binding of the message include; its text and visibility flag are set from
     * executeBindings.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView32;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root view tree once and returns the slot array that the private
     * constructor unpacks by index.
     */
    public FragmentScheduledTripsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout and slots 1 to 6 hold the views that carry bindings. The
     * value 5 reserves one observable slot for each local field id 0 to 4 used in onFieldChange.
     */
    private FragmentScheduledTripsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            );
        // The tags existed only so mapping could find these views; clearing them leaves
        // View.getTag free for other use.
        this.bookingId.setTag(null);
        this.getTrip.setTag(null);
        this.lblDestination.setTag(null);
        this.lblSource.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[7];
        // Registering the include as contained links the child to this binding, so its rebind
        // requests are handled together with this one.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[8];
        setContainedBinding(this.mboundView32);
        this.scheduleAt.setTag(null);
        this.viewParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // This must follow the creation of mCallback5, because the first executeBindings attaches
        // that listener to getTrip under the 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask tested in executeBindings (0x61, 0x62,
                // 0x64, 0x68, 0x70, 0x60, 0x40) contains it, so the next pass rewrites every view.
                // Plain assignment is enough because of this.
                mDirtyFlags = 0x40L;
        }
        // The included layouts keep their own flags, so they are invalidated separately to refresh
        // with this binding.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means the next executeBindings will write something. The includes
            // are checked afterwards because their flags are separate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the property id of viewModel, the same id passed to notifyPropertyChanged. Any
        // other id returns false, so the caller learns that this layout has no such variable.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.scheduled_trips_detail.ScheduledTripsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotec.goupiloto.scheduled_trips_detail.ScheduledTripsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the model itself as replaced. Every read mask in executeBindings contains
            // it, so a new model re-reads all five fields and moves every observer registration to
            // the new observables.
            mDirtyFlags |= 0x20L;
        }
        // This tells observers of the binding's own viewModel property; the view refresh comes
        // from the requestRebind that follows.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes receive the same owner so that any lifecycle-aware observables inside them
        // follow this fragment's lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 bookingId, 1
        // source, 2 scheduleAt, 3 destination, 4 showMessage. An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookingId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelScheduleAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDestination((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookingId(androidx.databinding.ObservableField<java.lang.String> ViewModelBookingId, int fieldId) {
        // fieldId 0 means the observable's whole value changed, as ObservableField.set reports.
        // Bit 0x1 then limits the next pass to the bookingId read and text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSource(androidx.databinding.ObservableField<java.lang.String> ViewModelSource, int fieldId) {
        // Same rule as for bookingId; bit 0x2 selects the source read and the lblSource text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleAt(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleAt, int fieldId) {
        // Same rule; bit 0x4 selects the scheduleAt read and text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestination(androidx.databinding.ObservableField<java.lang.String> ViewModelDestination, int fieldId) {
        // Same rule; bit 0x8 selects the destination read and the lblDestination text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        // Same rule; bit 0x10 selects the showMessage read and the message include's flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScheduleAtGet = null;
        java.lang.String viewModelDestinationGet = null;
        java.lang.String viewModelBookingIdGet = null;
        // Reading mViewModel once keeps the whole pass on one model, even if setViewModel runs
        // concurrently.
        com.dalnotec.goupiloto.scheduled_trips_detail.ScheduledTripsDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelSourceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBookingId = null;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScheduleAt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDestination = null;
        boolean viewModelShowMessageGet = false;

        // 0x7f covers bits 0 to 6, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only bookingId changed, dirtyFlags is 0x1. Then 0x1 & 0x61 is non-zero
            // and this branch runs, while 0x1 & 0x62 is zero and the source read is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookingId
                        viewModelBookingId = viewModel.getBookingId();
                    }
                    // The registration is replaced even when the observable is null, which drops
                    // the observer on an old model's field. The text then falls back to null.
                    updateRegistration(0, viewModelBookingId);


                    if (viewModelBookingId != null) {
                        // read viewModel.bookingId.get()
                        viewModelBookingIdGet = viewModelBookingId.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.source
                        viewModelSource = viewModel.getSource();
                    }
                    updateRegistration(1, viewModelSource);


                    if (viewModelSource != null) {
                        // read viewModel.source.get()
                        viewModelSourceGet = viewModelSource.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleAt
                        viewModelScheduleAt = viewModel.getScheduleAt();
                    }
                    updateRegistration(2, viewModelScheduleAt);


                    if (viewModelScheduleAt != null) {
                        // read viewModel.scheduleAt.get()
                        viewModelScheduleAtGet = viewModelScheduleAt.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destination
                        viewModelDestination = viewModel.getDestination();
                    }
                    updateRegistration(3, viewModelDestination);


                    if (viewModelDestination != null) {
                        // read viewModel.destination.get()
                        viewModelDestinationGet = viewModelDestination.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                    updateRegistration(4, viewModelShowMessage);


                    if (viewModelShowMessage != null) {
                        // read viewModel.showMessage.get()
                        viewModelShowMessageGet = viewModelShowMessage.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingId, viewModelBookingIdGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.getTrip.setOnClickListener(mCallback5);
            // The please_wait text does not depend on the model, so it is written only on a full
            // refresh. It is formatted with no arguments.
            this.mboundView32.setMessage(java.lang.String.format(getRoot().getResources().getString(R.string.please_wait)));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDestination, viewModelDestinationGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSource, viewModelSourceGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Field changes do not re-send the model to the progress include; this runs only when
            // the model is replaced or on a full refresh.
            this.mboundView31.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The flag stays false when the model or its showMessage field is null.
            this.mboundView32.setShowMessage(viewModelShowMessageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleAt, viewModelScheduleAtGet);
        }
        // The includes run after this binding has pushed setMessage and setShowMessage, so they
        // apply those values in the same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalnotec.goupiloto.scheduled_trips_detail.ScheduledTripsDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not consulted, because mCallback5 is the only callback this class
            // creates (id 1). A null model silently ignores the click.
            viewModel.onGetTripButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bookingId
        flag 1 (0x2L): viewModel.source
        flag 2 (0x4L): viewModel.scheduleAt
        flag 3 (0x8L): viewModel.destination
        flag 4 (0x10L): viewModel.showMessage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
