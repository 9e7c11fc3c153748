package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.BR;

/**
 * Concrete binding that routes the menu and go-online clicks to the view model through numbered
 * callback ids and shows its loading state through the progress and message includes.
 */
public class FragmentOfflineBindingImpl extends FragmentOfflineBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 is the total number of bound slots; the indexes in both tables below and in the
        // constructor casts must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The two included layouts sit under the root (slot 0) and land in slots 3 and 4.
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {3, 4},
            new int[] {com.dalnotec.goupiloto.R.layout.inc_progress,
                com.dalnotec.goupiloto.R.layout.inc_message});
        // No view is found by id alone; every slot comes from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView01;
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView02;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    public FragmentOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, menu 1, go-online button 2, includes 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field is watched: slot 0, showMessage.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView01 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[3];
        // Registers the included bindings as children so they follow this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (android.widget.Button) bindings[2];
        // Clears the tags used to find these views while mapping, which leaves their tags free
        // afterwards.
        this.mboundView2.setTag(null);
        this.menu.setTag(null);
        this.parent.setTag(null);
        // Stores this binding on the root so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // sourceId 2 is case 2, the go-online click.
        mCallback31 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first executeBindings sees every field assigned.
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
            setViewModel((com.dalnotec.goupiloto.offline.OfflineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.offline.OfflineViewModel ViewModel) {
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
        com.dalnotec.goupiloto.offline.OfflineViewModel viewModel = mViewModel;

        // 0x7 is showMessage | viewModel | full refresh. Example: a showMessage change sets 0x1,
        // so only the field is re-read and the message include updated; 0x1 & 0x6 and 0x1 & 0x4
        // are 0.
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
            // The button gets mCallback31 (sourceId 2) and the menu mCallback30 (sourceId 1);
            // swapping them swaps the two actions.
            this.mboundView2.setOnClickListener(mCallback31);
            this.menu.setOnClickListener(mCallback30);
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
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and does nothing when it is null.
        switch(sourceId) {
            // Menu click, from mCallback30.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.offline.OfflineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Called only when a view model is bound at the moment of the click.
                    viewModel.onMainNavigationButtonClick();
                }
                break;
            }
            // Go-online button click, from mCallback31.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.offline.OfflineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The local copy keeps the null check and the call on the same object even if
                    // setViewModel runs meanwhile.
                    viewModel.goOnlineButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
