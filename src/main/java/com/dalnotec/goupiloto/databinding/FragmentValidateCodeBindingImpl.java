/*
 * Keeps the validate-code screen in two-way sync with a ValidateCodeViewModel. Eight observables
 * (five code strings, two password strings and a showMessage flag) drive the text fields and the
 * message include, and inverse listeners write typed text back. onFieldChange, setViewModel and
 * invalidateAll record changes as bits in mDirtyFlags. executeBindings later snapshots and clears
 * those bits, re-reads only the flagged parts and pushes their values into the views. A click on
 * the next button goes through mCallback35 to _internalCallbackOnClick, which calls
 * onConfirmButtonClick. The progress and message includes are invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.BR;
import com.dalnotec.goupiloto.generated.callback.OnClickListener;

/**
 * Implements the callback Listener interface so that the OnClickListener class can route the
 * button click back here, tagged with its source id.
 */
public class FragmentValidateCodeBindingImpl extends FragmentValidateCodeBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 18 binding slots that mapBindings fills: slot 0 is the root, and the two
     * includes land in slots 9 and 10 as child bindings rather than as plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Index 0 means the includes sit directly inside the root view. Each name pairs with the
        // slot at the same position in the second array and the layout in the third, so the three
        // arrays must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {9, 10},
            new int[] {com.dalnotec.goupiloto.R.layout.inc_progress,
                com.dalnotec.goupiloto.R.layout.inc_message});
        // Views that carry an id but no binding expression are found by id and placed in slots 11
        // to 17. The private constructor reads these same slot numbers, so the two must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.left_guide, 11);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.right_guide, 12);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.top_guide, 13);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.description, 14);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.txtNewPassword, 15);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.txtConfirmPassword, 16);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.code_description, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included progress layout in slot 9; executeBindings hands it the whole view
     * model as its loading state.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView01;
    /**
     * Binding of the included message layout in slot 10; it receives the showMessage value and the
     * please_wait text.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView02;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener code1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in code1, because executeBindings installs it through a text
        // watcher. It reads the current text and stores it in viewModel.code1, so the model
        // follows what the user types.
        @Override
        public void onChange() {
            // Inverse of viewModel.code1
            //         is viewModel.code1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.validate_code.ValidateCodeViewModel viewModel = mViewModel;
            // viewModel.code1
            androidx.databinding.ObservableField<java.lang.String> viewModelCode1 = null;
            // viewModel.code1 != null
            boolean viewModelCode1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When there is no view model, or the model has no code1 field, the typed text is
            // dropped; nothing is kept for a later model.
            if (viewModelJavaLangObjectNull) {



                viewModelCode1 = viewModel.getCode1();

                viewModelCode1JavaLangObjectNull = (viewModelCode1) != (null);
                if (viewModelCode1JavaLangObjectNull) {




                    // Setting the field notifies its observers, which sets flag 0x4 and schedules
                    // a rebind that writes the same text back into code1.
                    // TextViewBindingAdapter.setText returns early when the contents are
                    // unchanged, so this does not loop.
                    viewModelCode1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for code2: typed text goes into viewModel.code2, whose change sets flag 0x10,
     * and text is dropped when the model or the field is missing.
     */
    private androidx.databinding.InverseBindingListener code2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code2
            //         is viewModel.code2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code2);
            // localize variables for thread safety
            // viewModel
            com.dalnotec.goupiloto.validate_code.ValidateCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code2
            androidx.databinding.ObservableField<java.lang.String> viewModelCode2 = null;
            // viewModel.code2 != null
            boolean viewModelCode2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCode2 = viewModel.getCode2();

                viewModelCode2JavaLangObjectNull = (viewModelCode2) != (null);
                if (viewModelCode2JavaLangObjectNull) {




                    viewModelCode2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for code3: typed text goes into viewModel.code3, which sets flag 0x1.
     */
    private androidx.databinding.InverseBindingListener code3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code3
            //         is viewModel.code3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.validate_code.ValidateCodeViewModel viewModel = mViewModel;
            // viewModel.code3
            androidx.databinding.ObservableField<java.lang.String> viewModelCode3 = null;
            // viewModel.code3 != null
            boolean viewModelCode3JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCode3 = viewModel.getCode3();

                viewModelCode3JavaLangObjectNull = (viewModelCode3) != (null);
                if (viewModelCode3JavaLangObjectNull) {




                    viewModelCode3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for code4: typed text goes into viewModel.code4, which sets flag 0x20.
     */
    private androidx.databinding.InverseBindingListener code4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code4
            //         is viewModel.code4.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.validate_code.ValidateCodeViewModel viewModel = mViewModel;
            // viewModel.code4
            androidx.databinding.ObservableField<java.lang.String> viewModelCode4 = null;
            // viewModel.code4 != null
            boolean viewModelCode4JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCode4 = viewModel.getCode4();

                viewModelCode4JavaLangObjectNull = (viewModelCode4) != (null);
                if (viewModelCode4JavaLangObjectNull) {




                    viewModelCode4.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for code5: typed text goes into viewModel.code5, which sets flag 0x2.
     */
    private androidx.databinding.InverseBindingListener code5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code5
            //         is viewModel.code5.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.validate_code.ValidateCodeViewModel viewModel = mViewModel;
            // viewModel.code5
            androidx.databinding.ObservableField<java.lang.String> viewModelCode5 = null;
            // viewModel.code5 != null
            boolean viewModelCode5JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCode5 = viewModel.getCode5();

                viewModelCode5JavaLangObjectNull = (viewModelCode5) != (null);
                if (viewModelCode5JavaLangObjectNull) {




                    viewModelCode5.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * passwordInputEt writes into viewModel.newPassword, so the view and model names differ here;
     * the change sets flag 0x80.
     */
    private androidx.databinding.InverseBindingListener passwordInputEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInputEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.validate_code.ValidateCodeViewModel viewModel = mViewModel;
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * passwordInputRepeatEt writes into viewModel.confirmedPassword; the change sets flag 0x40.
     */
    private androidx.databinding.InverseBindingListener passwordInputRepeatEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmedPassword
            //         is viewModel.confirmedPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInputRepeatEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.validate_code.ValidateCodeViewModel viewModel = mViewModel;
            // viewModel.confirmedPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmedPassword = null;
            // viewModel.confirmedPassword != null
            boolean viewModelConfirmedPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelConfirmedPassword = viewModel.getConfirmedPassword();

                viewModelConfirmedPasswordJavaLangObjectNull = (viewModelConfirmedPassword) != (null);
                if (viewModelConfirmedPasswordJavaLangObjectNull) {




                    viewModelConfirmedPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry used when binding a freshly inflated view. mapBindings walks the tree and returns an
     * 18-element array indexed by the slots declared in sIncludes and sViewsWithIds.
     */
    public FragmentValidateCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentValidateCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots, ids 0 to 7, that
        // updateRegistration and onFieldChange use. Each argument is cast from a fixed slot; for
        // example, slot 3 is code1 and slot 8 is the next button. Changing a slot on one side only
        // yields a ClassCastException or the wrong view.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            );
        // Clears the tags that marked these views for mapping, leaving each view's tag null.
        this.code1.setTag(null);
        this.code2.setTag(null);
        this.code3.setTag(null);
        this.code4.setTag(null);
        this.code5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[9];
        // Registers the include as a child, so that its rebind requests go through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[10];
        setContainedBinding(this.mboundView02);
        this.next.setTag(null);
        this.passwordInputEt.setTag(null);
        this.passwordInputRepeatEt.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding later
        // finds it.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        // Runs last because the first executeBindings uses every field and listener set above,
        // mCallback35 included; it forces the full initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x200 alone. Every section mask in executeBindings
                // contains 0x200; for example, 0x200 & 0x304 = 0x200. So this one bit makes every
                // section run, and it is also the only bit that installs the text watchers and the
                // click listener.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately
        // before the rebind is requested.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or either include still has dirty bits; it uses
        // the same lock as the code that writes mDirtyFlags.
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
        // Id 5 is the one that setViewModel announces. Any other id is ignored and reported as not
        // set, and a value of the wrong type fails the cast with a ClassCastException.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.validate_code.ValidateCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.validate_code.ValidateCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every observable mask from 0x301 to 0x380 and of 0x300. A new
            // model therefore makes executeBindings re-read and re-register all eight observables
            // and pass the model to the progress include. The bit excludes 0x200, so the watchers
            // and click listener are not installed again.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that the @Bindable view model changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes, so they follow the same lifecycle as this
        // binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 code3, 1
        // code5, 2 code1, 3 showMessage, 4 code2, 5 code4, 6 confirmedPassword, 7 newPassword.
        // Returning true tells the base class that a rebind is needed, and any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCode2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCode4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelConfirmedPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id that an ObservableField or
     * ObservableBoolean sends from set(); for code3 it sets bit 0x1, and it ignores other ids.
     */
    private boolean onChangeViewModelCode3(androidx.databinding.ObservableField<java.lang.String> ViewModelCode3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode5(androidx.databinding.ObservableField<java.lang.String> ViewModelCode5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode1(androidx.databinding.ObservableField<java.lang.String> ViewModelCode1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * showMessage sets bit 0x8, which only feeds the value passed to the message include's
     * setShowMessage.
     */
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode2(androidx.databinding.ObservableField<java.lang.String> ViewModelCode2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode4(androidx.databinding.ObservableField<java.lang.String> ViewModelCode4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmedPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmedPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a change arriving while the views are
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCode3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode5 = null;
        java.lang.String viewModelCode5Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode1 = null;
        java.lang.String viewModelCode1Get = null;
        boolean viewModelShowMessageGet = false;
        com.dalnotec.goupiloto.validate_code.ValidateCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelCode3Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode2 = null;
        java.lang.String viewModelCode2Get = null;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode4 = null;
        java.lang.String viewModelCode4Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmedPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelConfirmedPasswordGet = null;
        java.lang.String viewModelNewPasswordGet = null;

        // 0x3ff covers all ten flags, bits 0 to 9.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block runs when its own bit, the model bit 0x100 or the refresh bit 0x200 is
            // set. For example, setting only code3 gives flags 0x1: 0x1 & 0x301 is nonzero while
            // 0x1 & 0x302 is zero, so only code3 is re-read.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code3
                        viewModelCode3 = viewModel.getCode3();
                    }
                    // Moves the listener in slot 0 to whatever field the current model returns and
                    // drops the old one. With a null model the slot is unregistered and
                    // viewModelCode3Get stays null.
                    updateRegistration(0, viewModelCode3);


                    if (viewModelCode3 != null) {
                        // read viewModel.code3.get()
                        viewModelCode3Get = viewModelCode3.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code5
                        viewModelCode5 = viewModel.getCode5();
                    }
                    updateRegistration(1, viewModelCode5);


                    if (viewModelCode5 != null) {
                        // read viewModel.code5.get()
                        viewModelCode5Get = viewModelCode5.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code1
                        viewModelCode1 = viewModel.getCode1();
                    }
                    updateRegistration(2, viewModelCode1);


                    if (viewModelCode1 != null) {
                        // read viewModel.code1.get()
                        viewModelCode1Get = viewModelCode1.get();
                    }
            }
            // showMessage stays false when the model or the observable is missing, so
            // setShowMessage receives false.
            if ((dirtyFlags & 0x308L) != 0) {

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
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code2
                        viewModelCode2 = viewModel.getCode2();
                    }
                    updateRegistration(4, viewModelCode2);


                    if (viewModelCode2 != null) {
                        // read viewModel.code2.get()
                        viewModelCode2Get = viewModelCode2.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code4
                        viewModelCode4 = viewModel.getCode4();
                    }
                    updateRegistration(5, viewModelCode4);


                    if (viewModelCode4 != null) {
                        // read viewModel.code4.get()
                        viewModelCode4Get = viewModelCode4.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmedPassword
                        viewModelConfirmedPassword = viewModel.getConfirmedPassword();
                    }
                    updateRegistration(6, viewModelConfirmedPassword);


                    if (viewModelConfirmedPassword != null) {
                        // read viewModel.confirmedPassword.get()
                        viewModelConfirmedPasswordGet = viewModelConfirmedPassword.get();
                    }
            }
            // newPassword uses slot 7 and bit 0x80 and feeds passwordInputEt; confirmedPassword
            // uses slot 6 and bit 0x40 and feeds passwordInputRepeatEt.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateRegistration(7, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code1, viewModelCode1Get);
        }
        // One-time setup, reached only after invalidateAll. It installs the watchers that call the
        // inverse listeners, wires the button to mCallback35 and sets the message include's text.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, code1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, code2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, code3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, code4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, code5androidTextAttrChanged);
            // Takes the text once from the please_wait string resource; later passes leave it as
            // it is.
            this.mboundView02.setMessage(java.lang.String.format(this.getRoot().getResources().getString(com.dalnotec.goupiloto.R.string.please_wait)));
            // mCallback35 carries source id 1, which is the value _internalCallbackOnClick
            // receives.
            this.next.setOnClickListener(mCallback35);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInputRepeatEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputRepeatEtandroidTextAttrChanged);
        }
        // Text is pushed only when code2's bit, the model bit or the refresh bit is set, so an
        // edit in one field never rewrites the others.
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code2, viewModelCode2Get);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code3, viewModelCode3Get);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code4, viewModelCode4Get);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code5, viewModelCode5Get);
        }
        // Mask 0x300 has no observable bit, so the progress include gets the model object only on
        // a new model or a full refresh; changes inside the model do not call this again.
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.mboundView01.setLoadingState(viewModel);
        }
        // Passes the value read above, which is false when the model or the observable is missing.
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            this.mboundView02.setShowMessage(viewModelShowMessageGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInputEt, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInputRepeatEt, viewModelConfirmedPasswordGet);
        }
        // Runs the includes' pending bindings in the same pass, after their inputs have been set
        // above.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalnotec.goupiloto.validate_code.ValidateCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, the click does nothing. The source id is not checked because
        // mCallback35 is the only callback that feeds this method.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onConfirmButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code3
        flag 1 (0x2L): viewModel.code5
        flag 2 (0x4L): viewModel.code1
        flag 3 (0x8L): viewModel.showMessage
        flag 4 (0x10L): viewModel.code2
        flag 5 (0x20L): viewModel.code4
        flag 6 (0x40L): viewModel.confirmedPassword
        flag 7 (0x80L): viewModel.newPassword
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
