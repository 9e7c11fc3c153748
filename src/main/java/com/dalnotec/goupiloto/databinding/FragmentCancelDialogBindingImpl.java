/*
 * Binds a cancel-dialog layout to a CancelDialogViewModel and a CancelDialogListItemAdapter, and
 * keeps its views in step with the model's observable fields. Setters and observable-change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose bits were set. Three click listeners
 * send close, submit and cancel clicks through _internalCallbackOnClick to the view model, and a
 * text listener writes comment edits back into viewModel.comments. Two included layouts, a
 * progress view and a message view, are invalidated, given the lifecycle owner and rebound
 * together with this binding.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dalnotec.goupiloto.R;

public class FragmentCancelDialogBindingImpl extends FragmentCancelDialogBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the 13 binding slots passed to mapBindings; the root at index 0
        // holds inc_progress in slot 6 and inc_message in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"inc_progress", "inc_message"},
            new int[] {6, 7},
            new int[] {R.layout.inc_progress, R.layout.inc_message});
        // Views that have ids but no expressions get slots 8 to 12, so the constructor can pick
        // them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guide, 8);
        sViewsWithIds.put(R.id.left_guide, 9);
        sViewsWithIds.put(R.id.right_guide, 10);
        sViewsWithIds.put(R.id.bottom_guide, 11);
        sViewsWithIds.put(R.id.rate_with_txt, 12);
    }
    // views
    @Nullable
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView6;
    @Nullable
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentCancelDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-element array indexed by the slot numbers
        // declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCancelDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields watched: showComments, showMessage and
        // comments, which are ids 0 to 2 in onFieldChange. Bindings are cast in the superclass
        // parameter order, so slot 11 (bottom_guide) comes first, not slot 0.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.EditText) bindings[3]
            );
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        this.closeDialog.setTag(null);
        this.mboundView6 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.parent.setTag(null);
        this.rcvReason.setTag(null);
        this.txtComments.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        // Sets the initial flag, so the first executeBindings pass wires listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the setup flag, and it is part of every mask tested in
                // executeBindings (0x37, 0x31, 0x32, 0x34, 0x30, 0x28), so setting it alone makes
                // every block run.
                mDirtyFlags = 0x20L;
        }
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        // Invalidating the included bindings first means their next pass also refreshes fully.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or either included binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 5 are the ids used for adapter and viewModel; any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setAdapter((com.dalnotec.goupiloto.cancel_dialog.adapter.CancelDialogListItemAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.cancel_dialog.CancelDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.dalnotec.goupiloto.cancel_dialog.adapter.CancelDialogListItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flag 3 (0x8) only falls in the 0x37-free mask 0x28, so a new adapter rebinds
            // rcvReason alone and skips the view-model reads.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalnotec.goupiloto.cancel_dialog.CancelDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in masks 0x31, 0x32, 0x34 and 0x30, so a new view model rereads all
            // three observables, moves their registrations and refreshes the progress include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a true return
        // means a dirty bit was set and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowComments((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelComments((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowComments(androidx.databinding.ObservableBoolean ViewModelShowComments, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks showComments dirty; other
        // ids are ignored.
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
    private boolean onChangeViewModelComments(androidx.databinding.ObservableField<java.lang.String> ViewModelComments, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotec.goupiloto.cancel_dialog.adapter.CancelDialogListItemAdapter adapter = mAdapter;
        androidx.databinding.ObservableBoolean viewModelShowComments = null;
        boolean viewModelShowCommentsGet = false;
        java.lang.String viewModelCommentsGet = null;
        int txtCommentsViewVISIBLEViewGONE = 0;
        com.dalnotec.goupiloto.cancel_dialog.CancelDialogViewModel viewModel = mViewModel;
        boolean viewModelShowMessageGet = false;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComments = null;

        // 0x37 covers flags 0, 1, 2, 4 and 5; when only the adapter changed (0x8), no observable
        // is read.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showComments
                        viewModelShowComments = viewModel.getShowComments();
                    }
                    // Moves the change listener in slot 0 to the current observable, or drops it
                    // when the view model or field is null, so later set() calls reach
                    // onFieldChange.
                    updateRegistration(0, viewModelShowComments);


                    if (viewModelShowComments != null) {
                        // read viewModel.showComments.get()
                        viewModelShowCommentsGet = viewModelShowComments.get();
                    }
                    // Bits 0x80 or 0x40 record which branch of the visibility choice was taken;
                    // they are set only on the local copy of the flags.
                    if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModelShowCommentsGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.showComments ? View.VISIBLE : View.GONE
                    txtCommentsViewVISIBLEViewGONE = ((viewModelShowCommentsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when showMessage itself changed (0x2), the view model changed (0x10) or on the
            // setup pass (0x20).
            if ((dirtyFlags & 0x32L) != 0) {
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
            // With a null view model, viewModelCommentsGet stays null and the EditText is given
            // null text.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.comments
                        viewModelComments = viewModel.getComments();
                    }
                    updateRegistration(2, viewModelComments);


                    if (viewModelComments != null) {
                        // read viewModel.comments.get()
                        viewModelCommentsGet = viewModelComments.get();
                    }
            }
        }
        // Only invalidateAll sets 0x20, so listeners, the message text and the text watcher are
        // installed on the first pass and never again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCancel.setOnClickListener(mCallback4);
            this.btnSubmit.setOnClickListener(mCallback5);
            this.closeDialog.setOnClickListener(mCallback3);
            // The message include always shows the please_wait string; only its visibility follows
            // showMessage.
            this.mboundView7.setMessage(java.lang.String.format(getRoot().getResources().getString(R.string.please_wait)));
            // Only the after-change hook is passed, through txtCommentsAttrChanged, which carries
            // user edits back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtComments, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtCommentsAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The progress include receives the whole view model, so it must rebind whenever the
            // view model changes.
            this.mboundView6.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView7.setShowMessage(viewModelShowMessageGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Rebinds only on adapter change or setup, so an unchanged adapter is not reattached
            // to rcvReason.
            com.dalnotec.core.databinding.RecyclerViewBindingAdapterKt.bindAdapter(this.rcvReason, adapter);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown, which keeps the
            // write-back from the watcher from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtComments, viewModelCommentsGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: showComments true gives VISIBLE; false, or a null view model leaving the
            // default false, gives GONE.
            this.txtComments.setVisibility(txtCommentsViewVISIBLEViewGONE);
        }
        // Included bindings run after this binding's own views have been updated.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalnotec.goupiloto.cancel_dialog.CancelDialogViewModel viewModel = mViewModel;

        // The view model is read once into a local; if it is null, all three clicks are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseView();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAcceptButtonClick();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelButtonClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener txtCommentsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comments.get()
            //         is viewModel.comments.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtComments);
            // viewModel.comments != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comments
            androidx.databinding.ObservableField<java.lang.String> viewModelComments = null;
            // viewModel
            com.dalnotec.goupiloto.cancel_dialog.CancelDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComments = viewModel.getComments();

                viewModelJavaLangObjectNull = (viewModelComments) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelComments.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showComments
        flag 1 (0x2L): viewModel.showMessage
        flag 2 (0x4L): viewModel.comments
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showComments ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showComments ? View.VISIBLE : View.GONE
    flag mapping end*/
}
