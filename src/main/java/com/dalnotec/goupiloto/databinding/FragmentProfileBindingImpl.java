/*
 * Binds the profile layout's views to a ProfileViewModel in both directions. Values from the
 * model's observable fields are pushed into seven EditTexts, the circle name label, the tariff
 * switch's visibility and two included layouts. Edits typed into the EditTexts are written back
 * through the inverse-binding listeners. Each field change lands in onFieldChange, which sets one
 * bit in mDirtyFlags, and later executeBindings snapshots those bits, re-reads only the dirty
 * fields and updates only the matching views. setViewModel sets bit 0x400 and invalidateAll sets
 * bit 0x800, and both bits are part of every field mask, so either one forces a full refresh.
 * Clicks on the save button go through _internalCallbackOnClick to the model's onSaveButtonClick.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.R;

/**
 * Implements the callback Listener so that the click wrapper built with id 1 in the constructor
 * calls back into _internalCallbackOnClick on this instance.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    /**
     * Table of included layouts for a 29-slot bindings array: under the view at slot 1,
     * inc_progress is placed at slot 12 and inc_message at slot 13, and mapBindings reads this
     * table to fill those slots with nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 14 through 28, so
     * mapBindings can still find them and hand them to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {12, 13},
            new int[] {R.layout.inc_progress,
                R.layout.inc_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guide, 14);
        sViewsWithIds.put(R.id.right_guide, 15);
        sViewsWithIds.put(R.id.top_guide, 16);
        sViewsWithIds.put(R.id.bottom_guide, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.imgProfile, 19);
        sViewsWithIds.put(R.id.email_title, 20);
        sViewsWithIds.put(R.id.name_title, 21);
        sViewsWithIds.put(R.id.last_name_title, 22);
        sViewsWithIds.put(R.id.mobile_title, 23);
        sViewsWithIds.put(R.id.qr_scan, 24);
        sViewsWithIds.put(R.id.service_type_title, 25);
        sViewsWithIds.put(R.id.economic_tariff, 26);
        sViewsWithIds.put(R.id.model_title, 27);
        sViewsWithIds.put(R.id.number_title, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Nested binding for inc_progress; executeBindings passes it the whole view model through
     * setLoadingState whenever the model object changes or everything is invalidated.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView11;
    /**
     * Nested binding for inc_message; it receives the please_wait text once per full invalidation
     * and the showMessage value on every change of that field.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView12;
    /**
     * Single click wrapper shared by the save button; it is attached in executeBindings only when
     * bit 0x800 is set, so it is installed on the first pass and again after each invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks the root view tree and fills a 29-element array using sIncludes and
     * sViewsWithIds; the private constructor then pulls each view out of its slot by index.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observer slots, one per observable field, matching
        // localFieldId 0 through 9 in onFieldChange. The casts follow the superclass constructor's
        // parameter order, so a slot index that drifts from the layout would hand the wrong view
        // to the wrong field.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that were used to locate the bound views; once a view is held in a field
        // its tag is no longer needed.
        this.btnSave.setTag(null);
        this.cheaperTariffSwitch.setTag(null);
        this.circleName.setTag(null);
        // Slot 1 is the container that holds the two included layouts; it has no public field, so
        // it is kept privately here.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[12];
        // Attaching the nested binding to this one lets it follow this binding's lifecycle and
        // rebinding, alongside the explicit calls in invalidateAll and executeBindings.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[13];
        setContainedBinding(this.mboundView12);
        this.txtEmail.setTag(null);
        this.txtFirstName.setTag(null);
        this.txtLastName.setTag(null);
        this.txtModel.setTag(null);
        this.txtNumber.setTag(null);
        this.txtPhoneNumber.setTag(null);
        this.txtService.setTag(null);
        this.viewParent.setTag(null);
        // Tags the root view with this binding so that later lookups from the view can find it.
        setRootTag(root);
        // listeners
        mCallback51 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings reads every field and installs the
        // click listener and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value, which replaces the all-ones starting value of
                // the field. Bit 0x800 appears in every mask tested by executeBindings, so this
                // single bit re-reads all ten fields and runs the one-time setup block.
                mDirtyFlags = 0x800L;
        }
        // The nested bindings keep their own dirty state, which this binding's flags do not cover,
        // so they must be invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked under the same lock that the writers use; after that,
            // either nested binding having pending work also counts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5 (viewModel) is accepted; any other id returns false so the caller
        // knows the variable does not belong to this layout. A non-ProfileViewModel value for id 5
        // fails the cast.
        boolean variableSet = true;
        // 5: viewModel
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.profile.ProfileViewModel ViewModel) {
        // The model is assigned before the dirty bit is set, so any executeBindings that sees bit
        // 0x400 also sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of all ten field masks and of the loading-state mask 0xc00. Every
            // field is therefore re-read from the new model, and each observer slot moves from the
            // old field objects to the new ones.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings rather than running it now, so several setters in a row cost
        // only one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both nested bindings so their own LiveData or lifecycle-aware observers
        // follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // serviceType, 1 model, 2 showTariffSwitch, 3 phoneNumber, 4 email, 5 showMessage, 6
        // number, 7 lastName, 8 circleName, 9 name. An unknown slot returns false, which triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTariffSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCircleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, which is what ObservableField and ObservableBoolean report from set;
     * returning true makes the base class request a rebind.
     */
    private boolean onChangeViewModelServiceType(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is matched by the 0xc01 mask in executeBindings, so only serviceType
                    // is re-read and only txtService is updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<java.lang.String> ViewModelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTariffSwitch(androidx.databinding.ObservableBoolean ViewModelShowTariffSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches the 0xc04 blocks, which recompute the switch visibility and
                    // apply it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, when the email field changes, 0x10 is set, and on the next pass
                    // only the 0xc10 blocks run: email is read again and txtEmail is updated.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 leads only to mboundView12.setShowMessage; the loading state under
                    // 0xc00 is not touched by this field.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCircleName(androidx.databinding.ObservableField<java.lang.String> ViewModelCircleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 with mask 0xd00 refreshes the circleName label, the only read-only
                    // text field here.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock in one step. A change that arrives while
        // the rest of this method runs sets a fresh bit and causes another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, 0 or false, so a missing model or missing field gives null
        // text, a hidden switch (GONE) and showMessage false.
        java.lang.String viewModelServiceType = null;
        // mViewModel is read once so that a setViewModel running at the same time cannot mix two
        // models within one pass.
        com.dalnotec.goupiloto.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelModel = null;
        int viewModelShowTariffSwitchViewCheaperTariffSwitchAndroi = 0;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelEmail = null;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        java.lang.String viewModelNumber = null;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelCircleName = null;
        androidx.databinding.ObservableBoolean viewModelShowTariffSwitch = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumber1 = null;
        boolean viewModelShowMessage1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceType1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCircleName1 = null;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModel1 = null;

        // 0xfff covers bits 0 through 11; with no bit set, every read and every view update below
        // is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask combines one field bit with 0x400 and 0x800. For example, after
            // setViewModel only 0x400 is set, yet all ten blocks run because each mask contains
            // it.
            if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.serviceType
                            viewModelServiceType1 = viewModel.getServiceType();
                        }
                        // Re-points observer slot 0 at the current field object and drops any
                        // earlier one; passing null unregisters the slot, so an old model's field
                        // stops notifying this binding.
                        updateRegistration(0, viewModelServiceType1);


                        if (viewModelServiceType1 != null) {
                            // read viewModel.serviceType.get()
                            viewModelServiceType = viewModelServiceType1.get();
                        }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.model
                            viewModelModel1 = viewModel.getModel();
                        }
                        updateRegistration(1, viewModelModel1);


                        if (viewModelModel1 != null) {
                            // read viewModel.model.get()
                            viewModelModel = viewModelModel1.get();
                        }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showTariffSwitch
                            viewModelShowTariffSwitch = viewModel.getShowTariffSwitch();
                        }
                        // The ObservableBoolean is observed like the string fields; its value is
                        // turned into a visibility constant below.
                        updateRegistration(2, viewModelShowTariffSwitch);


                        boolean viewModelShowTariffSwitchGet = false;
                        if (viewModelShowTariffSwitch != null) {
                            // read viewModel.showTariffSwitch.get()
                            viewModelShowTariffSwitchGet = viewModelShowTariffSwitch.get();
                        }
                        // true gives VISIBLE; false, or a missing model or field, gives GONE,
                        // which also removes the switch from the layout.
                        viewModelShowTariffSwitchViewCheaperTariffSwitchAndroi = viewModelShowTariffSwitchGet ? android.view.View.VISIBLE :  android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNumber
                            viewModelPhoneNumber1 = viewModel.getPhoneNumber();
                        }
                        updateRegistration(3, viewModelPhoneNumber1);


                        if (viewModelPhoneNumber1 != null) {
                            // read viewModel.phoneNumber.get()
                            viewModelPhoneNumber = viewModelPhoneNumber1.get();
                        }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail1 = viewModel.getEmail();
                        }
                        updateRegistration(4, viewModelEmail1);


                        if (viewModelEmail1 != null) {
                            // read viewModel.email.get()
                            viewModelEmail = viewModelEmail1.get();
                        }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showMessage
                            viewModelShowMessage = viewModel.getShowMessage();
                        }
                        updateRegistration(5, viewModelShowMessage);


                        // With no model or no field, viewModelShowMessage1 stays false and the
                        // message layout receives false.
                        if (viewModelShowMessage != null) {
                            // read viewModel.showMessage.get()
                            viewModelShowMessage1 = viewModelShowMessage.get();
                        }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.number
                            viewModelNumber1 = viewModel.getNumber();
                        }
                        updateRegistration(6, viewModelNumber1);


                        if (viewModelNumber1 != null) {
                            // read viewModel.number.get()
                            viewModelNumber = viewModelNumber1.get();
                        }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastName
                            viewModelLastName1 = viewModel.getLastName();
                        }
                        updateRegistration(7, viewModelLastName1);


                        if (viewModelLastName1 != null) {
                            // read viewModel.lastName.get()
                            viewModelLastName = viewModelLastName1.get();
                        }
            }
            // The circleName mask is 0xd00, that is 0x100 plus 0x400 plus 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.circleName
                            viewModelCircleName1 = viewModel.getCircleName();
                        }
                        updateRegistration(8, viewModelCircleName1);


                        if (viewModelCircleName1 != null) {
                            // read viewModel.circleName.get()
                            viewModelCircleName = viewModelCircleName1.get();
                        }
            }
            // The name field feeds txtFirstName; its mask 0xe00 combines 0x200 with 0x400 and
            // 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName1 = viewModel.getName();
                        }
                        updateRegistration(9, viewModelName1);


                        if (viewModelName1 != null) {
                            // read viewModel.name.get()
                            viewModelName = viewModelName1.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // This block runs only on full invalidation, so listeners are attached once per
            // invalidateAll and not on every field change.
            this.btnSave.setOnClickListener(mCallback51);
            // Uses a string resource looked up through the root view's resources, so the text
            // follows the current configuration's locale.
            this.mboundView12.setMessage(String.format(this.getRoot().getResources().getString(R.string.please_wait)));
            // Installs a watcher whose text-change event calls txtEmailandroidTextAttrChanged,
            // which copies the typed text back into viewModel.email; the other three callbacks are
            // left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtModel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtModelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtService, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtServiceandroidTextAttrChanged);
        }
        // Visibility is applied only when the switch field, the model or everything is dirty.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.cheaperTariffSwitch.setVisibility(viewModelShowTariffSwitchViewCheaperTariffSwitchAndroi);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // TextViewBindingAdapter.setText returns without changing anything when the new text
            // equals the current text. This breaks the loop where a write-back from a watcher
            // would set the same text again and reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleName, viewModelCircleName);
        }
        // 0xc00 has no field bit, so the progress layout is refreshed only when the model object
        // is replaced or everything is invalidated, never by a single field change.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mboundView11.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView12.setShowMessage(viewModelShowMessage1);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // A value that came from the email watcher arrives here unchanged and is skipped by
            // setText's equality check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // txtFirstName shows viewModel.name, not a field called firstName; the matching
            // inverse listener writes back to name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFirstName, viewModelName);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastName, viewModelLastName);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtModel, viewModelModel);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNumber, viewModelNumber);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneNumber, viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // txtService shows viewModel.serviceType, and its inverse listener writes to that same
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtService, viewModelServiceType);
        }
        // The nested bindings run after this binding has pushed the message, showMessage and
        // loading state into them, so those values take effect in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalnotec.goupiloto.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists. With no model set, a click
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSaveButtonClick();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email.set((java.lang.String) callbackArg_0)
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;



            // Reads the current model when the text changes. If the model or its email field is
            // null, the typed text is dropped and the model is not updated.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // set fires onChangeViewModelEmail, which sets bit 0x10. The next pass writes
                    // the same string back to txtEmail, and setText skips it because the text is
                    // equal.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pairs txtFirstName with viewModel.name, mirroring the forward binding under mask 0xe00.
     */
    private androidx.databinding.InverseBindingListener txtFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtFirstName);
            // localize variables for thread safety
            // viewModel
            com.dalnotec.goupiloto.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel.name.set((java.lang.String) callbackArg_0)
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;





            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // Writing name sets bit 0x200, which starts the round trip back to
                    // txtFirstName that ends without change.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pairs txtLastName with viewModel.lastName; it is null-guarded the same way, so text is lost
     * while no model is set.
     */
    private androidx.databinding.InverseBindingListener txtLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtLastName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
            // viewModel.lastName.set((java.lang.String) callbackArg_0)
            boolean viewModelLastNameJavaLangObjectNull = false;





            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pairs txtModel with viewModel.model; the write sets bit 0x2 through onChangeViewModelModel.
     */
    private androidx.databinding.InverseBindingListener txtModelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.model.get()
            //         is viewModel.model.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtModel);
            // localize variables for thread safety
            // viewModel.model
            androidx.databinding.ObservableField<java.lang.String> viewModelModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel.model.set((java.lang.String) callbackArg_0)
            boolean viewModelModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pairs txtNumber with viewModel.number; the write sets bit 0x40.
     */
    private androidx.databinding.InverseBindingListener txtNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.number.get()
            //         is viewModel.number.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.number
            androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
            // viewModel
            com.dalnotec.goupiloto.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel.number.set((java.lang.String) callbackArg_0)
            boolean viewModelNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNumber = viewModel.getNumber();

                viewModelNumberJavaLangObjectNull = (viewModelNumber) != (null);
                if (viewModelNumberJavaLangObjectNull) {




                    viewModelNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pairs txtPhoneNumber with viewModel.phoneNumber; the write sets bit 0x8.
     */
    private androidx.databinding.InverseBindingListener txtPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPhoneNumber);
            // localize variables for thread safety
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel
            com.dalnotec.goupiloto.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;





            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pairs txtService with viewModel.serviceType; the write sets bit 0x1, the field that
     * txtService displays.
     */
    private androidx.databinding.InverseBindingListener txtServiceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.serviceType.get()
            //         is viewModel.serviceType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtService);
            // localize variables for thread safety
            // viewModel.serviceType.set((java.lang.String) callbackArg_0)
            boolean viewModelServiceTypeJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel.serviceType
            androidx.databinding.ObservableField<java.lang.String> viewModelServiceType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelServiceType = viewModel.getServiceType();

                viewModelServiceTypeJavaLangObjectNull = (viewModelServiceType) != (null);
                if (viewModelServiceTypeJavaLangObjectNull) {




                    // The cast is a no-op because getTextString already returns a String.
                    viewModelServiceType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceType
        flag 1 (0x2L): viewModel.model
        flag 2 (0x4L): viewModel.showTariffSwitch
        flag 3 (0x8L): viewModel.phoneNumber
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): viewModel.showMessage
        flag 6 (0x40L): viewModel.number
        flag 7 (0x80L): viewModel.lastName
        flag 8 (0x100L): viewModel.circleName
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
