/*
 * Concrete binding for the login layout: it two-way binds the email and password EditTexts to the
 * view model's observable strings, feeds the model and a show-message flag to two included
 * layouts, and sends three clicks to the model. A five-bit dirty mask tracks what is stale: bit 0
 * emailField, bit 1 showMessage, bit 2 passwordField, bit 3 the model, bit 4 a full invalidation.
 * Observable changes and setViewModel set bits and request a rebind; executeBindings takes and
 * clears the mask, updates only the affected views, then runs the included bindings. Typing flows
 * back through an InverseBindingListener into the matching ObservableField, which sets its own bit
 * and rebinds the text.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots in all; the root in slot 0 includes inc_progress and inc_message, whose
        // bindings land in slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {6, 7},
            new int[] {R.layout.inc_progress,
                R.layout.inc_message});
        // Views with ids but no binding expressions get slots 8 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guide, 8);
        sViewsWithIds.put(R.id.right_guide, 9);
        sViewsWithIds.put(R.id.top_guide, 10);
        sViewsWithIds.put(R.id.bottom_guide, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.email_input, 13);
        sViewsWithIds.put(R.id.password_input, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included inc_progress layout; it receives the whole model as its loading
     * state.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView01;
    /**
     * Binding of the included inc_message layout; it receives the show-message flag and a fixed
     * please-wait text.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView02;
    /**
     * Clickable TextView from slot 3 that has no field in the base type, so it is kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailInputEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of emailInputEt and copies its text into viewModel.emailField;
        // nothing happens while the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailField.get()
            //         is viewModel.emailField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInputEt);
            // viewModel.emailField
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalnotec.goupiloto.login.LoginViewModel viewModel = mViewModel;
            // viewModel.emailField != null
            boolean viewModelEmailFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailField = viewModel.getEmailField();

                viewModelEmailFieldJavaLangObjectNull = (viewModelEmailField) != (null);
                if (viewModelEmailFieldJavaLangObjectNull) {




                    // Setting the field sets bit 0 through onFieldChange, so the next pass writes
                    // the text back into the EditText, where TextViewBindingAdapter.setText skips
                    // an unchanged value.
                    viewModelEmailField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the email listener, writing the password text into
     * viewModel.passwordField.
     */
    private androidx.databinding.InverseBindingListener passwordInputEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordField.get()
            //         is viewModel.passwordField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInputEt);
            // viewModel
            com.dalnotec.goupiloto.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordField
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
            // viewModel.passwordField != null
            boolean viewModelPasswordFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordField = viewModel.getPasswordField();

                viewModelPasswordFieldJavaLangObjectNull = (viewModelPasswordField) != (null);
                if (viewModelPasswordFieldJavaLangObjectNull) {




                    // Marks bit 2 through onFieldChange, so the password text is rebound on the
                    // next pass.
                    viewModelPasswordField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, matching IncludedLayouts(15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, in registration order: slot 0 emailField, slot 1 showMessage, slot 2
        // passwordField.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        this.createAccount.setTag(null);
        this.emailInputEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[6];
        // Makes this binding the container of the included one so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[7];
        setContainedBinding(this.mboundView02);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.next.setTag(null);
        this.passwordInputEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with the full-invalidation bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every later mask (0x19, 0x18, 0x1a, 0x1c), so the first pass
                // fills every view and attaches listeners and text watchers.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own state apart from this mask, so they are invalidated
        // too.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts as pending for this binding.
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
        // 5 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotec.goupiloto.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass read every observable again from the new model and hand
            // the model to the progress layout.
            mDirtyFlags |= 0x8L;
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
        // localFieldId is the updateRegistration slot; returning true asks the base class to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailField(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailField, int fieldId) {
        // Only fieldId 0, the whole-object change that set reports, marks the email bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the mask inside the lock lets changes that arrive during the view updates
            // set bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailFieldGet = null;
        boolean viewModelShowMessageGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailField = null;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        com.dalnotec.goupiloto.login.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
        java.lang.String viewModelPasswordFieldGet = null;

        // 0x1f covers all five bits, so nothing is read from the model when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is bits 0, 3 and 4. Example: typing an email sets only 0x1, and 0x1 & 0x19
                // = 1, so the email is read again, while 0x1 & 0x1c = 0 leaves the password
                // untouched.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailField
                        viewModelEmailField = viewModel.getEmailField();
                    }
                    // Registering null releases the old observable, so a replaced model's email
                    // field no longer marks this binding dirty.
                    updateRegistration(0, viewModelEmailField);

                    if (viewModelEmailField != null) {
                        // read viewModel.emailField.get()
                        viewModelEmailFieldGet = viewModelEmailField.get();
                    }
                }
                // 0x1a is bits 1, 3 and 4; when the model or the flag is null the message layout
                // receives false.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                    updateRegistration(1, viewModelShowMessage);

                    if (viewModelShowMessage != null) {
                        // read viewModel.showMessage.get()
                        viewModelShowMessageGet = viewModelShowMessage.get();
                    }
                }
                // 0x1c is bits 2, 3 and 4 for the password field.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordField
                        viewModelPasswordField = viewModel.getPasswordField();
                    }
                    updateRegistration(2, viewModelPasswordField);

                    if (viewModelPasswordField != null) {
                        // read viewModel.passwordField.get()
                        viewModelPasswordFieldGet = viewModelPasswordField.get();
                    }
                }
        }
        // Click listeners, the two text watchers and the message text are set only on a full
        // invalidation; callbacks and watchers read mViewModel when they fire, so a model swap
        // does not need them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.createAccount.setOnClickListener(mCallback9);
            // Only the after-change slot is given, so the inverse listener runs once per completed
            // edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInputEt, null, null, null, emailInputEtandroidTextAttrChanged);
            // The included message layout gets the please_wait string resource as its message.
            this.mboundView02.setMessage(String.format(getRoot().getResources().getString(R.string.please_wait)));
            this.mboundView3.setOnClickListener(mCallback7);
            this.next.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInputEt, null, null, null, passwordInputEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInputEt, viewModelEmailFieldGet);
        }
        // 0x18 is bits 3 and 4 only: the progress layout gets the model again when the model is
        // replaced or on a full rebind, not when one of its fields changes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView01.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView02.setShowMessage(viewModelShowMessageGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInputEt, viewModelPasswordFieldGet);
        }
        // The included bindings run their own updates after this binding has pushed the new values
        // into them.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    // sourceId 1: forgot password text, 2: continue button, 3: create account button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel
                com.dalnotec.goupiloto.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read at click time, so a click with no model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.dalnotec.goupiloto.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCreateAccountButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel
                com.dalnotec.goupiloto.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onForgetPasswordClick();
                }
                break;
            }
        }
    }
}
// flag mapping
//   bitPosition:0b0 flagMapping:0d "viewModel.emailField"
//   bitPosition:0b1 flagMapping:1d "viewModel.showMessage"
//   bitPosition:0b10 flagMapping:2d "viewModel.passwordField"
//   bitPosition:0b11 flagMapping:3d "viewModel"
