/*
 * Keeps the instant-ride form in sync with an InstantRideViewModel in both directions, using
 * AndroidX data binding. A dirty mask records what has changed. Bits 0 to 5 stand for the six
 * observed fields, bit 6 (0x40) for a new view model and bit 7 (0x80) for a full rebind.
 * onFieldChange, setViewModel and invalidateAll set bits. executeBindings takes a snapshot of the
 * mask, re-reads only the marked fields, re-registers observers and writes the values into the
 * views. In the other direction, four text listeners copy what the user types back into the view
 * model's ObservableFields, and two click callbacks pass button taps to the view model. The
 * progress and message includes are invalidated, given the lifecycle owner and executed together
 * with this binding.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dalnotec.goupiloto.R;

/**
 * Implements the callback Listener so that both button listeners built in the constructor lead
 * back to _internalCallbackOnClick, each one carrying its own source id.
 */
public class FragmentInstantRideBindingImpl extends FragmentInstantRideBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts placed under the root, so that mapBindings can create
     * their child bindings in slots 8 and 9.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array that mapBindings fills: slot 0 holds the root, 1 to
        // 7 the bound views, 8 and 9 the includes, and 10 to 16 the views that only have ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {8, 9},
            new int[] {com.dalnotec.goupiloto.R.layout.inc_progress,
                com.dalnotec.goupiloto.R.layout.inc_message});
        // Views in slots 10 to 16 are found by resource id alone; they carry no binding
        // expressions, so this class never updates them after construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guide_line, 10);
        sViewsWithIds.put(R.id.phone_number_title, 11);
        sViewsWithIds.put(R.id.method_payments, 12);
        sViewsWithIds.put(R.id.base_code, 13);
        sViewsWithIds.put(R.id.corporate_code, 14);
        sViewsWithIds.put(R.id.discount_code, 15);
        sViewsWithIds.put(R.id.electro_code, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView01;
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView02;
    // Inverse Binding Event Handlers
    private InverseBindingListener corporateCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in corporateCodeInput once setTextWatcher has attached it
        // during a full rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.corporateCode.get()
            //         is viewModel.corporateCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(corporateCodeInput);
            // localize variables for thread safety
            // viewModel
            com.dalnotec.goupiloto.instant_ride.InstantRideViewModel viewModel = mViewModel;
            // viewModel.corporateCode != null
            boolean viewModelCorporateCodeJavaLangObjectNull = false;
            // viewModel.corporateCode
            androidx.databinding.ObservableField<java.lang.String> viewModelCorporateCode = null;
            // viewModel != null
            boolean viewModelCorporateCodeJavaLangObjectNull1 = false;



            // Edits are kept in the model only when both the view model and its field exist. If
            // either is null, the text stays in the EditText and is silently not stored.
            viewModelCorporateCodeJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelCorporateCodeJavaLangObjectNull1) {



                viewModelCorporateCode = viewModel.getCorporateCode();

                viewModelCorporateCodeJavaLangObjectNull = (viewModelCorporateCode) != (null);
                if (viewModelCorporateCodeJavaLangObjectNull) {




                    // Setting the field notifies the observer registered under id 5, which sets
                    // bit 0x20. The next binding pass then writes this same string back into
                    // corporateCodeInput.
                    viewModelCorporateCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the corporate-code listener, but for electroCodeInput. It writes into
     * valeElectronicoCode, whose change comes back as bit 0x4.
     */
    private InverseBindingListener electroCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.valeElectronicoCode.get()
            //         is viewModel.valeElectronicoCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(electroCodeInput);
            // localize variables for thread safety
            // viewModel
            com.dalnotec.goupiloto.instant_ride.InstantRideViewModel viewModel = mViewModel;
            // viewModel.valeElectronicoCode != null
            boolean viewModelValeElectronicoCodeJavaLangObjectNull = false;
            // viewModel.valeElectronicoCode
            androidx.databinding.ObservableField<java.lang.String> viewModelValeElectronicoCode = null;
            // viewModel != null
            boolean viewModelValeElectronicoCodeJavaLangObjectNull1 = false;



            // If the view model or valeElectronicoCode is null, the typed text is dropped.
            viewModelValeElectronicoCodeJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelValeElectronicoCodeJavaLangObjectNull1) {



                viewModelValeElectronicoCode = viewModel.getValeElectronicoCode();

                viewModelValeElectronicoCodeJavaLangObjectNull = (viewModelValeElectronicoCode) != (null);
                if (viewModelValeElectronicoCodeJavaLangObjectNull) {




                    // This set leads to onChangeViewModelValeElectronicoCode and a pass that
                    // writes the same text back into electroCodeInput.
                    viewModelValeElectronicoCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the phone EditText into viewModel.phoneNumber. The change then comes back through
     * registration 0 as bit 0x1.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.instant_ride.InstantRideViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelPhoneNumberJavaLangObjectNull1 = false;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;



            // The typed number is not stored while the view model or its phoneNumber field is
            // null.
            viewModelPhoneNumberJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelPhoneNumberJavaLangObjectNull1) {



                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies voucherCodeInput into viewModel.voucherCode. The change comes back through
     * registration 3 as bit 0x8.
     */
    private InverseBindingListener voucherCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.voucherCode.get()
            //         is viewModel.voucherCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(voucherCodeInput);
            // localize variables for thread safety
            // viewModel
            com.dalnotec.goupiloto.instant_ride.InstantRideViewModel viewModel = mViewModel;
            // viewModel.voucherCode != null
            boolean viewModelVoucherCodeJavaLangObjectNull = false;
            // viewModel.voucherCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVoucherCode = null;
            // viewModel != null
            boolean viewModelVoucherCodeJavaLangObjectNull1 = false;



            // The write is skipped when the view model or voucherCode is null.
            viewModelVoucherCodeJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelVoucherCodeJavaLangObjectNull1) {



                viewModelVoucherCode = viewModel.getVoucherCode();

                viewModelVoucherCodeJavaLangObjectNull = (viewModelVoucherCode) != (null);
                if (viewModelVoucherCodeJavaLangObjectNull) {




                    viewModelVoucherCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End To Inverse Binding Event Handlers
    private final android.view.View.OnClickListener mCallback47;
    /**
     * mCallback46 carries source id 1 (the create button) and mCallback47 carries source id 2 (the
     * cancel button). _internalCallbackOnClick switches on these ids, so the two must stay in
     * step.
     */
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated view tree and places every tagged or listed view into a
     * 17-slot array. That array is passed to the private constructor.
     */
    public FragmentInstantRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the number of observable fields this binding can track, one for each registration
     * id from 0 to 5 used in executeBindings. The slot indexes given to super must match the slot
     * layout described for sIncludes.
     */
    private FragmentInstantRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find each bound view, leaving the
        // views' tags free for other use.
        this.cancelInstantRide.setTag(null);
        this.corporateCodeInput.setTag(null);
        this.corporateContainer.setTag(null);
        this.createInstantRide.setTag(null);
        this.electroCodeInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[8];
        // Attaching the include links it to this binding, so its pending work is counted and run
        // together with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[9];
        setContainedBinding(this.mboundView02);
        this.phone.setTag(null);
        this.voucherCodeInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        // Both listeners hold this binding and forward clicks to it with their ids.
        mCallback46 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind. The listeners and initial values are only applied once
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. Every section mask in
                // executeBindings includes 0x80, so this one bit makes every field be re-read and
                // every listener be attached again.
                mDirtyFlags = 0x80L;
        }
        // The includes have their own masks, so they must be invalidated separately for a full
        // refresh.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock that writers use. Work still pending in either
            // include also counts as pending here.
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
        // Only variable id 5 is known. Any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            // Casting an object of the wrong type throws a ClassCastException here.
            setViewModel((com.dalnotec.goupiloto.instant_ride.InstantRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.instant_ride.InstantRideViewModel ViewModel) {
        // The field is written outside the lock. executeBindings later reads it once into a local
        // variable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 forces every field section and setLoadingState to run, because the fields
            // now have to be read from the new view model.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its viewModel property (id 5) changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes so their own LiveData or observable bindings
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 phone, 1 corporate container
        // flag, 2 electronic voucher code, 3 voucher code, 4 show message, 5 corporate code. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCorporateContainer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelValeElectronicoCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVoucherCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCorporateCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // A field id of 0 means the whole observable changed, as ObservableField.set and
        // ObservableBoolean.set report it. Any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCorporateContainer(androidx.databinding.ObservableBoolean ViewModelShowCorporateContainer, int fieldId) {
        // Setting 0x2 re-runs both the visibility calculation and
        // corporateContainer.setVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValeElectronicoCode(androidx.databinding.ObservableField<java.lang.String> ViewModelValeElectronicoCode, int fieldId) {
        // Setting 0x4 refreshes electroCodeInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoucherCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVoucherCode, int fieldId) {
        // Setting 0x8 refreshes voucherCodeInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        // Setting 0x10 re-reads showMessage and passes it to the message include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCorporateCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCorporateCode, int fieldId) {
        // Setting 0x20 refreshes corporateCodeInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock. A change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowMessageGet = false;
        java.lang.String viewModelVoucherCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValeElectronicoCode = null;
        java.lang.String viewModelCorporateCodeGet = null;
        // Reads the view model once, so one pass works with a single instance even if setViewModel
        // runs at the same time.
        com.dalnotec.goupiloto.instant_ride.InstantRideViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNumberGet = null;
        boolean viewModelShowCorporateContainerGet = false;
        androidx.databinding.ObservableBoolean viewModelShowCorporateContainer = null;
        int viewModelShowCorporateContainerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVoucherCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCorporateCode = null;
        java.lang.String viewModelValeElectronicoCodeGet = null;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;

        // 0xff covers bits 0 to 7. If none of them is set, nothing is re-read and only the
        // included bindings are executed.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the phone bit 0x1, plus the view model bit 0x40, plus the full bit 0x80. For
            // example, an edit to the phone field alone sets 0x1: only this section and the phone
            // setText run, and the other sections are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Moves the observer in slot 0 to the current phoneNumber field. Passing null,
                    // when there is no view model, removes the registration.
                    updateRegistration(0, viewModelPhoneNumber);


                    // If the field is missing, the text stays null and the phone view is given
                    // null.
                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCorporateContainer
                        viewModelShowCorporateContainer = viewModel.getShowCorporateContainer();
                    }
                    // Registers slot 1 so that later changes to showCorporateContainer arrive as
                    // bit 0x2.
                    updateRegistration(1, viewModelShowCorporateContainer);


                    // If the view model or the flag is missing, the value stays false and the
                    // container is set to GONE.
                    if (viewModelShowCorporateContainer != null) {
                        // read viewModel.showCorporateContainer.get()
                        viewModelShowCorporateContainerGet = viewModelShowCorporateContainer.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelShowCorporateContainerGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.showCorporateContainer.get() ? View.VISIBLE : View.GONE
                    viewModelShowCorporateContainerViewVISIBLEViewGONE = ((viewModelShowCorporateContainerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc4 is the electronic-code bit plus the view model and full bits.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valeElectronicoCode
                        viewModelValeElectronicoCode = viewModel.getValeElectronicoCode();
                    }
                    // Keeps slot 2 tied to whatever valeElectronicoCode field the current view
                    // model exposes.
                    updateRegistration(2, viewModelValeElectronicoCode);


                    if (viewModelValeElectronicoCode != null) {
                        // read viewModel.valeElectronicoCode.get()
                        viewModelValeElectronicoCodeGet = viewModelValeElectronicoCode.get();
                    }
            }
            // 0xc8 is the voucher bit plus the view model and full bits.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voucherCode
                        viewModelVoucherCode = viewModel.getVoucherCode();
                    }
                    // Keeps slot 3 tied to the current voucherCode field.
                    updateRegistration(3, viewModelVoucherCode);


                    if (viewModelVoucherCode != null) {
                        // read viewModel.voucherCode.get()
                        viewModelVoucherCodeGet = viewModelVoucherCode.get();
                    }
            }
            // 0xd0 is the show-message bit plus the view model and full bits. When the field is
            // missing, false is passed to the include.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                    // Keeps slot 4 tied to the current showMessage field.
                    updateRegistration(4, viewModelShowMessage);


                    if (viewModelShowMessage != null) {
                        // read viewModel.showMessage.get()
                        viewModelShowMessageGet = viewModelShowMessage.get();
                    }
            }
            // 0xe0 is the corporate-code bit plus the view model and full bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.corporateCode
                        viewModelCorporateCode = viewModel.getCorporateCode();
                    }
                    // Keeps slot 5 tied to the current corporateCode field.
                    updateRegistration(5, viewModelCorporateCode);


                    if (viewModelCorporateCode != null) {
                        // read viewModel.corporateCode.get()
                        viewModelCorporateCodeGet = viewModelCorporateCode.get();
                    }
            }
        }
        // Runs only on a full rebind. Click listeners, text watchers and the fixed please-wait
        // message are attached once per invalidateAll, not on each field change.
        if ((dirtyFlags & 0x80L) != 0) {

                this.cancelInstantRide.setOnClickListener(mCallback47);
                // The watchers are the inverse listeners declared above. Once attached, every
                // keystroke writes into the view model.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.corporateCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, corporateCodeInputandroidTextAttrChanged);
                this.createInstantRide.setOnClickListener(mCallback46);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.electroCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, electroCodeInputandroidTextAttrChanged);
                // The message string is set only here, so it does not follow later changes in the
                // view model.
                this.mboundView02.setMessage(String.format(getRoot().getResources().getString(R.string.please_wait)));
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.voucherCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, voucherCodeInputandroidTextAttrChanged);
        }
        // Each view below is written only when its own section mask is in the snapshot. This
        // matches the read sections above, so a view never receives a value that was not read in
        // this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.corporateCodeInput, viewModelCorporateCodeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.corporateContainer.setVisibility(viewModelShowCorporateContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.electroCodeInput, viewModelValeElectronicoCodeGet);
        }
        // 0xc0 means only a new view model or a full rebind. The progress include receives the
        // whole view model rather than a single field.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView01.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView02.setShowMessage(viewModelShowMessageGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherCodeInput, viewModelVoucherCodeGet);
        }
        // Runs any work pending in the included bindings after this binding's own views are
        // updated.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each listener was created. A tap while no view model is
        // set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.instant_ride.InstantRideViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The cancel tap reaches onCancelButtonClick only when a view model is present.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.instant_ride.InstantRideViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The create tap reaches onCreateInstantRideButtonClick only when a view model is
                // present.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCreateInstantRideButtonClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.showCorporateContainer
        flag 2 (0x4L): viewModel.valeElectronicoCode
        flag 3 (0x8L): viewModel.voucherCode
        flag 4 (0x10L): viewModel.showMessage
        flag 5 (0x20L): viewModel.corporateCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showCorporateContainer.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showCorporateContainer.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
