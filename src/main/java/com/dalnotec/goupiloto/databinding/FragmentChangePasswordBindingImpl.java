/*
 * Connects the change-password screen to a ChangePasswordViewModel. It pushes the current, new and
 * confirmed password fields into three edit texts and writes user edits back through inverse
 * listeners. It gives the progress include the whole view model and the message include a
 * please-wait text plus the showMessage value, and routes the button click to the view model.
 * Observable changes arrive in onFieldChange, which sets a bit in mDirtyFlags under the object
 * lock. executeBindings later takes and clears those bits and refreshes only the views whose masks
 * match. The constructor must finish mapping views and creating the click callback before its
 * closing invalidateAll schedules the first full pass.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.BR;

/**
 * Concrete binding that keeps the three password fields in two-way sync with the view model and
 * forwards the change-password button click to it.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Together with sIncludes, this table is read only once, by mapBindings in the public
     * constructor, to decide which slot of the bindings array each view lands in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total number of bound slots; the indexes in both tables below and in the
        // constructor casts must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The two included layouts sit under the root (slot 0) and land in slots 5 and 6.
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {5, 6},
            new int[] {com.dalnotec.goupiloto.R.layout.inc_progress,
                com.dalnotec.goupiloto.R.layout.inc_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions go to slots 7 to 11.
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.top_guide_line, 7);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.title, 8);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.old_password_title, 9);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.password_title, 10);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.confirm_password_title, 11);
    }
    // views
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView01;
    /**
     * The message include binding. executeBindings gives it the please-wait text on a full refresh
     * and the showMessage value whenever flag 3, 4 or 5 is set.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView02;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    /**
     * Runs when txtCurrentPassword's text changes and writes it back to viewModel.currentPassword;
     * nothing happens if the view model or that field is null.
     */
    private androidx.databinding.InverseBindingListener txtCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.get()
            //         is viewModel.currentPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtCurrentPassword);
            // localize variables for thread safety
            // viewModel
            com.dalnotec.goupiloto.change_password.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPassword = null;
            // viewModel.currentPassword != null
            boolean viewModelCurrentPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCurrentPassword = viewModel.getCurrentPassword();

                viewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {




                    // If the value differs, setting the field notifies its callbacks, so flag 0
                    // may be set and a rebind scheduled that pushes the same text back into
                    // txtCurrentPassword.
                    viewModelCurrentPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for txtNewPassword into viewModel.newPassword.
     */
    private androidx.databinding.InverseBindingListener txtNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtNewPassword);
            // localize variables for thread safety
            // viewModel
            com.dalnotec.goupiloto.change_password.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    // As with the current password, this set may mark flag 1 and cause
                    // txtNewPassword to be refreshed with its own text.
                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for txtConfirmPassword into viewModel.confirmedPassword.
     */
    private androidx.databinding.InverseBindingListener txtConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmedPassword.get()
            //         is viewModel.confirmedPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtConfirmPassword);
            // localize variables for thread safety
            // viewModel
            com.dalnotec.goupiloto.change_password.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmedPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmedPassword = null;
            // viewModel.confirmedPassword != null
            boolean viewModelConfirmedPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelConfirmedPassword = viewModel.getConfirmedPassword();

                viewModelConfirmedPasswordJavaLangObjectNull = (viewModelConfirmedPassword) != (null);
                if (viewModelConfirmedPasswordJavaLangObjectNull) {




                    // This may mark flag 2, which refreshes txtConfirmPassword from the value just
                    // written.
                    viewModelConfirmedPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 12-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers cast here must match the indexes used in the static tables; a mismatch
     * fails with a ClassCastException at inflation.
     */
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields watched: 0 currentPassword, 1 newPassword,
        // 2 confirmedPassword and 3 showMessage.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each bound view is reset to a null tag once it has been found in the bindings array.
        this.btnChangePassword.setTag(null);
        this.mboundView01 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[5];
        // Registers the include as a child binding so this binding can drive it;
        // executeBindingsOn, invalidateAll and hasPendingBindings reach it directly.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.txtConfirmPassword.setTag(null);
        this.txtCurrentPassword.setTag(null);
        this.txtNewPassword.setTag(null);
        this.viewParent.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Runs last so that mCallback10 exists before the first pass installs it; it replaces the
        // all-ones initial value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20); every mask in executeBindings includes it, so all values
                // are re-read and the watchers, message and click listener are installed again.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, so a full refresh also re-applies their own bound
        // values.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The includes are queried outside the lock; only this binding's own flags are guarded by
        // it.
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
        // 5 is the variable id used for viewModel here and in notifyPropertyChanged; any other id
        // is left unset and the method returns false.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.change_password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.change_password.ChangePasswordViewModel ViewModel) {
        // The reference is assigned before the flag is set; executeBindings copies mViewModel only
        // after taking the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) belongs to every 0x3x mask, so a new view model refreshes all fields
            // and re-registers listeners on its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings rather than running it, so several changes made before the
        // next frame are handled in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both includes keeps them on the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A true result tells the base class that a flag was set and a rebind is needed; an unknown
     * localFieldId returns false and nothing is refreshed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the updateRegistration slots in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmedPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks flag 0. A notification for any other field id
     * returns false and leaves txtCurrentPassword as it is.
     */
    private boolean onChangeViewModelCurrentPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for newPassword, marking flag 1.
     */
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for confirmedPassword, marking flag 2.
     */
    private boolean onChangeViewModelConfirmedPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmedPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for showMessage, marking flag 3.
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

    /**
     * Worked example: after newPassword.set, dirtyFlags is 0x2. It passes 0x3f and 0x32 but not
     * 0x31, 0x34 or 0x38, so only newPassword is read and only txtNewPassword is written. The 0x20
     * and 0x30 blocks are skipped, and both includes still get executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a change arriving during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPassword = null;
        java.lang.String viewModelCurrentPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmedPassword = null;
        java.lang.String viewModelConfirmedPasswordGet = null;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        boolean viewModelShowMessageGet = false;
        // mViewModel is read once, so every branch of this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.dalnotec.goupiloto.change_password.ChangePasswordViewModel viewModel = mViewModel;

        // 0x3f covers flags 0 to 5; if none is set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is flag 0, 4 or 5: the current password is re-read when it changed, when the
            // view model changed, or on a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPassword
                        viewModelCurrentPassword = viewModel.getCurrentPassword();
                    }
                    // Moves the slot 0 listener onto the field just read, dropping any earlier
                    // one. A null view model passes null, leaving slot 0 unwatched.
                    updateRegistration(0, viewModelCurrentPassword);


                    // A null field leaves viewModelCurrentPasswordGet null, and that null is what
                    // setText receives below.
                    if (viewModelCurrentPassword != null) {
                        // read viewModel.currentPassword.get()
                        viewModelCurrentPasswordGet = viewModelCurrentPassword.get();
                    }
            }
            // 0x32 is flag 1, 4 or 5, for the new password.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateRegistration(1, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
            // 0x34 is flag 2, 4 or 5, for the confirmed password.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmedPassword
                        viewModelConfirmedPassword = viewModel.getConfirmedPassword();
                    }
                    updateRegistration(2, viewModelConfirmedPassword);


                    if (viewModelConfirmedPassword != null) {
                        // read viewModel.confirmedPassword.get()
                        viewModelConfirmedPasswordGet = viewModelConfirmedPassword.get();
                    }
            }
            // 0x38 is flag 3, 4 or 5, for showMessage.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                    updateRegistration(3, viewModelShowMessage);


                    // With no view model or no showMessage field, the value stays false and false
                    // is passed to the message include.
                    if (viewModelShowMessage != null) {
                        // read viewModel.showMessage.get()
                        viewModelShowMessageGet = viewModelShowMessage.get();
                    }
            }
        }
        // batch finished
        // Flag 5 is set only by invalidateAll, so the click listener, the please-wait message and
        // the text watchers are installed on a full refresh, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.btnChangePassword.setOnClickListener(mCallback10);
            // The text is taken from the root view's resources each time a full refresh runs.
            this.mboundView02.setMessage(java.lang.String.format(getRoot().getResources().getString(com.dalnotec.goupiloto.R.string.please_wait)));
            // With a non-null InverseBindingListener, the adapter's watcher calls that listener
            // when the text changes, which drives the write-back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNewPasswordandroidTextAttrChanged);
        }
        // The progress include receives the whole view model and is updated only when the view
        // model or flag 5 changes.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.mboundView01.setLoadingState(viewModel);
        }
        // Each write below uses the same mask as its read block above. A view is therefore only
        // given a value read in this pass, never the null or false defaults left when its block
        // was skipped.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.mboundView02.setShowMessage(viewModelShowMessageGet);
        }
        // The 0x34 write pairs with the 0x34 read of confirmedPassword.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtConfirmPassword, viewModelConfirmedPasswordGet);
        }
        // The 0x31 write pairs with the 0x31 read of currentPassword.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCurrentPassword, viewModelCurrentPasswordGet);
        }
        // The 0x32 write pairs with the 0x32 read of newPassword.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNewPassword, viewModelNewPasswordGet);
        }
        // Runs the includes' pending work in this same pass, after their variables were set above,
        // so they show the new values without waiting for another frame.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalnotec.goupiloto.change_password.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mCallback10 is the only callback created here, so sourceId is not checked. A click with
        // no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onChangePasswordButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPassword
        flag 1 (0x2L): viewModel.newPassword
        flag 2 (0x4L): viewModel.confirmedPassword
        flag 3 (0x8L): viewModel.showMessage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
