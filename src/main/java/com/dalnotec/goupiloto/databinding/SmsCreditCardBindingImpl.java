/*
 * Keeps an SMS credit-card layout in step with an SMSCreditCardViewModel, in both directions,
 * through Android data binding. Setting the view model, or a change in one of its five
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits, reads only the observables whose bits are set, and pushes the values into the
 * views and two included layouts. The three text listeners work the other way and write edited
 * text back into the view model's string fields. Cancel-button clicks go through a numbered
 * callback to the view model's onBackButtonClick.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.R;

public class SmsCreditCardBindingImpl extends SmsCreditCardBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    /**
     * Declares the two included layouts inside root slot 0, stored at binding indices 7 and 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expressions, mapped to binding indices 9–13 so mapBindings can
     * still collect them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The one click listener of this binding, created in the constructor with source id 1 and
     * attached to btnCancel during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    // listeners
    private androidx.databinding.InverseBindingListener countryCodePickerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in countryCodePicker and copies the text into
        // viewModel.codePhone; nothing happens while the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.codePhone.get()
            //         is viewModel.codePhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryCodePicker);
            // localize variables for thread safety
            // viewModel.codePhone
            androidx.databinding.ObservableField<java.lang.String> viewModelCodePhone = null;
            // viewModel.codePhone != null
            boolean viewModelCodePhoneJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.sms_credit_card.SMSCreditCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelCodePhoneJavaLangObjectNull_1 = false;



            viewModelCodePhoneJavaLangObjectNull_1 = (viewModel) != (null);
            if (viewModelCodePhoneJavaLangObjectNull_1) {


                viewModelCodePhone = viewModel.getCodePhone();

                viewModelCodePhoneJavaLangObjectNull = (viewModelCodePhone) != (null);
                if (viewModelCodePhoneJavaLangObjectNull) {




                    // Setting the field fires its change callback, which marks bit 0x1 and
                    // schedules a rebind that writes the same text back into the view.
                    viewModelCodePhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the country code listener, for phoneNumber into viewModel.phone
        // (dirty bit 0x10 on change).
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber);
            // localize variables for thread safety
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.sms_credit_card.SMSCreditCardViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull_1 = false;



            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull_1 = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull_1) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener timerMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for the timerMessage view into viewModel.timerMessage (dirty bit 0x2 on
        // change).
        @Override
        public void onChange() {
            // Inverse of viewModel.timerMessage.get()
            //         is viewModel.timerMessage.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timerMessage);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelTimerMessageJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.sms_credit_card.SMSCreditCardViewModel viewModel = mViewModel;
            // viewModel.timerMessage != null
            boolean viewModelTimerMessageJavaLangObjectNull_1 = false;
            // viewModel.timerMessage
            androidx.databinding.ObservableField<java.lang.String> viewModelTimerMessage = null;



            viewModelTimerMessageJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTimerMessageJavaLangObjectNull) {


                viewModelTimerMessage = viewModel.getTimerMessage();

                viewModelTimerMessageJavaLangObjectNull_1 = (viewModelTimerMessage) != (null);
                if (viewModelTimerMessageJavaLangObjectNull_1) {




                    viewModelTimerMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 codePhone, 0x2 timerMessage, 0x4 sendSMSEnabledObs, 0x8 showMessage, 0x10 phone,
     * 0x20 view model replaced, 0x40 full setup; every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    static {
        // 14 is the total number of binding slots, indices 0 through 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {7, 8},
            new int[] {com.dalnotec.goupiloto.R.layout.inc_progress,
                com.dalnotec.goupiloto.R.layout.inc_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.top_guide, 9);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.left_guide, 10);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.right_guide, 11);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.commentary_title, 12);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.phoneContainer, 13);
    }
    // views
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView0;
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView01;

    public SmsCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array using the tags, the
        // include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SmsCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can register, matching localFieldId values
        // 0–4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // Clearing the tags that mapBindings used to find these views, so the views hold no
        // binding tags afterwards.
        this.btnCancel.setTag(null);
        this.btnDisabledSubmit.setTag(null);
        this.btnSubmit.setTag(null);
        this.countryCodePicker.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView0 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[7];
        // Registers the included binding as a child of this one, so this binding drives its
        // rebinding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.phoneNumber.setTag(null);
        this.timerMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Must run last: it needs mboundView0 and mboundView01 to be assigned, and it schedules
        // the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x40 is contained in every group mask in
                // executeBindings, so this one bit makes the next pass refresh everything.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, since their own state is separate from mDirtyFlags.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding's flags are non-zero or either included binding
        // still has work queued.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 5 is the view model; any other id returns false so the caller knows it was
        // not accepted.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.sms_credit_card.SMSCreditCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.sms_credit_card.SMSCreditCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field group mask, so a new view model re-reads all five
            // observables; 0x40 is not set, so listeners are not reinstalled.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 codePhone, 1
        // timerMessage, 2 sendSMSEnabledObs, 3 showMessage, 4 phone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimerMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSendSMSEnabledObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed; any other id is ignored and returns false, so
     * no rebind is requested.
     */
    private boolean onChangeViewModelCodePhone(androidx.databinding.ObservableField<java.lang.String> ViewModelCodePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelTimerMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendSMSEnabledObs(androidx.databinding.ObservableBoolean ViewModelSendSMSEnabledObs, int fieldId) {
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
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
        // The snapshot and reset happen under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodePhoneGet = null;
        int viewModelSendSMSEnabledObsViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTimerMessageGet = null;
        com.dalnotec.goupiloto.sms_credit_card.SMSCreditCardViewModel viewModel = mViewModel;
        int viewModelSendSMSEnabledObsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSendSMSEnabledObs = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodePhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimerMessage = null;
        boolean viewModelShowMessageGet = false;
        boolean viewModelSendSMSEnabledObsGet = false;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

        // 0x7f covers bits 0x1 through 0x40, meaning at least one observable, the view model or
        // the setup bit is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is codePhone (0x1), view model (0x20) and setup (0x40); for example, a lone
            // phone change gives dirty 0x10, which only the 0x70 group below matches.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codePhone
                        viewModelCodePhone = viewModel.getCodePhone();
                    }
                    // Runs even with a null view model, so the listener on the previous observable
                    // in slot 0 is replaced rather than left attached.
                    updateRegistration(0, viewModelCodePhone);

                if (viewModelCodePhone != null) {
                    // read viewModel.codePhone.get()
                    viewModelCodePhoneGet = viewModelCodePhone.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerMessage
                        viewModelTimerMessage = viewModel.getTimerMessage();
                    }
                    updateRegistration(1, viewModelTimerMessage);

                if (viewModelTimerMessage != null) {
                    // read viewModel.timerMessage.get()
                    viewModelTimerMessageGet = viewModelTimerMessage.get();
                }
            }
            // With a null view model or observable the value stays false, so the disabled button
            // shows and the submit button is hidden.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendSMSEnabledObs
                        viewModelSendSMSEnabledObs = viewModel.getSendSMSEnabledObs();
                    }
                    updateRegistration(2, viewModelSendSMSEnabledObs);

                if (viewModelSendSMSEnabledObs != null) {
                    // read viewModel.sendSMSEnabledObs.get()
                    viewModelSendSMSEnabledObsGet = viewModelSendSMSEnabledObs.get();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelSendSMSEnabledObsGet) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }
                    // read viewModel.sendSMSEnabledObs.get() ? View.VISIBLE : View.GONE
                    viewModelSendSMSEnabledObsViewVISIBLEViewGONE = ((viewModelSendSMSEnabledObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.sendSMSEnabledObs.get() ? View.GONE : View.VISIBLE
                    viewModelSendSMSEnabledObsViewGONEViewVISIBLE = ((viewModelSendSMSEnabledObsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                    updateRegistration(3, viewModelShowMessage);

                if (viewModelShowMessage != null) {
                    // read viewModel.showMessage.get()
                    viewModelShowMessageGet = viewModelShowMessage.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(4, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        // The two buttons always get opposite visibilities: true shows btnSubmit and hides
        // btnDisabledSubmit, false does the reverse.
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnDisabledSubmit.setVisibility(viewModelSendSMSEnabledObsViewGONEViewVISIBLE);
            this.btnSubmit.setVisibility(viewModelSendSMSEnabledObsViewVISIBLEViewGONE);
        }
        // Only a pass after invalidateAll carries 0x40, so the click listener, text watchers and
        // wait message are installed then and not on ordinary changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnCancel.setOnClickListener(mCallback60);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryCodePicker, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryCodePickerandroidTextAttrChanged);
            // Formats the please_wait string with no arguments and hands it to the included
            // message layout.
            this.mboundView01.setMessage(java.lang.String.format(this.getRoot().getResources().getString(R.string.please_wait)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timerMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timerMessageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodePicker, viewModelCodePhoneGet);
        }
        // The loading layout receives the whole view model, so only a new view model or a full
        // invalidation refreshes it.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView01.setShowMessage(viewModelShowMessageGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerMessage, viewModelTimerMessageGet);
        }
        // Children run after this binding's setters, so values pushed into them above take effect
        // in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalnotec.goupiloto.sms_credit_card.SMSCreditCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not read; any click routed here calls onBackButtonClick, and does nothing
        // while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackButtonClick();
        }
    }
}
