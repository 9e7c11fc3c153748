/*
 * Binds a corporate receipt layout to a CorporateReceiptViewModel, using one bit of mDirtyFlags
 * for each of seven observable view-model fields, one for the view model itself and one for
 * one-time static setup. Changes come in through setViewModel and onFieldChange, which set bits
 * and ask for a rebind. executeBindings then takes and clears the flags under the lock, re-reads
 * only the fields whose bits are set, re-registers listeners on them and pushes the values into
 * text views and two included layouts. Clicks on the submit button go through one shared callback
 * to the view model's onConfirmPayment. The included progress and message bindings follow this
 * binding for invalidation, pending checks, lifecycle owner and execution.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.R;

/**
 * Implementing the Listener interface is what lets mCallback5 route submit clicks back into
 * _internalCallbackOnClick on this object.
 */
public class FragmentCorporateReceiptBindingImpl extends FragmentCorporateReceiptBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to match the 19 slots of the bindings array built in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Both layouts are included under the root at slot 0 and land in slots 8 and 9, which the
        // constructor casts to their binding types.
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {8, 9},
            new int[] {com.dalnotec.goupiloto.R.layout.inc_progress,
                com.dalnotec.goupiloto.R.layout.inc_message});
        // Views that have ids but no expressions take slots 10 to 18, so mapBindings can place
        // them by id alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.booking_id_title, 12);
        sViewsWithIds.put(R.id.total_title, 13);
        sViewsWithIds.put(R.id.start_time_title, 14);
        sViewsWithIds.put(R.id.pickup_time_title, 15);
        sViewsWithIds.put(R.id.end_time_title, 16);
        sViewsWithIds.put(R.id.client_name_title, 17);
        sViewsWithIds.put(R.id.view_line, 18);
    }
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding incProgress;
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding incStatus;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public FragmentCorporateReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 19 entries indexed by
        // slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCorporateReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 must equal the number of observable fields registered in executeBindings (ids 0 to
        // 6). The casts must follow the superclass parameter order, because most of them are
        // TextViews and a swap would still compile.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views, so none keeps its lookup tag
        // after binding.
        this.bookingId.setTag(null);
        this.clientName.setTag(null);
        this.endTime.setTag(null);
        // Slots 8 and 9 hold child bindings rather than views. setContainedBinding attaches each
        // one to this binding as its parent.
        this.incProgress = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[8];
        setContainedBinding(this.incProgress);
        this.incStatus = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[9];
        setContainedBinding(this.incStatus);
        this.pickupTime.setTag(null);
        this.startTime.setTag(null);
        this.submit.setTag(null);
        this.totalAmount.setTag(null);
        this.viewParent.setTag(null);
        // Stores this binding on the root view so a later lookup from the root returns this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Runs last, after the fields are assigned, so the first executeBindings pass fills every
        // view and registers every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment instead of an OR is enough, because every mask tested in
                // executeBindings includes 0x100. For example, 0x100 & 0x181 is non-zero, so all
                // seven fields are re-read.
                mDirtyFlags = 0x100L;
        }
        incProgress.invalidateAll();
        incStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incProgress.hasPendingBindings()) {
            return true;
        }
        if (incStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for viewModel, the same id sent by notifyPropertyChanged in
        // setViewModel. Any other id leaves state unchanged and returns false.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.corporate_receipt.CorporateReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.corporate_receipt.CorporateReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every per-field mask, so a new view model, or null, makes the next
            // pass re-read and re-register all seven fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on so the included bindings use the lifecycle this binding was
        // given.
        super.setLifecycleOwner(lifecycleOwner);
        incProgress.setLifecycleOwner(lifecycleOwner);
        incStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. An unknown id, or
        // any fieldId other than BR._all, returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBookingId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPickupTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelClientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which executeBindings tests with mask 0x181 to refresh startTime. The handlers
     * below work the same way with bits 0x2 to 0x40.
     */
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        switch (fieldId) {
            case com.dalnotec.goupiloto.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBookingId(androidx.databinding.ObservableField<java.lang.String> ViewModelBookingId, int fieldId) {
        switch (fieldId) {
            case com.dalnotec.goupiloto.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPickupTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPickupTime, int fieldId) {
        switch (fieldId) {
            case com.dalnotec.goupiloto.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelClientName(androidx.databinding.ObservableField<java.lang.String> ViewModelClientName, int fieldId) {
        switch (fieldId) {
            case com.dalnotec.goupiloto.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        switch (fieldId) {
            case com.dalnotec.goupiloto.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * ObservableBoolean reports through the same BR._all path as the string fields. Its bit 0x20
     * drives incStatus.setShowMessage.
     */
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        switch (fieldId) {
            case com.dalnotec.goupiloto.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        switch (fieldId) {
            case com.dalnotec.goupiloto.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalGet = null;
        java.lang.String viewModelBookingIdGet = null;
        java.lang.String viewModelPickupTimeGet = null;
        java.lang.String viewModelStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBookingId = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotal = null;
        java.lang.String viewModelClientNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClientName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickupTime = null;
        // The view model is read once into a local, so this whole pass uses one reference even if
        // setViewModel runs at the same time.
        com.dalnotec.goupiloto.corporate_receipt.CorporateReceiptViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        boolean viewModelShowMessageGet = false;

        // 0x1ff covers bits 0 to 8, so the field reads below are skipped entirely only when
        // nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the startTime bit, the viewModel bit and the static bit. After setViewModel
            // the flags are 0x80, and 0x80 & 0x181 = 0x80 is non-zero, so startTime is fetched
            // again.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    // Points local field 0 at the current ObservableField, or at none when it is
                    // null, so later changes come back through onFieldChange with id 0.
                    updateRegistration(0, viewModelStartTime);


                    // If the view model or its field is null, the text stays null and the TextView
                    // is set with null.
                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookingId
                        viewModelBookingId = viewModel.getBookingId();
                    }
                    updateRegistration(1, viewModelBookingId);


                    if (viewModelBookingId != null) {
                        // read viewModel.bookingId.get()
                        viewModelBookingIdGet = viewModelBookingId.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupTime
                        viewModelPickupTime = viewModel.getPickupTime();
                    }
                    updateRegistration(2, viewModelPickupTime);


                    if (viewModelPickupTime != null) {
                        // read viewModel.pickupTime.get()
                        viewModelPickupTimeGet = viewModelPickupTime.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clientName
                        viewModelClientName = viewModel.getClientName();
                    }
                    updateRegistration(3, viewModelClientName);


                    if (viewModelClientName != null) {
                        // read viewModel.clientName.get()
                        viewModelClientNameGet = viewModelClientName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    updateRegistration(4, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            // If showMessage cannot be read, viewModelShowMessageGet stays false, so the message
            // is hidden.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                    updateRegistration(5, viewModelShowMessage);


                    if (viewModelShowMessage != null) {
                        // read viewModel.showMessage.get()
                        viewModelShowMessageGet = viewModelShowMessage.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.getTotal();
                    }
                    updateRegistration(6, viewModelTotal);


                    if (viewModelTotal != null) {
                        // read viewModel.total.get()
                        viewModelTotalGet = viewModelTotal.get();
                    }
            }
        }
        // Each view is written only when its own mask matches, using the value read under the same
        // mask above.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingId, viewModelBookingIdGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientName, viewModelClientNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, viewModelEndTimeGet);
        }
        // 0x180 fires only for a new view model or a full invalidation. The progress include
        // receives the whole view model, not a single field, so field changes alone do not refresh
        // it.
        if ((dirtyFlags & 0x180L) != 0) {

            this.incProgress.setLoadingState(viewModel);
        }
        // Bit 0x100 is set only by invalidateAll, so the message text from the please_wait
        // resource and the click listener are set once after each full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            this.incStatus.setMessage(String.format(getRoot().getResources().getString(R.string.please_wait)));
            this.submit.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The variable is set here, and the included binding draws it when executeBindingsOn
            // runs below.
            this.incStatus.setShowMessage(viewModelShowMessageGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupTime, viewModelPickupTimeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, viewModelTotalGet);
        }
        // Included bindings run after their variables are set above, so they show this pass's
        // values in the same frame of work.
        executeBindingsOn(incProgress);
        executeBindingsOn(incStatus);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalnotec.goupiloto.corporate_receipt.CorporateReceiptViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onConfirmPayment();
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces this with 0x100 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.bookingId
        flag 2 (0x4L): viewModel.pickupTime
        flag 3 (0x8L): viewModel.clientName
        flag 4 (0x10L): viewModel.endTime
        flag 5 (0x20L): viewModel.showMessage
        flag 6 (0x40L): viewModel.total
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): static bindings, set by invalidateAll
    flag mapping end*/
}
