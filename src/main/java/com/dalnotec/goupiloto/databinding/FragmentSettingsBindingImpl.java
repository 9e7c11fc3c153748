/*
 * Keeps the settings screen in step with a SettingsViewModel: its title field fills the title
 * text, and taps on the userData and userPassword rows call the model's click handlers. The state
 * shared across methods is mDirtyFlags, with bit 0x1 for a title change, 0x2 for a new model and
 * 0x4 for a full refresh. Observer callbacks, setViewModel and invalidateAll set those bits, and
 * executeBindings takes and clears them under the lock before writing the views. Each click
 * listener reports a source id that _internalCallbackOnClick turns into the matching model call.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so there are no child bindings to create, invalidate or
        // execute.
        sIncludes = null;
        // Views without binding expressions are found by id and given fixed slots 4 to 18, giving
        // 19 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guide, 4);
        sViewsWithIds.put(R.id.right_guide, 5);
        sViewsWithIds.put(R.id.top_guide, 6);
        sViewsWithIds.put(R.id.bottom_guide, 7);
        sViewsWithIds.put(R.id.sub_title, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.option_title, 10);
        sViewsWithIds.put(R.id.option_sub_title, 11);
        sViewsWithIds.put(R.id.icon_option, 12);
        sViewsWithIds.put(R.id.separator_1, 13);
        sViewsWithIds.put(R.id.user_password_image, 14);
        sViewsWithIds.put(R.id.user_password_title, 15);
        sViewsWithIds.put(R.id.user_password_sub_title, 16);
        sViewsWithIds.put(R.id.user_password_icon, 17);
        sViewsWithIds.put(R.id.separator_2, 18);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once. In the result, slot 0 is the root and slots 1 to 3
        // are the title and the two clickable rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, used for the model's title field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.title.setTag(null);
        this.userData.setTag(null);
        this.userPassword.setTag(null);
        this.viewParent.setTag(null);
        // The tags existed only to find the bound views during mapping; clearing them frees
        // View.getTag.
        setRootTag(root);
        // listeners
        mCallback17 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        // This must follow the listener creation, because the first pass attaches mCallback17 and
        // mCallback18 under the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside both 0x7 masks in executeBindings
                // and is the only bit that attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No includes exist, so the local flags are the whole answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the viewModel property id, the same id passed to notifyPropertyChanged. Other ids
        // return false to signal that this layout has no such variable.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotec.goupiloto.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model, which makes the next pass re-read the title and move the
            // registration to the new model's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title observable registered in executeBindings; any other slot returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the whole value changed, as ObservableField.set reports; any other id is
        // ignored.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Clearing the bits while holding the lock lets a change that arrives mid-pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        com.dalnotec.goupiloto.settings.SettingsViewModel viewModel = mViewModel;

        // Every dirty bit (0x1, 0x2 or 0x4) lies in 0x7, so any change re-reads the title. A null
        // model or null field leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Slot 0 is re-pointed at the current observable, even when it is null, which
                    // drops the observer on a previous model's field.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners read mViewModel when clicked, so replacing the model needs no
            // reattachment. They are set only on a full refresh.
            this.userData.setOnClickListener(mCallback17);
            this.userPassword.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Id 1 belongs to mCallback17 on userData and id 2 to mCallback18 on userPassword; any
            // other id does nothing.
            case 1: {
                // viewModel
                com.dalnotec.goupiloto.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                        // A null model means the tap on the user data row is dropped.
                        viewModel.onUserDataClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.dalnotec.goupiloto.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                        // As with the user data row, a null model drops the tap on the password
                        // row.
                        viewModel.onUserPasswordClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
