/*
 * Binds the create-account form layout to a CreateAccountViewModel in both directions. In one
 * direction, changes to the view model's observable fields set bits in a shared dirty-flag word,
 * and each executeBindings pass copies only the changed values into the nine EditTexts, the
 * referral container's visibility and the two included layouts. In the other direction, text
 * watchers installed once call the inverse listeners, which write each edit back into the matching
 * ObservableField, and the Next button's click reaches onNextButtonClick. The constructor must
 * finish with invalidateAll so that the first pass sets every view, listener and included layout.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.R;

public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    /**
     * Describes which included layouts are inflated inside which parent view and which binding
     * slots they fill; built once in the static block and passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are located only by id and have no expression
     * bound to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Parent of the two included layouts: slot 1 in sIncludes, so the progress and message layouts
     * sit inside this ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        // 30 is the total number of binding slots: root 0, the bound views 1 to 12, included
        // layouts 13 and 14, and id-only views 15 to 29.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Index 1 names the parent view; inc_progress goes into slot 13 and inc_message into slot
        // 14, and these slots are later cast to IncProgressBinding and IncMessageBinding.
        sIncludes.setIncludes(1
            , new String[] {"inc_progress", "inc_message"}
            , new int[] {13, 14}
            , new int[] {com.dalnotec.goupiloto.R.layout.inc_progress, com.dalnotec.goupiloto.R.layout.inc_message});
        // Slots 15 to 29 hold views that mapBindings finds by id alone, such as the titles, the
        // spinner, the terms checkbox and the guideline; none of them is updated in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.top_guide_line, 15);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.titleRegister, 16);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.email_title, 17);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.name_title, 18);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.last_name_title, 19);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.service_type_title, 20);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.spinnerServiceType, 21);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.vehicle_model_title, 22);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.txtVehicleNumberTitle, 23);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.phone_number_title, 24);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.password_title, 25);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.password_confirmation_title, 26);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.referral_code_title, 27);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.chkTerms, 28);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.lblTerms, 29);
    }
    /**
     * Binding of the included progress layout; it receives the whole view model through
     * setLoadingState rather than single observables.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView11;
    /**
     * Binding of the included message layout; it receives a fixed message text and the showMessage
     * boolean.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView12;
    /**
     * Click listener for the Next button, made in the constructor with this binding as its target
     * and attached once in the full-invalidation pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on phoneNumber after the user edits it; it copies the current
        // text into viewModel.phoneNumber. If the view model or its field is null, the edit is
        // dropped and not stored anywhere. Setting the field notifies this binding through
        // onFieldChange, which sets bit 0x2 and leads to a setText with the same value.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber);
            // mViewModel is read once into a local so the null check and the use see the same
            // reference even if setViewModel runs in between.
            com.dalnotec.goupiloto.createAccount.CreateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.phoneNumber
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = viewModel.getPhoneNumber();
                // viewModel.phoneNumber != null
                if (viewModelPhoneNumber != null) {
                    // viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
                    viewModelPhoneNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes txtConfirmPassword's text into viewModel.confirmPassword on each edit; a null view
     * model or field drops the edit. The write comes back as dirty bit 0x100.
     */
    private androidx.databinding.InverseBindingListener txtConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtConfirmPassword);
            // Local copy so the null check and the getter call use the same view model.
            com.dalnotec.goupiloto.createAccount.CreateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.confirmPassword
                androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = viewModel.getConfirmPassword();
                // viewModel.confirmPassword != null
                if (viewModelConfirmPassword != null) {
                    // viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
                    viewModelConfirmPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes txtEmail's text into viewModel.email on each edit; a null view model or field drops
     * it, and the write comes back as dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener txtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEmail);
            // Local copy so the null check and the getter call use the same view model.
            com.dalnotec.goupiloto.createAccount.CreateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.email
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.getEmail();
                // viewModel.email != null
                if (viewModelEmail != null) {
                    // viewModel.email.set((java.lang.String) callbackArg_0)
                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes txtFirstName's text into viewModel.firstName on each edit; a null view model or field
     * drops it, and the write comes back as dirty bit 0x400.
     */
    private androidx.databinding.InverseBindingListener txtFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtFirstName);
            // Local copy so the null check and the getter call use the same view model.
            com.dalnotec.goupiloto.createAccount.CreateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.firstName
                androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = viewModel.getFirstName();
                // viewModel.firstName != null
                if (viewModelFirstName != null) {
                    // viewModel.firstName.set((java.lang.String) callbackArg_0)
                    viewModelFirstName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes txtLastName's text into viewModel.lastName on each edit; a null view model or field
     * drops it, and the write comes back as dirty bit 0x200.
     */
    private androidx.databinding.InverseBindingListener txtLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtLastName);
            // Local copy so the null check and the getter call use the same view model.
            com.dalnotec.goupiloto.createAccount.CreateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.lastName
                androidx.databinding.ObservableField<java.lang.String> viewModelLastName = viewModel.getLastName();
                // viewModel.lastName != null
                if (viewModelLastName != null) {
                    // viewModel.lastName.set((java.lang.String) callbackArg_0)
                    viewModelLastName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes txtPassword's text into viewModel.password on each edit; a null view model or field
     * drops it, and the write comes back as dirty bit 0x20.
     */
    private androidx.databinding.InverseBindingListener txtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPassword);
            // Local copy so the null check and the getter call use the same view model.
            com.dalnotec.goupiloto.createAccount.CreateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.password
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
                // viewModel.password != null
                if (viewModelPassword != null) {
                    // viewModel.password.set((java.lang.String) callbackArg_0)
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes txtReferalCode's text into viewModel.referalCode on each edit; a null view model or
     * field drops it, and the write comes back as dirty bit 0x40.
     */
    private androidx.databinding.InverseBindingListener txtReferalCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.referalCode.get()
            //         is viewModel.referalCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtReferalCode);
            // Local copy so the null check and the getter call use the same view model.
            com.dalnotec.goupiloto.createAccount.CreateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.referalCode
                androidx.databinding.ObservableField<java.lang.String> viewModelReferalCode = viewModel.getReferalCode();
                // viewModel.referalCode != null
                if (viewModelReferalCode != null) {
                    // viewModel.referalCode.set((java.lang.String) callbackArg_0)
                    viewModelReferalCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes txtVehicleModel's text into viewModel.vehicleModel on each edit; a null view model or
     * field drops it, and the write comes back as dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener txtVehicleModelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleModel.get()
            //         is viewModel.vehicleModel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtVehicleModel);
            // Local copy so the null check and the getter call use the same view model.
            com.dalnotec.goupiloto.createAccount.CreateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.vehicleModel
                androidx.databinding.ObservableField<java.lang.String> viewModelVehicleModel = viewModel.getVehicleModel();
                // viewModel.vehicleModel != null
                if (viewModelVehicleModel != null) {
                    // viewModel.vehicleModel.set((java.lang.String) callbackArg_0)
                    viewModelVehicleModel.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes txtVehicleNumber's text into viewModel.vehicleNumber on each edit; a null view model
     * or field drops it, and the write comes back as dirty bit 0x4.
     */
    private androidx.databinding.InverseBindingListener txtVehicleNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleNumber.get()
            //         is viewModel.vehicleNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtVehicleNumber);
            // Local copy so the null check and the getter call use the same view model.
            com.dalnotec.goupiloto.createAccount.CreateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.vehicleNumber
                androidx.databinding.ObservableField<java.lang.String> viewModelVehicleNumber = viewModel.getVehicleNumber();
                // viewModel.vehicleNumber != null
                if (viewModelVehicleNumber != null) {
                    // viewModel.vehicleNumber.set((java.lang.String) callbackArg_0)
                    viewModelVehicleNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit set of pending updates, read and written only under synchronized(this); the mapping of
     * bits to sources is listed at the end of the class. The starting value of all ones is
     * replaced by 0x1000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root view and fills a 30-slot array using
     * sIncludes and sViewsWithIds, and the private constructor then takes its views from that
     * array.
     */
    public FragmentCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the base binding in a fixed slot order; every cast index must
     * match the slots set up in the static block and by the layout.
     */
    private FragmentCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable fields this binding can listen to, the local ids 0 to 10
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views keep no
        // leftover tag values.
        this.lnrReferralCode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 13 holds the binding object of the included progress layout, not a View, so it is
        // cast to IncProgressBinding.
        this.mboundView11 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[13];
        // Links the included binding to this one as its container, so it is managed with this
        // binding's passes.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[14];
        setContainedBinding(this.mboundView12);
        this.next.setTag(null);
        this.phoneNumber.setTag(null);
        this.txtConfirmPassword.setTag(null);
        this.txtEmail.setTag(null);
        this.txtFirstName.setTag(null);
        this.txtLastName.setTag(null);
        this.txtPassword.setTag(null);
        this.txtReferalCode.setTag(null);
        this.txtVehicleModel.setTag(null);
        this.txtVehicleNumber.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Must come last, after every field above is assigned, because it calls invalidateAll on
        // both included bindings and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding: it sets only flag 12 (0x1000), and every update mask in
     * executeBindings contains 0x1000, so the next pass runs all blocks, including the one-time
     * listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x1000 alone already selects every block, so any bits set
                // earlier are not needed.
                mDirtyFlags = 0x1000L;
        }
        // The included layouts keep their own dirty state, so they are invalidated separately
        // before the rebind request.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or either included binding still has updates that no
     * executeBindings pass has applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because onFieldChange and setViewModel may set bits from other
            // threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns a layout variable by numeric id; only the view model, id 5, belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.createAccount.CreateAccountViewModel) variable);
        }
        else {
            // Any other id is rejected with false so the caller can tell this layout has no such
            // variable; the object is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and schedules a pass that reads every field again from it,
     * including null, which clears what is shown.
     */
    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.createAccount.CreateAccountViewModel viewModel) {
        // Assigned before the flag is set, so the pass that sees bit 0x800 also sees the new
        // reference.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 11 (0x800) is in every view-model mask (0x1801, 0x1802 and so on), so every
            // field is read again and registered again, but the 0x1000 block with the listeners
            // and message text does not run again.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that its viewModel property, id 5, has changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to both included bindings, which do not get it through this
     * binding otherwise.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id given to
     * updateRegistration in executeBindings, and the observable's type is chosen by that id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id n maps to dirty bit 1<<n; for example id 7, showReferralContainer, sets
            // 0x80. Renumbering a case means changing the updateRegistration call and the masks
            // with it.
            case 0 :
                return onChangeViewModelVehicleModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVehicleNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReferalCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowReferralContainer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown local id schedules nothing.
        return false;
    }
    /**
     * Handles a vehicleModel change. Only fieldId 0, the id sent when the whole value is set,
     * marks bit 0x1; returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelVehicleModel(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles a phoneNumber change: fieldId 0 sets bit 0x2 and asks for a rebind; other ids are
     * ignored.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles a vehicleNumber change: fieldId 0 sets bit 0x4 and asks for a rebind.
     */
    private boolean onChangeViewModelVehicleNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles an email change: fieldId 0 sets bit 0x8 and asks for a rebind.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles a showMessage change: fieldId 0 sets bit 0x10, which later passes the new boolean to
     * the message layout.
     */
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles a password change: fieldId 0 sets bit 0x20 and asks for a rebind.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles a referalCode change: fieldId 0 sets bit 0x40 and asks for a rebind.
     */
    private boolean onChangeViewModelReferalCode(androidx.databinding.ObservableField<java.lang.String> ViewModelReferalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles a showReferralContainer change: fieldId 0 sets bit 0x80, which later changes the
     * referral container's visibility.
     */
    private boolean onChangeViewModelShowReferralContainer(androidx.databinding.ObservableBoolean ViewModelShowReferralContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles a confirmPassword change: fieldId 0 sets bit 0x100 and asks for a rebind.
     */
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles a lastName change: fieldId 0 sets bit 0x200 and asks for a rebind.
     */
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles a firstName change: fieldId 0 sets bit 0x400 and asks for a rebind.
     */
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending updates in two phases: first it reads the value of each dirty source from
     * the view model and registers for its changes, then it pushes those values into the views,
     * and last it runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, every local below keeps its default, so the text fields get
        // null, the referral container gets GONE and showMessage gets false.
        com.dalnotec.goupiloto.createAccount.CreateAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelVehicleModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleModel = null;
        java.lang.String viewModelPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelVehicleNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleNumber = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        boolean viewModelShowMessageGet = false;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelReferalCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReferalCode = null;
        boolean viewModelShowReferralContainerGet = false;
        androidx.databinding.ObservableBoolean viewModelShowReferralContainer = null;
        int viewModelShowReferralContainerViewVISIBLEViewGONE = 0;
        java.lang.String viewModelConfirmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelLastNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelFirstNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;

        // 0x1fff covers flags 0 to 12, every bit that can cause a read from the view model.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each read block's mask is the field's own bit plus 0x800 (new view model) plus
            // 0x1000 (full refresh). Example: typing in the vehicle model field sets only 0x1, and
            // 0x1 & 0x1801 is nonzero, so only this block and its setText run.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.vehicleModel
                        viewModelVehicleModel = viewModel.getVehicleModel();
                    }
                    // Moves the change listener of local id 0 onto the field now held by the view
                    // model; a null field removes the registration, so a replaced field keeps no
                    // listener.
                    updateRegistration(0, viewModelVehicleModel);

                    // A null field leaves the value null.
                    if (viewModelVehicleModel != null) {
                        // read viewModel.vehicleModel.get()
                        viewModelVehicleModelGet = viewModelVehicleModel.get();
                    }
            }
            // phoneNumber: bit 0x2, registered under local id 1.
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateRegistration(1, viewModelPhoneNumber);

                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            // vehicleNumber: bit 0x4, registered under local id 2.
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.vehicleNumber
                        viewModelVehicleNumber = viewModel.getVehicleNumber();
                    }
                    updateRegistration(2, viewModelVehicleNumber);

                    if (viewModelVehicleNumber != null) {
                        // read viewModel.vehicleNumber.get()
                        viewModelVehicleNumberGet = viewModelVehicleNumber.get();
                    }
            }
            // email: bit 0x8, registered under local id 3.
            if ((dirtyFlags & 0x1808L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(3, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // showMessage: bit 0x10, registered under local id 4; a null field leaves the value
            // false.
            if ((dirtyFlags & 0x1810L) != 0) {

                    // read viewModel != null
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
            // password: bit 0x20, registered under local id 5.
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(5, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // referalCode: bit 0x40, registered under local id 6.
            if ((dirtyFlags & 0x1840L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.referalCode
                        viewModelReferalCode = viewModel.getReferalCode();
                    }
                    updateRegistration(6, viewModelReferalCode);

                    if (viewModelReferalCode != null) {
                        // read viewModel.referalCode.get()
                        viewModelReferalCodeGet = viewModelReferalCode.get();
                    }
            }
            // showReferralContainer: bit 0x80, registered under local id 7. The boolean becomes
            // VISIBLE when true and GONE when false or when the field is missing.
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.showReferralContainer
                        viewModelShowReferralContainer = viewModel.getShowReferralContainer();
                    }
                    updateRegistration(7, viewModelShowReferralContainer);

                    if (viewModelShowReferralContainer != null) {
                        // read viewModel.showReferralContainer.get()
                        viewModelShowReferralContainerGet = viewModelShowReferralContainer.get();
                    }
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelShowReferralContainerGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.showReferralContainer.get() ? View.VISIBLE : View.GONE
                    viewModelShowReferralContainerViewVISIBLEViewGONE = ((viewModelShowReferralContainerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // confirmPassword: bit 0x100, registered under local id 8.
            if ((dirtyFlags & 0x1900L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateRegistration(8, viewModelConfirmPassword);

                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            // lastName: bit 0x200 plus 0x1800 gives mask 0x1a00, registered under local id 9.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateRegistration(9, viewModelLastName);

                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }
            // firstName: bit 0x400 plus 0x1800 gives mask 0x1c00, registered under local id 10.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateRegistration(10, viewModelFirstName);

                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1880L) != 0) {

            // GONE removes the referral code container from the layout and does not only hide it.
            this.lnrReferralCode.setVisibility(viewModelShowReferralContainerViewVISIBLEViewGONE);
        }
        // Runs only on a new view model or a full refresh, because the progress layout gets the
        // view model object itself and no single observable of it is watched here.
        if ((dirtyFlags & 0x1800L) != 0) {

                // read viewModel
                this.mboundView11.setLoadingState(viewModel);
        }
        // Only a full refresh (flag 12) runs this block: the message text, the Next click listener
        // and the text watchers do not depend on the view model, so they are set once.
        // String.format is called with no arguments on the please_wait text.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read mboundView12.setMessage(@string/please_wait)
                this.mboundView12.setMessage(String.format(getRoot().getResources().getString(R.string.please_wait)));

            // Clicks go through mCallback4 to _internalCallbackOnClick, which reads mViewModel at
            // click time, so a later setViewModel needs no new listener.
            this.next.setOnClickListener(mCallback4);
            // Installs only the after-change hook, the inverse listener; the before, on and after
            // callbacks are passed as null. The same is done for each of the nine EditTexts below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtReferalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtReferalCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtVehicleModel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtVehicleModelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtVehicleNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtVehicleNumberandroidTextAttrChanged);
        }
        // Shows or hides the included message view from the boolean read above; it is false when
        // the view model or field is null.
        if ((dirtyFlags & 0x1810L) != 0) {

                // read viewModel.showMessage.get()
                // read viewModel.showMessage
                this.mboundView12.setShowMessage(viewModelShowMessageGet);
        }
        // Pushes the phone number into its EditText only when bit 0x2, 0x800 or 0x1000 is set, so
        // fields that did not change are not rewritten.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, viewModelPhoneNumberGet);
        }
        // Sets the confirmation password text for mask 0x1900.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtConfirmPassword, viewModelConfirmPasswordGet);
        }
        // Sets the email text for mask 0x1808.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, viewModelEmailGet);
        }
        // Sets the first name text for mask 0x1c00.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFirstName, viewModelFirstNameGet);
        }
        // Sets the last name text for mask 0x1a00.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastName, viewModelLastNameGet);
        }
        // Sets the password text for mask 0x1820.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPassword, viewModelPasswordGet);
        }
        // Sets the referral code text for mask 0x1840.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReferalCode, viewModelReferalCodeGet);
        }
        // Sets the vehicle model text for mask 0x1801.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVehicleModel, viewModelVehicleModelGet);
        }
        // Sets the vehicle number text for mask 0x1804.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVehicleNumber, viewModelVehicleNumberGet);
        }
        // The included bindings run last, so they pick up the loading state, message text and
        // showMessage value set earlier in this pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dalnotec.goupiloto.createAccount.CreateAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read when the click happens; with none set, the click does nothing.
        // sourceId is not checked because this binding has only one click callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The Next button's only action is this call; collecting and checking the form is left
            // to the view model, whose fields already hold the text from the inverse listeners.
            viewModel.onNextButtonClick();
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.vehicleModel
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.vehicleNumber
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.showMessage
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel.referalCode
        flag 7 (0x80L): viewModel.showReferralContainer
        flag 8 (0x100L): viewModel.confirmPassword
        flag 9 (0x200L): viewModel.lastName
        flag 10 (0x400L): viewModel.firstName
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.showReferralContainer ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showReferralContainer ? View.VISIBLE : View.GONE
    flag mapping end*/
}
