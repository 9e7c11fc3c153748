package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.BR;

/**
 * Concrete binding that keeps the message field in two-way sync with the view model and forwards
 * the send button click to it.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 is the total number of bound slots; the indexes in both tables below and in the
        // constructor casts must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The two included layouts sit under the root (slot 0) and land in slots 3 and 4.
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {3, 4},
            new int[] {com.dalnotec.goupiloto.R.layout.inc_progress,
                com.dalnotec.goupiloto.R.layout.inc_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view that has an id but no expression goes to slot 5.
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView01;
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView02;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    /**
     * Runs when messageField's text changes and writes it back to viewModel.messageField;
     * nothing happens if the view model or that field is null.
     */
    private androidx.databinding.InverseBindingListener messageFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.messageField.get()
            //         is viewModel.messageField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageField);
            // localize variables for thread safety
            // viewModel
            com.dalnotec.goupiloto.chat.ChatViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.messageField
            androidx.databinding.ObservableField<java.lang.String> viewModelMessageField = null;
            // viewModel.messageField != null
            boolean viewModelMessageFieldJavaLangObjectNull = false;



            // Edits made while no view model or no messageField is bound are dropped and not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelMessageField = viewModel.getMessageField();

                viewModelMessageFieldJavaLangObjectNull = (viewModelMessageField) != (null);
                if (viewModelMessageFieldJavaLangObjectNull) {




                    // Setting the field marks flag 0 dirty, and the rebind writes the same text
                    // back. setText skips it when the contents match, so typing is not
                    // interrupted.
                    viewModelMessageField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in fragment_chat. A mismatch throws
     * ClassCastException while the binding is being built.
     */
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields watched: 0 messageField and 1 showMessage.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ListView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is a bound view here too, so its binding tag is cleared before setRootTag links
        // it to this binding.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[3];
        // Registers the included bindings as children so they follow this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        // mapBindings has already used these binding tags, so they are cleared and no longer hold
        // a binding marker.
        this.messageField.setTag(null);
        this.sendMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // This call must stay last. It touches both includes and leads to executeBindings, which
        // installs mCallback11.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh flag (0x8); every mask in executeBindings includes it,
                // so all values are re-read and the one-time setup runs again.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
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
            // A non-null value of another type fails this cast with ClassCastException; null is
            // accepted.
            setViewModel((com.dalnotec.goupiloto.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.chat.ChatViewModel ViewModel) {
        // The field is assigned outside the lock. Each pass and each listener copies mViewModel
        // into a local once.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model flag (0x4) is in every field mask, so a new view model refreshes all
            // bound values and re-registers listeners on its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        // Schedules the pass rather than running it, so several setter calls collapse into one.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true asks the base class for a rebind; false leaves the binding as it is.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the updateRegistration slots in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageField(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageField, int fieldId) {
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
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. A change arriving during the pass sets fresh
        // flags and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageField = null;
        java.lang.String viewModelMessageFieldGet = null;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        boolean viewModelShowMessageGet = false;
        com.dalnotec.goupiloto.chat.ChatViewModel viewModel = mViewModel;

        // 0xf covers flags 0 to 3; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3: the field changed, a new view model was set, or a full
            // refresh was requested.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageField
                        viewModelMessageField = viewModel.getMessageField();
                    }
                    // Moves the listener in slot 0 to the current observable. With null it only
                    // drops the old registration, so a replaced view model stops driving the
                    // field.
                    updateRegistration(0, viewModelMessageField);


                    if (viewModelMessageField != null) {
                        // read viewModel.messageField.get()
                        viewModelMessageFieldGet = viewModelMessageField.get();
                    }
            }
            // 0xe is flags 1, 2 and 3: showMessage changed, a new view model was set, or a full
            // refresh was requested.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                    updateRegistration(1, viewModelShowMessage);


                    // With no view model or no showMessage, the value stays false.
                    if (viewModelShowMessage != null) {
                        // read viewModel.showMessage.get()
                        viewModelShowMessageGet = viewModelShowMessage.get();
                    }
            }
        }
        // batch finished
        // The full-refresh flag is set only by invalidateAll, so the listeners and the please-wait
        // message are installed once, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView02.setMessage(java.lang.String.format(getRoot().getResources().getString(com.dalnotec.goupiloto.R.string.please_wait)));
            // The adapter removes the watcher it installed on an earlier pass, so repeated full
            // refreshes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageFieldandroidTextAttrChanged);
            this.sendMessage.setOnClickListener(mCallback11);
        }
        // The progress include receives the whole view model and is updated only when the view
        // model changes or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView01.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView02.setShowMessage(viewModelShowMessageGet);
        }
        // This runs after the watcher is installed, so on a full refresh it fires the inverse
        // listener. The echo ends because setText skips text whose contents already match.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageField, viewModelMessageFieldGet);
        }
        // Child bindings run after this one, so they see the values that were just set on them.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalnotec.goupiloto.chat.ChatViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks are ignored when no view model is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked because only one callback, with id 1, exists.
            viewModel.onSendMessageClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageField
        flag 1 (0x2L): viewModel.showMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
