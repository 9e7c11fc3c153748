/*
 * Connects the payment sheet layout to a PaymentSheetViewModel in both directions. Six observable
 * model fields are watched through registration slots 0 to 5: card name, payment value, card
 * number, showMessage, due date and cvc. A change to one of them sets a bit in mDirtyFlags and
 * schedules executeBindings, which reads only the dirty fields and pushes them into the views and
 * the two included layouts. Text typed into the fields flows back through InverseBindingListeners
 * that set the matching ObservableField. A click on the confirm button is routed through
 * _internalCallbackOnClick to the model. mDirtyFlags is read and changed under synchronized(this).
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.BR;
import com.dalnotec.goupiloto.R;

public class FragmentPaymentSheetBindingImpl extends FragmentPaymentSheetBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, contains two included layouts, inc_progress and inc_message. Their
        // bindings land at indexes 7 and 8 of the 20-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {7, 8},
            new int[] {R.layout.inc_progress,
                R.layout.inc_message});
        // Views that have ids but no bound expressions get slots 9 to 19, so the constructor can
        // hand them to the superclass. The views with expressions, slots 1 to 6, are not in this
        // map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_guide, 9);
        sViewsWithIds.put(R.id.top_guide, 10);
        sViewsWithIds.put(R.id.left_guide, 11);
        sViewsWithIds.put(R.id.center_guide, 12);
        sViewsWithIds.put(R.id.right_guide, 13);
        sViewsWithIds.put(R.id.total_amount_title, 14);
        sViewsWithIds.put(R.id.img_credit_card, 15);
        sViewsWithIds.put(R.id.card_name_label, 16);
        sViewsWithIds.put(R.id.card_number_label, 17);
        sViewsWithIds.put(R.id.due_date, 18);
        sViewsWithIds.put(R.id.cvv, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding for the included inc_progress layout. It receives the whole view model as its
     * loading state.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView01;
    /**
     * Binding for the included inc_message layout. It gets the please_wait text and the
     * showMessage flag.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView02;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array. Slot 0 is the root, 1 to 6
     * are the bound views, 7 and 8 are the included bindings, and 9 to 19 are the id-only views.
     */
    public FragmentPaymentSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable slots, matching slots 0 to 5 used by
     * updateRegistration and onFieldChange.
     */
    private FragmentPaymentSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // The tags on the bound views were only needed to find them during mapping, so each is
        // reset to null.
        this.btnConfirmPayment.setTag(null);
        this.cardName.setTag(null);
        this.cardNumber.setTag(null);
        this.cvc.setTag(null);
        this.dueDateValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[7];
        // Registers the included progress binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[8];
        setContainedBinding(this.mboundView02);
        this.paymentValue.setTag(null);
        // Stores this binding on the root view, where bind can find it again for the same view.
        setRootTag(root);
        // listeners
        mCallback42 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // mCallback42 is created just above with source id 1, and it must exist before this call
        // because the first executeBindings attaches it to the confirm button. Invalidating
        // everything makes that first pass set every listener and text, not only fields that later
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with bit 7 alone, and every
                // field still refreshes. Each field test in executeBindings uses a mask that
                // includes 0x80: for cardName, 0x80 & 0xc1 = 0x80, which is nonzero.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding or either included binding has unflushed changes.
        synchronized(this) {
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
        // 5 identifies the viewModel variable, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.payment_sheet.PaymentSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.payment_sheet.PaymentSheetViewModel ViewModel) {
        // The model is stored before its dirty bit 0x40 is set. Every field mask in
        // executeBindings contains 0x40, so a new model, or null, makes all six fields be read
        // again and their registrations move to the new observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDueDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCvc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardName(androidx.databinding.ObservableField<java.lang.String> ViewModelCardName, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField reports on set) marks bit
        // 0x1. Returning true asks the base class to schedule a rebind, and other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentValue(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentValue, int fieldId) {
        // Same rule as for cardName, marking bit 0x2 for the payment value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNumber, int fieldId) {
        // Same rule, marking bit 0x4 for the card number.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        // Same rule for the ObservableBoolean, marking bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDueDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDueDate, int fieldId) {
        // Same rule, marking bit 0x10 for the due date.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCvc(androidx.databinding.ObservableField<java.lang.String> ViewModelCvc, int fieldId) {
        // Same rule, marking bit 0x20 for the cvc.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one synchronized block. A change that arrives while
        // the views are updated then sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCardName = null;
        java.lang.String viewModelPaymentValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDueDate = null;
        // The model is read once into a local, so every expression in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.dalnotec.goupiloto.payment_sheet.PaymentSheetViewModel viewModel = mViewModel;
        java.lang.String viewModelCvcGet = null;
        java.lang.String viewModelCardNameGet = null;
        java.lang.String viewModelDueDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
        java.lang.String viewModelCardNumberGet = null;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        boolean viewModelShowMessageGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCvc = null;

        // 0xff covers all eight bits. Each inner block tests its own field bit plus 0x40 (model)
        // and 0x80 (full refresh).
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when cardName, the model or a full refresh is dirty. With a null model the
            // field stays null, so the registration below drops the old observer and the text
            // becomes null.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardName
                        viewModelCardName = viewModel.getCardName();
                    }
                    // Moves the slot-0 observer to the current field, so a later set on it reaches
                    // onChangeViewModelCardName.
                    updateRegistration(0, viewModelCardName);


                    if (viewModelCardName != null) {
                        // read viewModel.cardName.get()
                        viewModelCardNameGet = viewModelCardName.get();
                    }
            }
            // Same pattern for the payment value, under mask 0xc2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentValue
                        viewModelPaymentValue = viewModel.getPaymentValue();
                    }
                    updateRegistration(1, viewModelPaymentValue);


                    if (viewModelPaymentValue != null) {
                        // read viewModel.paymentValue.get()
                        viewModelPaymentValueGet = viewModelPaymentValue.get();
                    }
            }
            // Same pattern for the card number, under mask 0xc4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.getCardNumber();
                    }
                    updateRegistration(2, viewModelCardNumber);


                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.get()
                        viewModelCardNumberGet = viewModelCardNumber.get();
                    }
            }
            // showMessage stays false when the model or its field is null.
            if ((dirtyFlags & 0xc8L) != 0) {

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
            // Same pattern for the due date, under mask 0xd0.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dueDate
                        viewModelDueDate = viewModel.getDueDate();
                    }
                    updateRegistration(4, viewModelDueDate);


                    if (viewModelDueDate != null) {
                        // read viewModel.dueDate.get()
                        viewModelDueDateGet = viewModelDueDate.get();
                    }
            }
            // Same pattern for the cvc, under mask 0xe0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cvc
                        viewModelCvc = viewModel.getCvc();
                    }
                    updateRegistration(5, viewModelCvc);


                    if (viewModelCvc != null) {
                        // read viewModel.cvc.get()
                        viewModelCvcGet = viewModelCvc.get();
                    }
            }
        }
        // Only invalidateAll sets bit 0x80, so the click listener, the text watchers and the
        // please-wait message are installed on a full refresh and not on ordinary field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnConfirmPayment.setOnClickListener(mCallback42);
            // The last argument is the inverse listener that copies typed text back into
            // viewModel.cardName. The before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cvc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cvcandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dueDateValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dueDateValueandroidTextAttrChanged);
            // The message layout receives the please_wait text on each full refresh. Only its
            // visibility flag, set further down, follows the model.
            this.mboundView02.setMessage(String.format(getRoot().getResources().getString(R.string.please_wait)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.paymentValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, paymentValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // Because of that, the value the text watcher writes back does not start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, viewModelCardNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, viewModelCardNumberGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvc, viewModelCvcGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDateValue, viewModelDueDateGet);
        }
        // The whole model is the progress layout's loading state, so this runs only when the model
        // (0x40) or a full refresh (0x80) is dirty, not on field changes.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView01.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Passing false hides nothing by itself. How the flag is used is up to the inc_message
            // binding.
            this.mboundView02.setShowMessage(viewModelShowMessageGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentValue, viewModelPaymentValueGet);
        }
        // The included bindings are flushed after this one, so they see the values just set on
        // them.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    /**
     * sourceId is the id given to mCallback42 (1). With a single click callback it is not checked,
     * and a click while no model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dalnotec.goupiloto.payment_sheet.PaymentSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onConfirmPaymentButtonClick();
        }
    }
    // Listeners for bindings
    private androidx.databinding.InverseBindingListener cardNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the card name text changes. It reads the current text and sets it on
        // viewModel.cardName, skipping the write when the model or its field is null. The set then
        // reaches onChangeViewModelCardName and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardName.get()
            //         is viewModel.cardName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardName);
            // viewModel.cardName != null
            boolean viewModelCardNameJavaLangObjectNull = false;
            // viewModel.cardName
            androidx.databinding.ObservableField<java.lang.String> viewModelCardName = null;
            // viewModel
            com.dalnotec.goupiloto.payment_sheet.PaymentSheetViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelCardName = viewModel.getCardName();
            }

            // viewModel.cardName != null
            viewModelCardNameJavaLangObjectNull = (viewModelCardName) != (null);
            if (viewModelCardNameJavaLangObjectNull) {




                viewModelCardName.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener cardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the card number field, into viewModel.cardNumber, with the same null
        // skips.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.get()
            //         is viewModel.cardNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumber);
            // viewModel.cardNumber != null
            boolean viewModelCardNumberJavaLangObjectNull = false;
            // viewModel.cardNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
            // viewModel
            com.dalnotec.goupiloto.payment_sheet.PaymentSheetViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelCardNumber = viewModel.getCardNumber();
            }

            // viewModel.cardNumber != null
            viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
            if (viewModelCardNumberJavaLangObjectNull) {




                viewModelCardNumber.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener cvcandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the cvc field, into viewModel.cvc. Nothing is stored while no model
        // is bound.
        @Override
        public void onChange() {
            // Inverse of viewModel.cvc.get()
            //         is viewModel.cvc.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cvc);
            // viewModel.cvc
            androidx.databinding.ObservableField<java.lang.String> viewModelCvc = null;
            // viewModel.cvc != null
            boolean viewModelCvcJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.payment_sheet.PaymentSheetViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelCvc = viewModel.getCvc();
            }

            // viewModel.cvc != null
            viewModelCvcJavaLangObjectNull = (viewModelCvc) != (null);
            if (viewModelCvcJavaLangObjectNull) {




                viewModelCvc.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener dueDateValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the due date field, into viewModel.dueDate.
        @Override
        public void onChange() {
            // Inverse of viewModel.dueDate.get()
            //         is viewModel.dueDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dueDateValue);
            // viewModel
            com.dalnotec.goupiloto.payment_sheet.PaymentSheetViewModel viewModel = mViewModel;
            // viewModel.dueDate
            androidx.databinding.ObservableField<java.lang.String> viewModelDueDate = null;
            // viewModel.dueDate != null
            boolean viewModelDueDateJavaLangObjectNull = false;

            if (viewModel != null) {
                viewModelDueDate = viewModel.getDueDate();
            }

            // viewModel.dueDate != null
            viewModelDueDateJavaLangObjectNull = (viewModelDueDate) != (null);
            if (viewModelDueDateJavaLangObjectNull) {




                viewModelDueDate.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener paymentValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the payment value TextView. Its watcher is attached in the
        // full-refresh block like those of the editable fields.
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentValue.get()
            //         is viewModel.paymentValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(paymentValue);
            // viewModel.paymentValue != null
            boolean viewModelPaymentValueJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.payment_sheet.PaymentSheetViewModel viewModel = mViewModel;
            // viewModel.paymentValue
            androidx.databinding.ObservableField<java.lang.String> viewModelPaymentValue = null;

            if (viewModel != null) {
                viewModelPaymentValue = viewModel.getPaymentValue();
            }

            // viewModel.paymentValue != null
            viewModelPaymentValueJavaLangObjectNull = (viewModelPaymentValue) != (null);
            if (viewModelPaymentValueJavaLangObjectNull) {




                viewModelPaymentValue.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardName
        flag 1 (0x2L): viewModel.paymentValue
        flag 2 (0x4L): viewModel.cardNumber
        flag 3 (0x8L): viewModel.showMessage
        flag 4 (0x10L): viewModel.dueDate
        flag 5 (0x20L): viewModel.cvc
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
