/*
 * Keeps the status-flow screen's views in step with a StatusFlowViewModel. It watches fourteen
 * view-model values (thirteen observables and one LiveData) and pushes them into text, visibility
 * and enabled state. Each value owns one bit of mDirtyFlags (0x1 to 0x2000), a new view model sets
 * 0x4000 and a full invalidation sets 0x8000. Change callbacks only set bits; executeBindings
 * later reads and clears them and updates just the matching views. Five click listeners route back
 * through _internalCallbackOnClick to the view model. Two included layouts are fed in the same
 * pass, then executed.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.BR;
import com.dalnotec.goupiloto.R;

/**
 * Implements the click Listener interface so each OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentStatusFlowBindingImpl extends FragmentStatusFlowBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 29 binding slots, indexes 0 to 28, that mapBindings fills; the constructor's
     * casts rely on these slot numbers.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 15 to 28, for views located by id; any change here must
     * match the bindings[...] indexes used in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 29 must equal the slot count passed to mapBindings in the public constructor,
        // since both describe the same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Both includes sit inside the view at slot 3, and their bindings land in slots 13 and 14
        // in the order of the layout arrays.
        sIncludes.setIncludes(3, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {13, 14},
            new int[] {R.layout.inc_progress,
                R.layout.inc_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guide, 15);
        sViewsWithIds.put(R.id.left_guide, 16);
        sViewsWithIds.put(R.id.right_guide, 17);
        sViewsWithIds.put(R.id.tracking, 18);
        sViewsWithIds.put(R.id.status_arrived_img, 19);
        sViewsWithIds.put(R.id.arrived_view, 20);
        sViewsWithIds.put(R.id.status_picked_up_img, 21);
        sViewsWithIds.put(R.id.arrived_view_1, 22);
        sViewsWithIds.put(R.id.status_finished_img, 23);
        sViewsWithIds.put(R.id.user_img, 24);
        sViewsWithIds.put(R.id.user_rating, 25);
        sViewsWithIds.put(R.id.ride_preferences_ly, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.container, 28);
    }
    /**
     * Pending-change bitmask, read and written only inside synchronized(this); bits 0x1 to 0x2000
     * follow localFieldIds 0 to 13, 0x4000 marks a new view model and 0x8000 a full rebind. The
     * constructor's invalidateAll replaces this starting value with 0x8000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Included bindings taken from slots 13 and 14; the methods below call into them without null
     * checks, so mapping must fill both slots.
     */
    @Nullable
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding progressBinding;
    @Nullable
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding messageBinding;
    /**
     * Each listener carries a source id (cancel 5, imgCall 1, pause 3, imgMsg 2, status 4) that
     * _internalCallbackOnClick switches on; executeBindings attaches them only in its 0x8000
     * block.
     */
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener imgCallClickListener;
    @Nullable
    private final android.view.View.OnClickListener pauseClickListener;
    @Nullable
    private final android.view.View.OnClickListener imgMsgClickListener;
    @Nullable
    private final android.view.View.OnClickListener statusClickListener;

    /**
     * Maps the inflated root into a 29-slot array using the include and id tables, then hands that
     * array to the private constructor.
     */
    public FragmentStatusFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentStatusFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable registration slots, matching the localFieldIds 0 to
        // 13 used by updateRegistration and onFieldChange; the other arguments are array slots
        // cast to the view types the parent binding stores.
        super(bindingComponent, root, 14
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.Button) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[25]
            );
        // Each view that this binding writes to has its tag reset to null once mapping has found
        // it.
        this.btnCancel.setTag(null);
        this.btnStatus.setTag(null);
        this.hourTime.setTag(null);
        this.imgCall.setTag(null);
        this.imgMsg.setTag(null);
        // Slot 0 is the layout root, kept in its own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBinding = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[13];
        // setContainedBinding links the included binding to this one so it is handled as part of
        // this binding's tree.
        setContainedBinding(this.progressBinding);
        this.messageBinding = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[14];
        setContainedBinding(this.messageBinding);
        this.origin.setTag(null);
        this.priorityType.setTag(null);
        this.sAddress.setTag(null);
        this.sAddressDetail.setTag(null);
        this.toggleT.setTag(null);
        this.trackingParent.setTag(null);
        this.userName.setTag(null);
        // Ties the root view back to this binding.
        setRootTag(root);
        // listeners
        cancelClickListener = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 5);
        imgCallClickListener = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        pauseClickListener = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 3);
        imgMsgClickListener = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        statusClickListener = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first pass binds every view; the views are written later,
        // when the requested rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        progressBinding.invalidateAll();
        messageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        if (messageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.status_flow.StatusFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.status_flow.StatusFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
        messageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToggleTField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSAddressDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPriorityType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowImgCall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStatusButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHourTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowImgMsg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelShowCancelButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelOrigin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowToggleT((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for BR._all, the whole-object change id; any other property id returns
     * false and marks nothing. The thirteen handlers below follow this pattern, each with its own
     * bit.
     */
    private boolean onChangeViewModelToggleTField(androidx.databinding.ObservableField<java.lang.String> ViewModelToggleTField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSAddressDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelSAddressDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriorityType(androidx.databinding.ObservableField<java.lang.String> ViewModelPriorityType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImgCall(androidx.databinding.ObservableBoolean ViewModelShowImgCall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusButton(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHourTime(androidx.databinding.ObservableField<java.lang.String> ViewModelHourTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds LiveData registered through updateLiveDataRegistration, yet its changes arrive
     * here like the others and set 0x200, which drives btnStatus's enabled state.
     */
    private boolean onChangeViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImgMsg(androidx.databinding.ObservableBoolean ViewModelShowImgMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCancelButton(androidx.databinding.ObservableBoolean ViewModelShowCancelButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 joins 0x8000 and 0x4000 to form mask 0xd000, used both for reading origin and for
     * writing its text.
     */
    private boolean onChangeViewModelOrigin(androidx.databinding.ObservableField<java.lang.String> ViewModelOrigin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 forms mask 0xe000 with the same two bits and governs only toggleT's visibility,
     * not its text.
     */
    private boolean onChangeViewModelShowToggleT(androidx.databinding.ObservableBoolean ViewModelShowToggleT, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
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
        java.lang.String viewModelToggleTGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToggleTField = null;
        // Read once, so the whole pass works on a single view model even if setViewModel runs
        // meanwhile.
        com.dalnotec.goupiloto.status_flow.StatusFlowViewModel viewModel = mViewModel;
        java.lang.String viewModelSAddressDetailGetValue = null;
        java.lang.String viewModelHourTimeGetValue = null;
        int viewModelShowImgCallViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSAddressDetail = null;
        int viewModelShowImgMsgViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPriorityTypeGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        boolean viewModelShowMessageGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriorityType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserNameField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHourTime = null;
        java.lang.String viewModelToggleT = null;
        androidx.databinding.ObservableBoolean viewModelShowImgMsg = null;
        boolean viewModelShowImgMsgGet = false;
        java.lang.String viewModelOriginGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrigin = null;
        boolean viewModelIsButtonEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSAddress = null;
        java.lang.String viewModelSAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButtonEnabledLiveData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSAddressDetailField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusButton = null;
        boolean viewModelShowCancelButtonGet = false;
        int viewModelShowCancelButtonViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowToggleT = null;
        java.lang.String viewModelUserName = null;
        boolean viewModelShowToggleTGet = false;
        int viewModelShowToggleTViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowCancelButton = null;
        java.lang.String viewModelStatusButtonGetValue = null;
        java.lang.Boolean viewModelIsButtonEnabledLiveDataGetValue = null;
        androidx.databinding.ObservableBoolean viewModelShowImgCall = null;
        boolean viewModelShowImgCallGet = false;

        // 0xffff covers every bit from 0x1 to 0x8000, so reading is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Mask 0xc001 is 0x8000 | 0x4000 | 0x1: this block runs on a full rebind, a new view
            // model or a toggleTField change. A pass with only 0x40 set skips it.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleTField
                        viewModelToggleTField = viewModel.getToggleTField();
                    }
                    // updateRegistration moves slot 0's listener onto the field just fetched, or
                    // drops it when that is null, so a replaced view model's old field stops
                    // marking this binding dirty.
                    updateRegistration(0, viewModelToggleTField);


                    // With no view model or no field the text stays null.
                    if (viewModelToggleTField != null) {
                        // read viewModel.toggleTField.get()
                        viewModelToggleTGetValue = viewModelToggleTField.get();
                    }

                    viewModelToggleT = viewModelToggleTGetValue;
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sAddressDetail
                        viewModelSAddressDetailField = viewModel.getSAddressDetail();
                    }
                    updateRegistration(1, viewModelSAddressDetailField);


                    if (viewModelSAddressDetailField != null) {
                        // read viewModel.sAddressDetail.get()
                        viewModelSAddressDetailGetValue = viewModelSAddressDetailField.get();
                    }

                    viewModelSAddressDetail = viewModelSAddressDetailGetValue;
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priorityType
                        viewModelPriorityType = viewModel.getPriorityType();
                    }
                    updateRegistration(2, viewModelPriorityType);


                    if (viewModelPriorityType != null) {
                        // read viewModel.priorityType.get()
                        viewModelPriorityTypeGetValue = viewModelPriorityType.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserNameField = viewModel.getUserName();
                    }
                    updateRegistration(3, viewModelUserNameField);


                    if (viewModelUserNameField != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGetValue = viewModelUserNameField.get();
                    }

                    viewModelUserName = viewModelUserNameGetValue;
            }
            if ((dirtyFlags & 0xc010L) != 0) {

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
            // showImgCall maps to View.VISIBLE when true and View.GONE when false; a missing view
            // model or field leaves the flag false, so imgCall is hidden.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImgCall
                        viewModelShowImgCall = viewModel.getShowImgCall();
                    }
                    updateRegistration(5, viewModelShowImgCall);


                    if (viewModelShowImgCall != null) {
                        // read viewModel.showImgCall.get()
                        viewModelShowImgCallGet = viewModelShowImgCall.get();
                    }
                if((dirtyFlags & 0xc020L) != 0) {
                    if(viewModelShowImgCallGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.showImgCall.get() ? View.VISIBLE : View.GONE
                    viewModelShowImgCallViewVISIBLEViewGONE = ((viewModelShowImgCallGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sAddress
                        viewModelSAddress = viewModel.getSAddress();
                    }
                    updateRegistration(6, viewModelSAddress);


                    if (viewModelSAddress != null) {
                        // read viewModel.sAddress.get()
                        viewModelSAddressGetValue = viewModelSAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusButton
                        viewModelStatusButton = viewModel.getStatusButton();
                    }
                    updateRegistration(7, viewModelStatusButton);


                    if (viewModelStatusButton != null) {
                        // read viewModel.statusButton.get()
                        viewModelStatusButtonGetValue = viewModelStatusButton.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hourTime
                        viewModelHourTime = viewModel.getHourTime();
                    }
                    updateRegistration(8, viewModelHourTime);


                    if (viewModelHourTime != null) {
                        // read viewModel.hourTime.get()
                        viewModelHourTimeGetValue = viewModelHourTime.get();
                    }
            }
            // isButtonEnabled() returns LiveData; safeUnbox turns a null value into false, so
            // btnStatus stays disabled until the LiveData holds true.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled()
                        viewModelIsButtonEnabledLiveData = viewModel.isButtonEnabled();
                    }
                    updateLiveDataRegistration(9, viewModelIsButtonEnabledLiveData);


                    if (viewModelIsButtonEnabledLiveData != null) {
                        // read viewModel.isButtonEnabled().getValue()
                        viewModelIsButtonEnabledLiveDataGetValue = viewModelIsButtonEnabledLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButtonEnabled().getValue())
                    viewModelIsButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonEnabledLiveDataGetValue);
            }
            // Same visibility mapping, here for imgMsg.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImgMsg
                        viewModelShowImgMsg = viewModel.getShowImgMsg();
                    }
                    updateRegistration(10, viewModelShowImgMsg);


                    if (viewModelShowImgMsg != null) {
                        // read viewModel.showImgMsg.get()
                        viewModelShowImgMsgGet = viewModelShowImgMsg.get();
                    }
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelShowImgMsgGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.showImgMsg.get() ? View.VISIBLE : View.GONE
                    viewModelShowImgMsgViewVISIBLEViewGONE = ((viewModelShowImgMsgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showCancelButton decides btnCancel's visibility; false or missing gives View.GONE.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCancelButton
                        viewModelShowCancelButton = viewModel.getShowCancelButton();
                    }
                    updateRegistration(11, viewModelShowCancelButton);


                    if (viewModelShowCancelButton != null) {
                        // read viewModel.showCancelButton.get()
                        viewModelShowCancelButtonGet = viewModelShowCancelButton.get();
                    }
                if((dirtyFlags & 0xc800L) != 0) {
                    if(viewModelShowCancelButtonGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.showCancelButton.get() ? View.VISIBLE : View.GONE
                    viewModelShowCancelButtonViewVISIBLEViewGONE = ((viewModelShowCancelButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xd000 is 0x8000 | 0x4000 | 0x1000; it looks different from the 0xc0.. masks
            // only because the origin bit falls in the same hex digit.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.origin
                        viewModelOrigin = viewModel.getOrigin();
                    }
                    updateRegistration(12, viewModelOrigin);


                    if (viewModelOrigin != null) {
                        // read viewModel.origin.get()
                        viewModelOriginGetValue = viewModelOrigin.get();
                    }
            }
            // 0xe000 is 0x8000 | 0x4000 | 0x2000, the showToggleT bit.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showToggleT
                        viewModelShowToggleT = viewModel.getShowToggleT();
                    }
                    updateRegistration(13, viewModelShowToggleT);


                    if (viewModelShowToggleT != null) {
                        // read viewModel.showToggleT.get()
                        viewModelShowToggleTGet = viewModelShowToggleT.get();
                    }
                if((dirtyFlags & 0xe000L) != 0) {
                    if(viewModelShowToggleTGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.showToggleT.get() ? View.VISIBLE : View.GONE
                    viewModelShowToggleTViewVISIBLEViewGONE = ((viewModelShowToggleTGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes begin here, each guarded by the same mask as the read that produced its value, so
        // a view is written only when its source may have changed.
        if ((dirtyFlags & 0xc200L) != 0) {

            this.btnStatus.setEnabled(viewModelIsButtonEnabled);
        }
        // Runs only on a full rebind: listeners and the wait message don't depend on the view
        // model, so a new view model alone (0x4000) does not re-run this block.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.btnCancel.setOnClickListener(cancelClickListener);
            this.btnStatus.setOnClickListener(statusClickListener);
            this.imgCall.setOnClickListener(imgCallClickListener);
            this.imgMsg.setOnClickListener(imgMsgClickListener);
            // Formats the please_wait string with no arguments and hands it to the message layout.
            this.messageBinding.setMessage(java.lang.String.format(getRoot().getResources().getString(R.string.please_wait)));
            this.toggleT.setOnClickListener(pauseClickListener);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.btnCancel.setVisibility(viewModelShowCancelButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // A null label from a missing view model or field leaves the button showing empty
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStatus, viewModelStatusButtonGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourTime, viewModelHourTimeGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.imgCall.setVisibility(viewModelShowImgCallViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.imgMsg.setVisibility(viewModelShowImgMsgViewVISIBLEViewGONE);
        }
        // Mask 0xc000 has no field bit: the progress layout receives the whole view model and is
        // re-bound only when the view model is replaced or everything is invalidated, not on
        // single field changes.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.progressBinding.setLoadingState(viewModel);
        }
        // Only the showMessage flag goes to the message layout here; its text comes from the
        // 0x8000 block.
        if ((dirtyFlags & 0xc010L) != 0) {

            this.messageBinding.setShowMessage(viewModelShowMessageGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.origin, viewModelOriginGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priorityType, viewModelPriorityTypeGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sAddress, viewModelSAddressGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sAddressDetail, viewModelSAddressDetail);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // toggleT takes its text from toggleTField (0xc001) and its visibility from
            // showToggleT (0xe000), so each change updates only its own property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleT, viewModelToggleT);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.toggleT.setVisibility(viewModelShowToggleTViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserName);
        }
        // Included bindings run after this pass has set their variables, so they render those
        // values at once.
        executeBindingsOn(progressBinding);
        executeBindingsOn(messageBinding);
    }
    /**
     * Dispatches clicks by the source id each listener got in the constructor: 1 imgCall, 2
     * imgMsg, 3 toggleT, 4 btnStatus, 5 btnCancel. Every case reads mViewModel at click time, so
     * clicks after setViewModel reach the new view model, and a click while it is null does
     * nothing. Ids outside 1 to 5 match no case and have no effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // viewModel
                com.dalnotec.goupiloto.status_flow.StatusFlowViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onImgCallClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.dalnotec.goupiloto.status_flow.StatusFlowViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onImgMsgClick();
                }
                break;
            }
            // Source id 3 belongs to pauseClickListener, which executeBindings attaches to
            // toggleT, so a tap on toggleT calls onPauseButtonClick.
            case 3: {
                // viewModel
                com.dalnotec.goupiloto.status_flow.StatusFlowViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPauseButtonClick();
                }
                break;
            }
            // Source id 4 comes from btnStatus, whose enabled state follows isButtonEnabled; a
            // disabled button delivers no clicks, so this case is reached only while that LiveData
            // holds true.
            case 4: {
                // viewModel
                com.dalnotec.goupiloto.status_flow.StatusFlowViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStatusButtonClick();
                }
                break;
            }
            // Source id 5 comes from btnCancel, which is GONE unless showCancelButton is true.
            case 5: {
                // viewModel
                com.dalnotec.goupiloto.status_flow.StatusFlowViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelButtonClick();
                }
                break;
            }
        }
    }
}
