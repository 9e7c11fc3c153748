/*
 * Binds an invoice dialog layout to an InvoiceDialogViewModel. The constructor maps the inflated
 * view tree into view fields and two included layouts, then schedules a full bind. Each observable
 * field of the view model has a local id and a bit in mDirtyFlags. A change notification through
 * onFieldChange sets that bit, and executeBindings later takes a snapshot of the bits, re-reads
 * only the matching observables, re-registers listeners on them and pushes their values into the
 * views. Setting a new view model or calling invalidateAll sets a bit that every update check
 * includes, and clicks on six views come back through _internalCallbackOnClick to view model
 * handlers.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dalnotec.goupiloto.R;

/**
 * Fills in the abstract binding with the two included bindings, six click listeners and the dirty
 * bits. It also acts as the Listener that the callback-package OnClickListener objects call back
 * into with their source id.
 */
public class FragmentInvoiceDialogBindingImpl extends FragmentInvoiceDialogBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts: both sit inside the view at index 0 of the bindings
     * array, and their bindings are stored at indexes 19 and 20.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slots 21 to 49 of
     * the bindings array, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 50 is the size of the bindings array; it must equal the count passed to mapBindings and
        // cover every index used below, from 0 to 49.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The names, target indexes and layout resources are parallel arrays where entry i of each
        // describes the same include, so inc_progress lands at 19 and inc_message at 20.
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {19, 20},
            new int[] {com.dalnotec.goupiloto.R.layout.inc_progress,
                com.dalnotec.goupiloto.R.layout.inc_message});
        // Id slots start at 21, right after the two includes; the views at 0 to 18 are found by
        // their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // top_guide, left_guide and right_guide get slots 21 to 23, which the constructor casts to
        // Guideline.
        sViewsWithIds.put(R.id.top_guide, 21);
        sViewsWithIds.put(R.id.left_guide, 22);
        sViewsWithIds.put(R.id.right_guide, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.image, 25);
        sViewsWithIds.put(R.id.booking_container, 26);
        sViewsWithIds.put(R.id.booking_id_title, 27);
        sViewsWithIds.put(R.id.total_amount_container, 28);
        sViewsWithIds.put(R.id.total_amount_title, 29);
        sViewsWithIds.put(R.id.discount_container, 30);
        sViewsWithIds.put(R.id.discount_title, 31);
        sViewsWithIds.put(R.id.llAmountToBePaid, 32);
        sViewsWithIds.put(R.id.payable_amount_title, 33);
        sViewsWithIds.put(R.id.nit_title, 34);
        sViewsWithIds.put(R.id.email_title, 35);
        sViewsWithIds.put(R.id.start_time_container, 36);
        sViewsWithIds.put(R.id.start_time_title, 37);
        sViewsWithIds.put(R.id.end_time_container, 38);
        sViewsWithIds.put(R.id.end_time_title, 39);
        sViewsWithIds.put(R.id.clientNameLy, 40);
        sViewsWithIds.put(R.id.clientNameLy_title, 41);
        // validation_code is the one EditText placed by id; no binding step below reads or writes
        // it.
        sViewsWithIds.put(R.id.distance_container, 42);
        sViewsWithIds.put(R.id.distance_title, 43);
        sViewsWithIds.put(R.id.total_time_container, 44);
        sViewsWithIds.put(R.id.total_time_title, 45);
        sViewsWithIds.put(R.id.payment_mode_layout, 46);
        sViewsWithIds.put(R.id.validation_code, 47);
        // The coordinator and the bottom sheet container get slots like any other id view; they
        // are passed to the base class but never touched by the binding steps.
        sViewsWithIds.put(R.id.coordinator_container, 48);
        sViewsWithIds.put(R.id.container_bottom_sheet, 49);
    }
    // included layouts
    @Nullable
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView0;
    /**
     * Included binding for inc_message, taken from index 20, which gets its message text and show
     * flag from executeBindings. mboundView0 above is the inc_progress binding from index 19,
     * which receives the view model as its loading state.
     */
    @Nullable
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Listener with source id 1, attached to nitLy and forwarded to onNitContainerClick. Field
     * suffixes don't match source ids: mCallback23 above carries id 5 and serves
     * btnConfirmPayment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Source id 6, attached to btnSendSMSCreditPayment and forwarded to onSendSMSCreditClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Source id 3, attached to clientName and forwarded to onClientNameClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Source id 2, attached to emailContainer and forwarded to onEmailContainerClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Source id 4, attached to lblPaymentType and forwarded to onPaymentTypeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Entry constructor. It calls mapBindings, which walks the root view tree once using sIncludes
     * and sViewsWithIds and returns the 50-slot array of views and included bindings that the
     * private constructor turns into fields.
     */
    public FragmentInvoiceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because the super call there needs
        // the finished array as its arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below assumes its slot holds the view type the layout puts there. A layout edit
     * that moves a view to another index or changes its type makes the cast fail at runtime.
     */
    private FragmentInvoiceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable local field ids, matching cases 0 to 18 in onFieldChange
        // and the ids passed to updateRegistration. The remaining arguments fill the base class
        // view fields in its declared order, each from its slot.
        super(bindingComponent, root, 19
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.FrameLayout) bindings[49]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[48]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The views at indexes 0 to 18 were located by their binding tags; the tags are cleared
        // once those views sit in fields, so the tag slot is free again.
        this.bookingId.setTag(null);
        this.btnConfirmPayment.setTag(null);
        this.btnSendSMSCreditPayment.setTag(null);
        this.clientName.setTag(null);
        this.discountAmount.setTag(null);
        this.distance.setTag(null);
        this.email.setTag(null);
        this.emailContainer.setTag(null);
        this.endTime.setTag(null);
        this.lblPaymentType.setTag(null);
        // The included bindings come out of the array already built, and setContainedBinding links
        // each one to this binding as its parent.
        this.mboundView0 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[19];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[20];
        setContainedBinding(this.mboundView01);
        this.nit.setTag(null);
        this.nitLy.setTag(null);
        this.payableAmount.setTag(null);
        this.paymentModeImg.setTag(null);
        this.startTime.setTag(null);
        this.totalAmount.setTag(null);
        this.totalTime.setTag(null);
        this.tvWaitingAmount.setTag(null);
        this.viewParent.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 5);
        // Each listener holds this binding and a source id, and the id picks the case in
        // _internalCallbackOnClick, so ids 1 to 6 must stay in step with that switch. The
        // listeners are built once and attached only during a full bind.
        mCallback19 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 4);
        // Only requests the first bind; no view model data reaches the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Forces a full rebind by setting only flag 20 (0x100000), which is enough because every
     * update mask in executeBindings includes that bit. It overwrites the flags instead of OR-ing
     * them, since a full pass covers any bits already pending.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated directly; the
        // parent's bits don't cover them.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        // Schedules the pass instead of binding right away.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either included binding has
     * pending bindings of its own. It returns false only when all three are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first; any set bit returns true without asking the included
            // bindings.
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

    /**
     * Accepts only variable id 5. The value is cast to InvoiceDialogViewModel, so an object of
     * another type throws ClassCastException, while null passes through as clearing the view
     * model. Any other id changes nothing and is reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.invoice_dialog.InvoiceDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets flag 19 (0x80000), which every update mask in
     * executeBindings includes. All observables are then re-read from the new object and their
     * listeners move to its fields. With null, every text view gets null text, the SMS button
     * becomes GONE and nothing stays registered.
     */
    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.invoice_dialog.InvoiceDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any field bits already pending instead of replacing them.
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that the viewModel variable changed, using the same id 5
        // that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings, so they observe with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the index it was
     * registered under with updateRegistration, from 0 to 18, and it selects which dirty bit to
     * set. Each case casts the object to the type registered at that index, and any index outside
     * 0 to 18 falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPayableAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBookingId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNitHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelWaitingAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPaymentType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelClientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShowSMSButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelNit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelTotalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelPaymentModeImg((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelConfirmPaymentButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the 18 that follow set a bit only when fieldId is 0, then return true; any
     * other fieldId leaves the flags unchanged and returns false. Local id n maps to bit 1 << n,
     * so id 0 (email) sets 0x1 and id 12 (showSMSButton) sets 0x1000.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailHint(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscount(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayableAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelPayableAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookingId(androidx.databinding.ObservableField<java.lang.String> ViewModelBookingId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The hint of nit has its own bit, 0x40, apart from the nit text bit 0x4000, so hint and text
     * update independently.
     */
    private boolean onChangeViewModelNitHint(androidx.databinding.ObservableField<java.lang.String> ViewModelNitHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaitingAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelWaitingAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentType(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientName(androidx.databinding.ObservableField<java.lang.String> ViewModelClientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the visibility of the SMS button rather than a text.
     */
    private boolean onChangeViewModelShowSMSButton(androidx.databinding.ObservableBoolean ViewModelShowSMSButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNit(androidx.databinding.ObservableField<java.lang.String> ViewModelNit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 feeds only the show flag of the included message binding.
     */
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 triggers a new loadImage call on the payment mode image.
     */
    private boolean onChangeViewModelPaymentModeImg(androidx.databinding.ObservableInt ViewModelPaymentModeImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40000 is the highest per-field bit. Local ids, bits and the flag mapping at the end of the
     * class must stay aligned.
     */
    private boolean onChangeViewModelConfirmPaymentButton(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPaymentButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives while the views are
     * being written sets a fresh bit for the next pass instead of being wiped. Then, for each set
     * bit, it reads the matching observable, re-registers its listener and takes its value.
     * Finally it writes only the affected views and runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0; when the view model or one of its observables is
        // null, these defaults are what the views receive.
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelDiscountGet = null;
        java.lang.String viewModelTotalAmountGet = null;
        java.lang.String viewModelConfirmPaymentButtonGet = null;
        java.lang.String viewModelEmailHintGet = null;
        androidx.databinding.ObservableBoolean viewModelShowSMSButton = null;
        java.lang.String viewModelWaitingAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // The view model is read once, so the whole pass works on one object even if setViewModel
        // runs meanwhile.
        com.dalnotec.goupiloto.invoice_dialog.InvoiceDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelBookingIdGet = null;
        java.lang.String viewModelStartTimeGet = null;
        java.lang.String viewModelDistanceGet = null;
        java.lang.String viewModelPaymentTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelClientNameGet = null;
        java.lang.String viewModelEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentType = null;
        androidx.databinding.ObservableInt viewModelPaymentModeImg = null;
        java.lang.String viewModelTotalTimeGet = null;
        java.lang.String viewModelNitHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayableAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalAmount = null;
        boolean viewModelShowSMSButtonGet = false;
        java.lang.String viewModelPayableAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBookingId = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClientName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNitHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNit = null;
        java.lang.String viewModelNitGet = null;
        int viewModelPaymentModeImgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelWaitingAmount = null;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        boolean viewModelShowMessageGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPaymentButton = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailHint = null;
        int ViewModelShowSMSButtonViewVISIBLEViewGONE = 0;

        // 0x1fffff covers bits 0 to 20: all per-field bits plus the view model and full-rebind
        // bits. Every write mask below lies inside it, so an empty snapshot reads and writes
        // nothing.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // Each read mask is its own field bit plus 0x180000. For example, after only email
            // changes, dirtyFlags is 0x1; 0x1 & 0x180001 is non-zero so email is re-read, while
            // 0x1 & 0x180002 is 0 and the hint block is skipped.
            if((dirtyFlags & 0x180001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Registers a change listener on the current email observable under local id
                    // 0, replacing one held for an older observable. A null observable leaves
                    // nothing registered for that id.
                    updateRegistration(0, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if((dirtyFlags & 0x180002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailHint
                        viewModelEmailHint = viewModel.getEmailHint();
                    }
                    updateRegistration(1, viewModelEmailHint);

                    if (viewModelEmailHint != null) {
                        // read viewModel.emailHint.get()
                        viewModelEmailHintGet = viewModelEmailHint.get();
                    }
            }
            if((dirtyFlags & 0x180004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.discount
                        viewModelDiscount = viewModel.getDiscount();
                    }
                    updateRegistration(2, viewModelDiscount);

                    if (viewModelDiscount != null) {
                        // read viewModel.discount.get()
                        viewModelDiscountGet = viewModelDiscount.get();
                    }
            }
            if((dirtyFlags & 0x180008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payableAmount
                        viewModelPayableAmount = viewModel.getPayableAmount();
                    }
                    updateRegistration(3, viewModelPayableAmount);

                    if (viewModelPayableAmount != null) {
                        // read viewModel.payableAmount.get()
                        viewModelPayableAmountGet = viewModelPayableAmount.get();
                    }
            }
            if((dirtyFlags & 0x180010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    updateRegistration(4, viewModelStartTime);

                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            if((dirtyFlags & 0x180020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bookingId
                        viewModelBookingId = viewModel.getBookingId();
                    }
                    updateRegistration(5, viewModelBookingId);

                    if (viewModelBookingId != null) {
                        // read viewModel.bookingId.get()
                        viewModelBookingIdGet = viewModelBookingId.get();
                    }
            }
            if((dirtyFlags & 0x180040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nitHint
                        viewModelNitHint = viewModel.getNitHint();
                    }
                    updateRegistration(6, viewModelNitHint);

                    if (viewModelNitHint != null) {
                        // read viewModel.nitHint.get()
                        viewModelNitHintGet = viewModelNitHint.get();
                    }
            }
            if((dirtyFlags & 0x180080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.waitingAmount
                        viewModelWaitingAmount = viewModel.getWaitingAmount();
                    }
                    updateRegistration(7, viewModelWaitingAmount);

                    if (viewModelWaitingAmount != null) {
                        // read viewModel.waitingAmount.get()
                        viewModelWaitingAmountGet = viewModelWaitingAmount.get();
                    }
            }
            if((dirtyFlags & 0x180100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        viewModelTotalAmount = viewModel.getTotalAmount();
                    }
                    updateRegistration(8, viewModelTotalAmount);

                    if (viewModelTotalAmount != null) {
                        // read viewModel.totalAmount.get()
                        viewModelTotalAmountGet = viewModelTotalAmount.get();
                    }
            }
            if((dirtyFlags & 0x180200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paymentType
                        viewModelPaymentType = viewModel.getPaymentType();
                    }
                    updateRegistration(9, viewModelPaymentType);

                    if (viewModelPaymentType != null) {
                        // read viewModel.paymentType.get()
                        viewModelPaymentTypeGet = viewModelPaymentType.get();
                    }
            }
            if((dirtyFlags & 0x180400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clientName
                        viewModelClientName = viewModel.getClientName();
                    }
                    updateRegistration(10, viewModelClientName);

                    if (viewModelClientName != null) {
                        // read viewModel.clientName.get()
                        viewModelClientNameGet = viewModelClientName.get();
                    }
            }
            if((dirtyFlags & 0x180800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    updateRegistration(11, viewModelEndTime);

                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            // When the view model or its observable is null, viewModelShowSMSButtonGet stays
            // false, which later makes the button GONE.
            if((dirtyFlags & 0x181000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showSMSButton
                        viewModelShowSMSButton = viewModel.getShowSMSButton();
                    }
                    updateRegistration(12, viewModelShowSMSButton);

                    if (viewModelShowSMSButton != null) {
                        // read viewModel.showSMSButton.get()
                        viewModelShowSMSButtonGet = viewModelShowSMSButton.get();
                    }
                if((dirtyFlags & 0x181000L) != 0) {
                    // True becomes View.VISIBLE and false becomes View.GONE, so a hidden button
                    // also takes no layout space.
                    if(viewModelShowSMSButtonGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read viewModelShowSMSButtonGet ? View.VISIBLE : View.GONE
                    ViewModelShowSMSButtonViewVISIBLEViewGONE = ((viewModelShowSMSButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x182000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.getDistance();
                    }
                    updateRegistration(13, viewModelDistance);

                    if (viewModelDistance != null) {
                        // read viewModel.distance.get()
                        viewModelDistanceGet = viewModelDistance.get();
                    }
            }
            if((dirtyFlags & 0x184000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nit
                        viewModelNit = viewModel.getNit();
                    }
                    updateRegistration(14, viewModelNit);

                    if (viewModelNit != null) {
                        // read viewModel.nit.get()
                        viewModelNitGet = viewModelNit.get();
                    }
            }
            if((dirtyFlags & 0x188000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                    updateRegistration(15, viewModelShowMessage);

                    if (viewModelShowMessage != null) {
                        // read viewModel.showMessage.get()
                        viewModelShowMessageGet = viewModelShowMessage.get();
                    }
            }
            if((dirtyFlags & 0x190000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.getTotalTime();
                    }
                    updateRegistration(16, viewModelTotalTime);

                    if (viewModelTotalTime != null) {
                        // read viewModel.totalTime.get()
                        viewModelTotalTimeGet = viewModelTotalTime.get();
                    }
            }
            // This value is an int, not a String; with no observable it stays 0, and 0 is what
            // loadImage receives.
            if((dirtyFlags & 0x1a0000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paymentModeImg
                        viewModelPaymentModeImg = viewModel.getPaymentModeImg();
                    }
                    updateRegistration(17, viewModelPaymentModeImg);

                    if (viewModelPaymentModeImg != null) {
                        // read viewModel.paymentModeImg.get()
                        viewModelPaymentModeImgGet = viewModelPaymentModeImg.get();
                    }
            }
            // 0x1c0000 is bit 0x40000 for confirmPaymentButton combined with the view model and
            // full-rebind bits.
            if((dirtyFlags & 0x1c0000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmPaymentButton
                        viewModelConfirmPaymentButton = viewModel.getConfirmPaymentButton();
                    }
                    updateRegistration(18, viewModelConfirmPaymentButton);

                    if (viewModelConfirmPaymentButton != null) {
                        // read viewModel.confirmPaymentButton.get()
                        viewModelConfirmPaymentButtonGet = viewModelConfirmPaymentButton.get();
                    }
            }
        }
        // Each write repeats the mask of its read, so a view is set only when its value was
        // re-read above. Otherwise the still-null local would clear text that hasn't changed.
        if ((dirtyFlags & 0x180020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingId, viewModelBookingIdGet);
        }
        // Runs only on a full rebind, as set by invalidateAll. Listeners and the included message
        // text are set then, not on a later view model or field change; the listeners read
        // mViewModel at click time, so they need no reattaching.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.btnConfirmPayment.setOnClickListener(mCallback23);
            this.btnSendSMSCreditPayment.setOnClickListener(mCallback24);
            this.clientName.setOnClickListener(mCallback21);
            this.emailContainer.setOnClickListener(mCallback20);
            this.lblPaymentType.setOnClickListener(mCallback22);
            // The please_wait string goes through String.format with no arguments and is handed to
            // the included message binding as its message.
            this.mboundView01.setMessage(String.format(getRoot().getResources().getString(com.dalnotec.goupiloto.R.string.please_wait)));
            this.nitLy.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirmPayment, viewModelConfirmPaymentButtonGet);
        }
        // Uses the visibility computed in the read phase, so a null view model hides the button.
        if ((dirtyFlags & 0x181000L) != 0) {
            this.btnSendSMSCreditPayment.setVisibility(ViewModelShowSMSButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientName, viewModelClientNameGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountAmount, viewModelDiscountGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, viewModelDistanceGet);
        }
        // The hint goes straight to setHint, while the email text goes through the text adapter
        // below; each follows its own bit.
        if ((dirtyFlags & 0x180002L) != 0) {
            this.email.setHint(viewModelEmailHintGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPaymentType, viewModelPaymentTypeGet);
        }
        // Mask 0x180000 holds only the view model and full-rebind bits. The progress layout gets
        // the whole view model as its loading state again only when that object changes, not when
        // one of its fields does.
        if ((dirtyFlags & 0x180000L) != 0) {
            this.mboundView0.setLoadingState(viewModel);
        }
        // The included message binding's show flag follows showMessage and is false while no view
        // model is set.
        if ((dirtyFlags & 0x188000L) != 0) {
            this.mboundView01.setShowMessage(viewModelShowMessageGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            this.nit.setHint(viewModelNitHintGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nit, viewModelNitGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payableAmount, viewModelPayableAmountGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // loadImage receives the paymentModeImg int and the money_bill_wave_solid drawable,
            // fetched through AppCompatResources with the image view's context, on each pass that
            // re-read the int.
            com.dalnotec.core.glide.GlideBindingAdapterKt.loadImage(this.paymentModeImg, viewModelPaymentModeImgGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.paymentModeImg.getContext(), R.drawable.money_bill_wave_solid));
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, viewModelTotalAmountGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTime, viewModelTotalTimeGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitingAmount, viewModelWaitingAmountGet);
        }
        // The included bindings run last, after this pass has pushed the loading state and message
        // values into them, so they bind with current inputs.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives clicks from the six listeners by the source id each was created with: 1 nit
        // container, 2 email container, 3 client name, 4 payment type, 5 confirm payment, 6 send
        // SMS credit. An id outside 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dalnotec.goupiloto.invoice_dialog.InvoiceDialogViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // The null check and the handler call use the same local, so a setViewModel(null)
                // between them cannot cause a NullPointerException, and a click before any view
                // model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNitContainerClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dalnotec.goupiloto.invoice_dialog.InvoiceDialogViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEmailContainerClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dalnotec.goupiloto.invoice_dialog.InvoiceDialogViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClientNameClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dalnotec.goupiloto.invoice_dialog.InvoiceDialogViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPaymentTypeClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dalnotec.goupiloto.invoice_dialog.InvoiceDialogViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The confirm button's label is bound separately from confirmPaymentButton;
                    // the click only calls onConfirmPaymentClick.
                    viewModel.onConfirmPaymentClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.dalnotec.goupiloto.invoice_dialog.InvoiceDialogViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // This button is clickable only while visible, and its visibility follows
                    // showSMSButton.
                    viewModel.onSendSMSCreditClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.emailHint
        flag 2 (0x4L): viewModel.discount
        flag 3 (0x8L): viewModel.payableAmount
        flag 4 (0x10L): viewModel.startTime
        flag 5 (0x20L): viewModel.bookingId
        flag 6 (0x40L): viewModel.nitHint
        flag 7 (0x80L): viewModel.waitingAmount
        flag 8 (0x100L): viewModel.totalAmount
        flag 9 (0x200L): viewModel.paymentType
        flag 10 (0x400L): viewModel.clientName
        flag 11 (0x800L): viewModel.endTime
        flag 12 (0x1000L): viewModel.showSMSButton
        flag 13 (0x2000L): viewModel.distance
        flag 14 (0x4000L): viewModel.nit
        flag 15 (0x8000L): viewModel.showMessage
        flag 16 (0x10000L): viewModel.totalTime
        flag 17 (0x20000L): viewModel.paymentModeImg
        flag 18 (0x40000L): viewModel.confirmPaymentButton
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
        flag 21 (0x200000L): viewModel.showSMSButton.get() == false ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.showSMSButton.get() == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
