package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.BR;

/**
 * Concrete binding that shows the payment view model's loading state over the web view through
 * the progress and message includes.
 */
public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the total number of bound slots; the indexes in both tables below and in the
        // constructor casts must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The two included layouts sit under the root (slot 0) and land in slots 1 and 2.
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {1, 2},
            new int[] {com.dalnotec.goupiloto.R.layout.inc_progress,
                com.dalnotec.goupiloto.R.layout.inc_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view that has an id but no expression goes to slot 3.
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.webView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView01;
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView02;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, includes 1 and 2, web view 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field is watched: slot 0, showMessage.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root while mapping.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[1];
        // Registers the included bindings as children so they follow this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so that the first executeBindings sees every field assigned; there are no
        // click listeners to create first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh flag (0x4); every mask in executeBindings includes it,
                // so all values are re-read and the one-time setup runs again.
                mDirtyFlags = 0x4L;
        }
        // The includes keep their own dirty flags, so they are invalidated too or their values
        // would not be reapplied.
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
        // A pending child counts as pending here, because executeBindings is what runs the
        // children.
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
        // 5 is the generated id of the viewModel variable; any other id is reported as not set.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.payment.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model flag (0x2) is in every field mask, so a new view model refreshes all
            // bound values and re-registers listeners on its observables.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property (id 5) changed, then
        // schedules one rebind for the next frame.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the includes so any LiveData they bind observes under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the updateRegistration slots in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; other property ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this run gets its
        // own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        boolean viewModelShowMessageGet = false;
        com.dalnotec.goupiloto.payment.PaymentViewModel viewModel = mViewModel;

        // 0x7 is showMessage | viewModel | full refresh. Example: the first pass after
        // construction has 0x4, so every branch below runs.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                    // Also called with null, so a previous view model's field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelShowMessage);


                    // With no view model or no field, the value stays false and the message is
                    // hidden.
                    if (viewModelShowMessage != null) {
                        // read viewModel.showMessage.get()
                        viewModelShowMessageGet = viewModelShowMessage.get();
                    }
            }
        }
        // batch finished
        // The full-refresh flag is set only by invalidateAll, so the listeners and the please-wait
        // message are installed once, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView02.setMessage(java.lang.String.format(getRoot().getResources().getString(com.dalnotec.goupiloto.R.string.please_wait)));
        }
        // The progress include receives the whole view model and is updated only when the view
        // model changes or on a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView01.setLoadingState(viewModel);
        }
        // Any of the three flags reapplies the flag to the message include.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView02.setShowMessage(viewModelShowMessageGet);
        }
        // Child bindings run after this one, so they see the values that were just set on them.
        executeBindingsOn(mboundView01);
        // Runs after the values above were set on both includes.
        executeBindingsOn(mboundView02);
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
