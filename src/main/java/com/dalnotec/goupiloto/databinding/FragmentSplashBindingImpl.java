/*
 * Implements the splash binding by keeping a bitmask of dirty flags and pushing SplashViewModel
 * values into views when the library runs executeBindings. Setting the view model, calling
 * invalidateAll, or a change in one of the model's four observables sets a bit and requests a
 * rebind. Each bit decides which observables are re-read and which views are written. The
 * observables isLoading, message, showMessage and appVersion sit in local slots 0 to 3, and every
 * re-read re-registers its slot so later changes come back through onFieldChange.
 */
package com.dalnotec.goupiloto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.BR;
import com.dalnotec.goupiloto.R;

public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the logo is located by resource id, at bindings slot 4; slots 0 to 3 are filled by
        // mapBindings from the layout without an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the appVersion text; mboundView3 below receives the message text and has its
     * visibility driven by showMessage.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots from the root, and the private constructor reads
        // those slots by fixed index, so the slot numbers here and in sViewsWithIds must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one registration slot per observable read in
        // executeBindings; bindings slot 4 is the logo and slot 2 the progress bar.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view's tag is cleared after mapping, and setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with just bit 0x20 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies inside every view mask tested in executeBindings (0x31, 0x32,
                // 0x34, 0x38), so a full invalidation refreshes all four views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by onFieldChange before the
            // scheduled pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the one this class routes to setViewModel; any other id is ignored and reported
        // with false so the caller can tell it was not set.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotec.goupiloto.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in all four view masks, so a new model, or null, re-reads every
            // observable and re-registers all four slots.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding hear of the model change with the same id 5 before the rebind
        // is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the first argument of updateRegistration in executeBindings,
        // which fixes the cast for each case; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean and ObservableField report set() with BR._all, so only that id marks
        // bit 0x1 for isLoading; returning true lets the library schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // Same pattern for message, marking bit 0x2.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        // Same pattern for showMessage, marking bit 0x4.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelAppVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelAppVersion, int fieldId) {
        // Same pattern for appVersion, marking bit 0x8.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands while this
            // pass runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        java.lang.String viewModelMessage = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage1 = null;
        int viewModelIsLoadingVISIBLEViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppVersion1 = null;
        java.lang.String viewModelAppVersion = null;
        java.lang.String viewModelAppVersionJavaLangObjectNull = null;
        // With a null model every observable stays null, the booleans false and the strings null,
        // so the progress bar and message go GONE and both texts are set to null.
        com.dalnotec.goupiloto.splash.SplashViewModel viewModel = mViewModel;
        boolean viewModelShowMessage1 = false;
        int viewModelShowMessageVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMessageJavaLangObjectNull = null;

        // 0x3f covers all six input bits (0x1 to 0x20); with none of them set no observable is
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a message change sets only 0x2; 0x2 & 0x31 is 0, so isLoading is skipped,
            // while 0x2 & 0x32 is nonzero, so message is re-read and only mboundView3's text is
            // written below.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading1 = viewModel.isLoading();
                    }
                    // Registering slot 0 with the current observable, or null, attaches the
                    // listener that routes later set() calls to onFieldChange and keeps it on the
                    // object the current model returns.
                    updateRegistration(0, viewModelIsLoading1);


                    if (viewModelIsLoading1 != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoading = viewModelIsLoading1.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingVISIBLEViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage1 = viewModel.getMessage();
                    }
                    // Slot 1 follows the message observable in the same way.
                    updateRegistration(1, viewModelMessage1);


                    if (viewModelMessage1 != null) {
                        // read viewModel.message.get()
                        viewModelMessage = viewModelMessage1.get();
                    }


                    viewModelMessageJavaLangObjectNull = viewModelMessage;
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                    // Slot 2 follows the showMessage observable.
                    updateRegistration(2, viewModelShowMessage);


                    if (viewModelShowMessage != null) {
                        // read viewModel.showMessage.get()
                        viewModelShowMessage1 = viewModelShowMessage.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelShowMessage1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.showMessage.get() ? View.VISIBLE : View.GONE
                    viewModelShowMessageVISIBLEViewVISIBLEViewGONE = ((viewModelShowMessage1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.appVersion
                        viewModelAppVersion1 = viewModel.getAppVersion();
                    }
                    // Slot 3 follows the appVersion observable.
                    updateRegistration(3, viewModelAppVersion1);


                    if (viewModelAppVersion1 != null) {
                        // read viewModel.appVersion.get()
                        viewModelAppVersion = viewModelAppVersion1.get();
                    }


                    viewModelAppVersionJavaLangObjectNull = viewModelAppVersion;
            }
        }
        // Views are written under the same masks used for the reads above, so a view is touched
        // only when its value was computed in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAppVersionJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The message view is shown or removed from layout according to showMessage.
            this.mboundView3.setVisibility(viewModelShowMessageVISIBLEViewVISIBLEViewGONE);
        }
            if ((dirtyFlags & 0x31L) != 0) {

            // The progress bar follows isLoading under mask 0x31, which includes the model bit
            // 0x10 and the full-refresh bit 0x20.
            this.progress.setVisibility(viewModelIsLoadingVISIBLEViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
