/*
 * Connects the incoming-request screen layout to an IncomingRequestViewModel. It copies the view
 * model's observable values into the client name, counter, origin, address, schedule date and
 * image views, and into two included layouts for progress and message. A change arrives through
 * setViewModel, which sets bit 0x100, or through onFieldChange, which sets one of bits 0x1 to 0x80
 * in the shared mDirtyFlags under synchronized(this). executeBindings then takes the flags,
 * re-reads only the affected observables, re-registers on them and pushes the values into the
 * views. Accept and reject clicks reach _internalCallbackOnClick through two listeners carrying
 * ids 1 and 2.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.R;

public class FragmentIncomingRequestBindingImpl extends FragmentIncomingRequestBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    /**
     * Layout inclusion table for a bindings array of 17 slots: the root in slot 0 includes
     * inc_progress at slot 9 and inc_message at slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 must equal the array size passed to mapBindings in the public constructor, since
        // slots 0 to 16 are indexed directly.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {9, 10},
            new int[] {R.layout.inc_progress,
                R.layout.inc_message});
        // Views that are not bound to any expression are still found by id and given fixed slots
        // 11 to 16, so the constructor can read them from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_primary, 11);
        sViewsWithIds.put(R.id.left_guide_init, 12);
        sViewsWithIds.put(R.id.left_guide, 13);
        sViewsWithIds.put(R.id.right_guide, 14);
        sViewsWithIds.put(R.id.ratingUser, 15);
        sViewsWithIds.put(R.id.init_location, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included progress layout in slot 9; invalidation, lifecycle owner and
     * execution are all forwarded to it from this class.
     */
    @Nullable
    private final IncProgressBinding mboundView01;
    /**
     * Binding of the included message layout in slot 10; it receives the please-wait text and the
     * showMessage flag.
     */
    @Nullable
    private final IncMessageBinding mboundView02;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public FragmentIncomingRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object[17] using the two static
        // tables; the private constructor then reads each view by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentIncomingRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding tracks, matching cases 0 to 7 in
        // onFieldChange and the updateRegistration ids in executeBindings.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            );
        // Each bound view is cleared of the tag used to find it during mapBindings, so afterward
        // it carries no tag.
        this.btnAccept.setTag(null);
        this.btnReject.setTag(null);
        this.imgUser.setTag(null);
        this.lblCount.setTag(null);
        this.lblLocationName.setTag(null);
        this.lblScheduleDate.setTag(null);
        this.lblUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncProgressBinding) bindings[9];
        // Marks the included binding as contained in this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (IncMessageBinding) bindings[10];
        setContainedBinding(this.mboundView02);
        this.origin.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-rebind bit, so the first pass reads
        // every value and sets the one-time listeners and message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x200 is the full-rebind bit, and every per-value mask in
                // executeBindings (0x301, 0x302 … 0x380, 0x300) contains it, so all values are
                // re-read.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either included binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the viewModel variable id, the same id notifyPropertyChanged uses in setViewModel.
        // Any other id leaves nothing set and returns false.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.incoming_request.IncomingRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotec.goupiloto.incoming_request.IncomingRequestViewModel ViewModel) {
        // Bit 0x100 is in every per-value mask. Swapping the view model therefore re-reads all
        // eight observables and moves the registrations to the new ones. Click handlers read
        // mViewModel at click time, so they use the new model at once.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the viewModel property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layouts get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 counter, 1 isScheduled, 2
        // origin, 3 scheduledAt, 4 clientName, 5 showMessage, 6 sAddress, 7 imgClient. Returning
        // true marks a change that needs a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsScheduled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOrigin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelScheduledAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelClientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelImgClient((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCounter(androidx.databinding.ObservableField<java.lang.String> ViewModelCounter, int fieldId) {
        // fieldId 0 is what an Observable reports when its whole value changes; any other property
        // id is ignored here and in the seven handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 stands for counter; each handler below sets the next bit, up to 0x80
                    // for imgClient.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScheduled(androidx.databinding.ObservableBoolean ViewModelIsScheduled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrigin(androidx.databinding.ObservableField<java.lang.String> ViewModelOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduledAt(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduledAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientName(androidx.databinding.ObservableField<java.lang.String> ViewModelClientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * imgClient is an ObservableInt, so its change sets bit 0x80 like the other handlers.
     */
    private boolean onChangeViewModelImgClient(androidx.databinding.ObservableInt ViewModelImgClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value keeps its default (null, 0 or false) when its mask misses; that is harmless
        // because the view write further down uses the same mask and is skipped too.
        java.lang.String viewModelCounterGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCounter = null;
        int viewModelIsScheduledGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsScheduled = null;
        java.lang.String viewModelOriginGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrigin = null;
        com.dalnotec.goupiloto.incoming_request.IncomingRequestViewModel viewModel = mViewModel;
        java.lang.String viewModelScheduledAtGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScheduledAt = null;
        java.lang.String viewModelClientNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClientName = null;
        boolean viewModelShowMessageGet = false;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        java.lang.String viewModelSAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSAddress = null;
        int viewModelImgClientGet = 0;
        androidx.databinding.ObservableInt viewModelImgClient = null;

        // 0x3ff covers bits 0 to 9; with none set, no observable is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 covers counter, a view-model swap and a full rebind. For example,
            // counter.set("3") raises only 0x1, so only this read and the lblCount write run.
            if (((dirtyFlags & 0x301L) != 0)) {

                    // read viewModel != null ? viewModel.getCounter() : null
                    if (viewModel != null) {
                        viewModelCounter = viewModel.getCounter();
                    }

                    // Moves slot 0's listener to the current counter observable, dropping the one
                    // on any previous observable; with a null view model it is set to null.
                    updateRegistration(0, viewModelCounter);


                    // read String.valueOf(viewModel.counter)
                    viewModelCounterGet = java.lang.String.valueOf(viewModelCounter != null ? viewModelCounter.get() : null);
            }
            if (((dirtyFlags & 0x302L) != 0)) {

                    // read viewModel != null ? viewModel.isScheduled() : null
                    if (viewModel != null) {
                        viewModelIsScheduled = viewModel.isScheduled();
                    }

                    updateRegistration(1, viewModelIsScheduled);


                    // Stays false when there is no view model or no isScheduled observable, which
                    // hides the schedule date.
                    boolean viewModelIsScheduledGet = false;

                    // read viewModel.isScheduled.get()
                    if (viewModelIsScheduled != null) {
                        viewModelIsScheduledGet = viewModelIsScheduled.get();
                    }
                // Records in the local snapshot which side of the visibility choice was taken:
                // 0x800 for true, 0x400 for false.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIsScheduledGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.isScheduled.get() ? View.VISIBLE : View.GONE
                    viewModelIsScheduledGetViewVISIBLEViewGONE = ((viewModelIsScheduledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x304L) != 0)) {

                    // read viewModel != null ? viewModel.getOrigin() : null
                    if (viewModel != null) {
                        viewModelOrigin = viewModel.getOrigin();
                    }

                    updateRegistration(2, viewModelOrigin);


                    // read viewModel.origin.get()
                    if (viewModelOrigin != null) {
                        viewModelOriginGet = viewModelOrigin.get();
                    }
            }
            if (((dirtyFlags & 0x308L) != 0)) {

                    // read viewModel != null ? viewModel.getScheduledAt() : null
                    if (viewModel != null) {
                        viewModelScheduledAt = viewModel.getScheduledAt();
                    }

                    updateRegistration(3, viewModelScheduledAt);


                    // read viewModel.scheduledAt.get()
                    if (viewModelScheduledAt != null) {
                        viewModelScheduledAtGet = viewModelScheduledAt.get();
                    }
            }
            if (((dirtyFlags & 0x310L) != 0)) {

                    // read viewModel != null ? viewModel.getClientName() : null
                    if (viewModel != null) {
                        viewModelClientName = viewModel.getClientName();
                    }

                    updateRegistration(4, viewModelClientName);


                    // read viewModel.clientName.get()
                    if (viewModelClientName != null) {
                        viewModelClientNameGet = viewModelClientName.get();
                    }
            }
            if (((dirtyFlags & 0x320L) != 0)) {

                    // read viewModel != null ? viewModel.getShowMessage() : null
                    if (viewModel != null) {
                        viewModelShowMessage = viewModel.getShowMessage();
                    }

                    updateRegistration(5, viewModelShowMessage);


                    // read viewModel.showMessage.get()
                    if (viewModelShowMessage != null) {
                        viewModelShowMessageGet = viewModelShowMessage.get();
                    }
            }
            if (((dirtyFlags & 0x340L) != 0)) {

                    // read viewModel != null ? viewModel.getSAddress() : null
                    if (viewModel != null) {
                        viewModelSAddress = viewModel.getSAddress();
                    }

                    updateRegistration(6, viewModelSAddress);


                    // read viewModel.sAddress.get()
                    if (viewModelSAddress != null) {
                        viewModelSAddressGet = viewModelSAddress.get();
                    }
            }
            // Mask 0x380 covers imgClient (0x80) plus the view-model and full-rebind bits; without
            // an observable the value stays 0.
            if (((dirtyFlags & 0x380L) != 0)) {

                    // read viewModel != null ? viewModel.getImgClient() : null
                    if (viewModel != null) {
                        viewModelImgClient = viewModel.getImgClient();
                    }

                    updateRegistration(7, viewModelImgClient);


                    // read viewModel.imgClient.get()
                    if (viewModelImgClient != null) {
                        viewModelImgClientGet = viewModelImgClient.get();
                    }
            }
        }
        // Bit 0x200 is only set by invalidateAll, so the click listeners and the wait text are set
        // on a full rebind, not on every value change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnAccept.setOnClickListener(mCallback38);
            this.btnReject.setOnClickListener(mCallback39);
            // The resource string is used as the format pattern and no arguments are given.
            mboundView02.setMessage(java.lang.String.format(getRoot().getResources().getString(R.string.please_wait)));
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The user drawable is resolved again from the image view's context on each imgClient
            // change, view-model swap or full rebind.
            com.dalnotec.core.glide.GlideBindingAdapterKt.loadImage(this.imgUser, viewModelImgClientGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgUser.getContext(), R.drawable.user));
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblCount, viewModelCounterGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblLocationName, viewModelSAddressGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblScheduleDate, viewModelScheduledAtGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The schedule date's visibility (mask 0x302) and its text (mask 0x308) update
            // independently.
            this.lblScheduleDate.setVisibility(viewModelIsScheduledGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblUserName, viewModelClientNameGet);
        }
        // Mask 0x300 has no observable bits, so the progress layout gets the view model only on a
        // swap or a full rebind; later changes inside it are that binding's to track.
        if ((dirtyFlags & 0x300L) != 0) {

            mboundView01.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            mboundView02.setShowMessage(viewModelShowMessageGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.origin, viewModelOriginGet);
        }
        // The included bindings run in the same pass, so they apply the values just handed to
        // them.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for accept, 2 for
        // reject.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // iViewModel
                com.dalnotec.goupiloto.incoming_request.IncomingRequestViewModel iViewModel = mViewModel;
                // iViewModel != null
                boolean iViewModelJavaLangObjectNull = false;



                // A click with no view model set does nothing.
                iViewModelJavaLangObjectNull = (iViewModel) != (null);
                if (iViewModelJavaLangObjectNull) {




                    iViewModel.onAcceptButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // iViewModel
                com.dalnotec.goupiloto.incoming_request.IncomingRequestViewModel iViewModel = mViewModel;
                // iViewModel != null
                boolean iViewModelJavaLangObjectNull = false;



                // Same as the accept case: without a view model the reject click does nothing.
                iViewModelJavaLangObjectNull = (iViewModel) != (null);
                if (iViewModelJavaLangObjectNull) {




                    iViewModel.onRejectButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.counter
        flag 1 (0x2L): viewModel.isScheduled
        flag 2 (0x4L): viewModel.origin
        flag 3 (0x8L): viewModel.scheduledAt
        flag 4 (0x10L): viewModel.clientName
        flag 5 (0x20L): viewModel.showMessage
        flag 6 (0x40L): viewModel.sAddress
        flag 7 (0x80L): viewModel.imgClient
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): viewModel.isScheduled.get() ? View.VISIBLE : View.GONE == false
        flag 11 (0x800L): viewModel.isScheduled.get() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
    //end
}
