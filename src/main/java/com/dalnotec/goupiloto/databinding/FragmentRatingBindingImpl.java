/*
 * Connects the rating screen layout to a RatingViewModel: it finds the views, watches the view
 * model's title, message flag and comments observables, and copies their values into the views. A
 * setter, an observable callback or invalidateAll only sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits and refreshes just the views tied to
 * them. Text typed into the comments box flows back into viewModel.comments through an inverse
 * listener, and the submit button calls the view model's onSubmitButtonClick. The progress and
 * message layouts are included; their variables are set here and they are flushed at the end of
 * each pass.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import com.dalnotec.goupiloto.R;

public class FragmentRatingBindingImpl extends FragmentRatingBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    /**
     * The root view (slot 0) contains the inc_progress and inc_message layouts, and their bindings
     * are stored at slots 4 and 5 of the 12-slot bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {4, 5},
            new int[] {R.layout.inc_progress,
                R.layout.inc_message});
        // Maps view ids to bindings-array slots 6 to 11, so mapBindings can find these views by
        // id; they are stored in fields but no value is bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guide, 6);
        sViewsWithIds.put(R.id.left_guide, 7);
        sViewsWithIds.put(R.id.right_guide, 8);
        sViewsWithIds.put(R.id.user_img, 9);
        sViewsWithIds.put(R.id.user_rating, 10);
        sViewsWithIds.put(R.id.commentary_title, 11);
    }
    // listeners
    private final View.OnClickListener mCallback62;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once setTextWatcher installs this listener. It copies the
        // EditText's current text into viewModel.comments and does nothing while the view model or
        // its comments field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.comments.get()
            //         is viewModel.comments.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(comments);
            // localize variables for thread safety
            // viewModel.comments
            androidx.databinding.ObservableField<java.lang.String> viewModelComments = null;
            // viewModel
            com.dalnotec.goupiloto.rating.RatingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comments != null
            boolean viewModelCommentsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComments = viewModel.getComments();

                viewModelCommentsJavaLangObjectNull = (viewModelComments) != (null);
                if (viewModelCommentsJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding's
                    // registration on local field 2, so bit 0x4 is set and a rebind follows that
                    // pushes the value back into the EditText.
                    viewModelComments.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     * Every read of this field happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // OBINFO: bindings
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView0;
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView01;

    public FragmentRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 12-slot array with the views and
        // included bindings described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, ids 0 to 2, used by updateRegistration
        // and onFieldChange. Each array slot is cast to the view type the base class expects.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RatingBar) bindings[10]
            );
        // Removes the lookup tags from the views that mapBindings located by tag, now that they
        // are held in fields.
        this.btnSubmit.setTag(null);
        this.comments.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView0 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[4];
        // Marking each include as a contained binding lets it route its rebind requests through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.rateWithTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so every view gets its initial value and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is part of every mask tested in
                // executeBindings, so this one bit forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        // Includes keep their own dirty flags, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding or either include still has dirty bits.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 5 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.rating.RatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dalnotec.goupiloto.rating.RatingViewModel ViewModel) {
        // Bit 0x8 is in every view-model mask (0x19, 0x1a, 0x1c and 0x18), so a new view model
        // makes all three observables be re-read and re-registered, and the progress include be
        // re-fed.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both includes lets lifecycle-aware values inside them be
        // observed under this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title, 1 for the message
        // flag, 2 for the comments.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRateTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelComments((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRateTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelRateTitleField, int fieldId) {
        // fieldId 0 means the whole observable changed. Returning true makes the base class
        // schedule a rebind; any other property id is ignored.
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelRateTitleField = null;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        com.dalnotec.goupiloto.rating.RatingViewModel viewModel = mViewModel;
        java.lang.String viewModelCommentsGet = null;
        java.lang.String viewModelRateTitleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComments = null;
        boolean viewModelShowMessageGet = false;

        // 0x1f covers every source bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The title is re-read when it changed (0x1), when the view model was replaced (0x8)
            // or on a full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateTitleField
                        viewModelRateTitleField = viewModel.getRateTitleField();
                    }
                // Moves the slot-0 listener to the current observable. A null view model passes
                // null here, so the previous observable stops triggering rebinds.
                updateRegistration(0, viewModelRateTitleField);


                if (viewModelRateTitleField != null) {
                    // read viewModel.rateTitleField.get()
                    viewModelRateTitleFieldGet = viewModelRateTitleField.get();
                }
            }
            // Example: if only showMessage fired, the flags are 0x2. Mask 0x1a matches while 0x19
            // and 0x1c do not, so only the message flag is read and pushed to the include.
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
            if ((dirtyFlags & 0x1cL) != 0) {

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
        // One-time setup done only on a full refresh: the submit click listener, the text watcher
        // that drives the inverse listener, and the wait message for the message include.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback62);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.comments, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentsandroidTextAttrChanged);
            this.mboundView01.setMessage(java.lang.String.format(getRoot().getResources().getString(R.string.please_wait)));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comments, viewModelCommentsGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The progress include receives the whole view model, so it is re-set only when the
            // view model changes or on a full refresh.
            this.mboundView0.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView01.setShowMessage(viewModelShowMessageGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateWithTxt, viewModelRateTitleFieldGet);
        }
        // Includes are flushed last, after their variables were set above, so they show the new
        // values in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalnotec.goupiloto.rating.RatingViewModel viewModel = mViewModel;



        // mViewModel is read once into a local and null-checked, so a click before a view model is
        // set does nothing. sourceId is not checked because only one callback, id 1, is
        // registered.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSubmitButtonClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.rateTitleField
        flag 1 (0x2L): viewModel.showMessage
        flag 2 (0x4L): viewModel.comments
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
