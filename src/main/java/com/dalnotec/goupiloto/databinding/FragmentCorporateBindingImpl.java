/*
 * Keeps the corporate-trip views in step with five observable properties of CorporateViewModel and
 * writes two text inputs back into it. Each observable change sets one bit in mDirtyFlags through
 * onFieldChange, and executeBindings later consumes the bits, re-reading and pushing only the
 * affected values, while setViewModel and invalidateAll set wider bits that refresh everything.
 * Two included layouts, a progress binding and a message binding, are invalidated, checked and
 * executed together with this one. A click on the validate button reaches the view model through
 * _internalCallbackOnClick.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.corporate_trip.CorporateViewModel;

/**
 * Implements OnClickListener.Listener so the button listener built in the constructor calls back
 * into _internalCallbackOnClick with its source id.
 */
public class FragmentCorporateBindingImpl extends FragmentCorporateBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, the same count later passed to mapBindings: views with binding tags use
        // indices 0 to 9, and views known only by id use 10 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Under the root (index 0), the two included layouts occupy binding slots 8 and 9, which
        // the constructor casts to the progress and message bindings.
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {8, 9},
            new int[] {com.dalnotec.goupiloto.R.layout.inc_progress, com.dalnotec.goupiloto.R.layout.inc_message});
        // Views that have an id but no binding expression; indices 10 to 14 feed plain fields such
        // as title, image and the spinner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.title, 10);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.image, 11);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.total_amount_title, 12);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.corporate_spinner, 13);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.auto_complete_spinner, 14);
    }
    // views
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView0;
    /**
     * Binding of the included message layout; it receives the show-message flag and the
     * please-wait text.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView01;
    /**
     * Corporate code input; its text is bound both ways with viewModel.corporateCode.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    // Inverse Binding Event Handlers
    private InverseBindingListener discountCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text edit; with no view model or no voucherCode field, the edit is not
        // stored anywhere.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.voucherCode
            String discountCodeInputText = TextViewBindingAdapter.getTextString(discountCodeInput);
            CorporateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelVoucherCode = viewModel.getVoucherCode();
                if (viewModelVoucherCode != null) {
                    viewModelVoucherCode.set(discountCodeInputText);
                }
            }
        }
    };
    /**
     * Same write-back for the corporate code input; setting the field fires slot 4 in
     * onFieldChange, which schedules the text to be pushed back onto the same view.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.corporateCode
            String mboundView4Text = TextViewBindingAdapter.getTextString(mboundView4);
            CorporateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCorporateCode = viewModel.getCorporateCode();
                if (viewModelCorporateCode != null) {
                    viewModelCorporateCode.set(mboundView4Text);
                }
            }
        }
    };

    public FragmentCorporateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-entry array, resolving tagged views,
        // includes and id-only views to their indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCorporateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each updateRegistration id from 0 to 4 in
        // executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that were used to find these views; the root instead gets a reference to
        // this binding through setRootTag below.
        this.baseCode.setTag(null);
        this.btnValidateDiscount2.setTag(null);
        this.corporateCode.setTag(null);
        this.discountCode.setTag(null);
        this.discountCodeInput.setTag(null);
        this.mboundView0 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[8];
        // Makes the included binding a child, so its rebind requests are forwarded to this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.parent.setTag(null);
        this.totalAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Sets the one-time setup flag, so the first executeBindings installs listeners and reads
        // every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every mask tested in executeBindings contains it,
                // so all blocks run, including the one-time listener setup.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either included binding still has unprocessed
            // flags.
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
        // 5 is the variable id for the view model, the same id sent through notifyPropertyChanged;
        // any other id returns false as not handled.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.corporate_trip.CorporateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.corporate_trip.CorporateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 re-reads all five observables and re-registers on the new objects but leaves
            // the one-time setup untouched. Example: a model set after construction gives dirty
            // 0x20, so the blocks masked 0x61, 0x62, 0x64, 0x68, 0x70 and 0x60 run, while the 0x40
            // block does not.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's view-model property that it was replaced.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to both included bindings, so they observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // institutionIsNull, 1 voucherCode, 2 showMessage, 3 total, 4 corporateCode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstitutionIsNull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVoucherCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCorporateCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot requests no rebind.
        return false;
    }
    private boolean onChangeViewModelInstitutionIsNull(androidx.databinding.ObservableBoolean ViewModelInstitutionIsNull, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what set on an ObservableBoolean
        // or ObservableField reports; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoucherCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVoucherCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCorporateCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCorporateCode, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalGetValue = null;
        int viewModelInstitutionIsNullViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowMessageGet = false;
        java.lang.String viewModelVoucherCodeGet = null;
        int viewModelInstitutionIsNullViewVISIBLEViewGONE = 0;
        com.dalnotec.goupiloto.corporate_trip.CorporateViewModel viewModel = mViewModel;
        java.lang.String viewModelCorporateCodeGet = null;
        ObservableBoolean viewModelInstitutionIsNull = null;
        boolean viewModelInstitutionIsNullGet = false;
        ObservableField<String> viewModelVoucherCode = null;
        ObservableBoolean viewModelShowMessage = null;
        ObservableField<String> viewModelTotal = null;
        ObservableField<String> viewModelCorporateCode = null;

        // 0x7f covers flags 0 to 6; when none of them is set, no view model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means an institutionIsNull change (0x1), a new view model (0x20) or a full
            // invalidate (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.institutionIsNull
                        viewModelInstitutionIsNull = viewModel.getInstitutionIsNull();
                    }
                    // Points slot 0 at the current observable, moving the listener when the view
                    // model returns a different object; a null observable leaves the slot without
                    // a listener.
                    updateRegistration(0, viewModelInstitutionIsNull);

                    // A missing view model or observable leaves the value false, which selects the
                    // discount-code branch below.
                    if (viewModelInstitutionIsNull != null) {
                        viewModelInstitutionIsNullGet = viewModelInstitutionIsNull.get();
                    }

                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelInstitutionIsNullGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.institutionIsNull ? View.GONE : View.VISIBLE
                    viewModelInstitutionIsNullViewGONEViewVISIBLE = ((viewModelInstitutionIsNullGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.institutionIsNull ? View.VISIBLE : View.GONE
                    viewModelInstitutionIsNullViewVISIBLEViewGONE = ((viewModelInstitutionIsNullGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voucherCode
                        viewModelVoucherCode = viewModel.getVoucherCode();
                    }
                    // Same registration step for voucherCode, so later edits to that field raise
                    // flag 0x2 and only the voucher block reruns.
                    updateRegistration(1, viewModelVoucherCode);

                    if (viewModelVoucherCode != null) {
                        viewModelVoucherCodeGet = viewModelVoucherCode.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                    updateRegistration(2, viewModelShowMessage);

                    if (viewModelShowMessage != null) {
                        // A missing view model or observable leaves showMessage false.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowMessageGet = viewModelShowMessage.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.getTotal();
                    }
                    updateRegistration(3, viewModelTotal);

                    if (viewModelTotal != null) {
                        viewModelTotalGetValue = viewModelTotal.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.corporateCode
                        viewModelCorporateCode = viewModel.getCorporateCode();
                    }
                    updateRegistration(4, viewModelCorporateCode);

                    if (viewModelCorporateCode != null) {
                        viewModelCorporateCodeGet = viewModelCorporateCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: institutionIsNull true makes baseCode and corporateCode VISIBLE and
            // discountCode GONE, and false gives the reverse, so corporateCode and discountCode
            // are never shown together.
            this.baseCode.setVisibility(viewModelInstitutionIsNullViewVISIBLEViewGONE);
            this.corporateCode.setVisibility(viewModelInstitutionIsNullViewVISIBLEViewGONE);
            this.discountCode.setVisibility(viewModelInstitutionIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only when 0x40 is set, which keeps listener and watcher installation out of
            // ordinary property updates.
            this.btnValidateDiscount2.setOnClickListener(mCallback68);
            // The watcher only drives the inverse listener that pushes each edit into voucherCode;
            // the three null callbacks add no other hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discountCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discountCodeInputandroidTextAttrChanged);
            // The please-wait text is read from resources here, once per full invalidate, not on
            // each message toggle.
            this.mboundView01.setMessage(String.format(getRoot().getResources().getString(R.string.please_wait)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Also runs when a new view model arrives, so the input shows that model's voucher
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountCodeInput, viewModelVoucherCodeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The progress include receives the whole view model, refreshed only on a model swap
            // or a full invalidate (mask 0x60).
            this.mboundView0.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView01.setShowMessage(androidxDatabindingViewDataBindingSafeUnboxViewModelShowMessageGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Edits made in this input return through mboundView4androidTextAttrChanged into
            // corporateCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCorporateCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, viewModelTotalGetValue);
        }
        // Included bindings apply their own pending updates after this binding has pushed values
        // such as setShowMessage into them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalnotec.goupiloto.corporate_trip.CorporateViewModel viewModel = mViewModel;



        // sourceId is not checked, and the only listener built here uses id 1; a click with no
        // view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Validation is left entirely to the view model; this binding shows results only
            // through the observables it watches.
            viewModel.onValidateVoucherClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.institutionIsNull
        flag 1 (0x2L): viewModel.voucherCode
        flag 2 (0x4L): viewModel.showMessage
        flag 3 (0x8L): viewModel.total
        flag 4 (0x10L): viewModel.corporateCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.institutionIsNull ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.institutionIsNull ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.institutionIsNull ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.institutionIsNull ? View.VISIBLE : View.GONE
    flag mapping end*/
}
