/*
 * Keeps the home screen views in step with a HomeViewModel and routes their clicks back to it.
 * Setting the model, or a change in one of its three observables (address text, location type,
 * message flag), sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the lock, then updates only the views whose bits were set. Two included
 * layouts, a progress panel and a message panel, are held as child bindings. They are invalidated,
 * given the lifecycle owner and executed together with this one. Five clickable views each get a
 * listener with a source id, which _internalCallbackOnClick maps to one model method.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dalnotec.goupiloto.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array, the same count passed to mapBindings. Slot 0, the
        // root, holds two includes whose bindings go to indices 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {8, 9},
            new int[] {com.dalnotec.goupiloto.R.layout.inc_progress,
                com.dalnotec.goupiloto.R.layout.inc_message});
        // Views that are only looked up by id go to indices 10 to 16. The views at 1 to 7 carry
        // binding expressions and are located by tag, so the constructor later resets those tags
        // to null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.status_container, 10);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.internet_status, 11);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.penalized_message, 12);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.address_box, 13);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.address_box_container, 14);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.separator_1, 15);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.container, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included progress layout; it receives the whole view model, not a single
     * value.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView01;
    /**
     * Binding of the included message layout; it gets the please-wait text once and the
     * showMessage flag whenever that flag changes.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView02;
    // listeners
    private final View.OnClickListener mCallback59;
    /**
     * Each listener is created once in the constructor and reused across rebinds; it forwards
     * clicks with a fixed source id.
     */
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback56;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 17-slot array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields tracked, matching the three cases in onFieldChange
        // and the slots 0 to 2 used with updateRegistration.
        super(bindingComponent, root, 3
            , (CardView) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Resets to null the tags through which these views were located during mapBindings.
        this.disconnectButton.setTag(null);
        this.gps.setTag(null);
        this.lblLocationName.setTag(null);
        this.lblLocationType.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[9];
        setContainedBinding(this.mboundView02);
        this.menu.setTag(null);
        this.navigationImg.setTag(null);
        this.reload.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance instead of building another.
        setRootTag(root);
        // listeners
        mCallback59 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 5 are the cases in _internalCallbackOnClick: 1 menu, 2 gps, 3 reload, 4
        // navigation image and 5 disconnect button, as wired in executeBindings.
        mCallback57 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 3);
        mCallback55 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        mCallback58 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 4);
        mCallback56 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x10 set. The first executeBindings therefore attaches the listeners and
        // the static message text, and because 0x10 is part of every mask, it also reads all three
        // observables.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them: 0x10 alone refreshes everything, because every
     * mask in executeBindings includes it. The children track their own flags, so they are
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this object's flags are read under the lock; the children are then asked
        // separately, and either one having pending work makes the answer true.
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

    /**
     * Returns false for any other variable id, so the caller can tell the variable does not belong
     * to this layout and nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every model mask (0x19, 0x1a, 0x1c, 0x18). Replacing the model
            // therefore rereads all three observables and moves the listener registrations to the
            // new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe with the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 address, 1
        // location type, 2 message flag. Returning true makes the base class schedule a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderSAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderLocationType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderSAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderSAddress, int fieldId) {
        // Acts only on whole-object notifications (BR._all), which is what ObservableField.set
        // sends. Any other fieldId returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderLocationType(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderLocationType, int fieldId) {
        // Same rule as for the address, setting bit 0x2 for the location type.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        // Same rule again, setting bit 0x4 for the message flag.
        if (fieldId == BR._all) {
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
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated sets fresh bits and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeaderSAddressGet = null;
        java.lang.String viewModelHeaderLocationTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderSAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderLocationType = null;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        com.dalnotec.goupiloto.home.HomeViewModel viewModel = mViewModel;
        boolean viewModelShowMessageGet = false;

        // 0x1f is the union of all five bits; if none is set, all observable reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10 | 0x8 | 0x1, so the address is reread on a full invalidate, a new
                // model or an address change. With a null model the field stays null,
                // updateRegistration drops any earlier listener in slot 0, and the label gets null
                // text.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerSAddress
                            viewModelHeaderSAddress = viewModel.getHeaderSAddress();
                        }
                        updateRegistration(0, viewModelHeaderSAddress);

                        if (viewModelHeaderSAddress != null) {
                            // read viewModel.headerSAddress.get()
                            viewModelHeaderSAddressGet = viewModelHeaderSAddress.get();
                        }
                }
                // 0x1a is 0x10 | 0x8 | 0x2, the same pattern for the location type in slot 1.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerLocationType
                            viewModelHeaderLocationType = viewModel.getHeaderLocationType();
                        }
                        updateRegistration(1, viewModelHeaderLocationType);

                        if (viewModelHeaderLocationType != null) {
                            // read viewModel.headerLocationType.get()
                            viewModelHeaderLocationTypeGet = viewModelHeaderLocationType.get();
                        }
                }
                // 0x1c is 0x10 | 0x8 | 0x4. If the model or its field is missing, the flag stays
                // false and setShowMessage receives false.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showMessage
                            viewModelShowMessage = viewModel.getShowMessage();
                        }
                        updateRegistration(2, viewModelShowMessage);

                        if (viewModelShowMessage != null) {
                            // read viewModel.showMessage.get()
                            viewModelShowMessageGet = viewModelShowMessage.get();
                        }
                }
        }
        // The listeners and the please-wait text do not depend on the model, so they are set only
        // when bit 0x10 is present, which comes from invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.disconnectButton.setOnClickListener(mCallback59);
            this.gps.setOnClickListener(mCallback56);
            this.mboundView02.setMessage(java.lang.String.format(getRoot().getResources().getString(com.dalnotec.goupiloto.R.string.please_wait)));
            this.menu.setOnClickListener(mCallback55);
            this.navigationImg.setOnClickListener(mCallback58);
            this.reload.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.lblLocationName, viewModelHeaderSAddressGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.lblLocationType, viewModelHeaderLocationTypeGet);
        }
        // 0x18 is 0x10 | 0x8. The progress panel receives the model object itself, so it is
        // refreshed only when the model is replaced or everything is invalidated, not when one of
        // the three observables changes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView01.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView02.setShowMessage(viewModelShowMessageGet);
        }
        // Children run last, so they apply the values just pushed into them in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and calls the matching handler only if the
        // model is non-null. A click before a model is set, or after it is cleared, does nothing,
        // and an unknown sourceId matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMainNavigationButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGpsButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReloadButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGoToWazeButtonClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the disconnect button, which received the listener with source
                    // id 5.
                    viewModel.goOfflineButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerSAddress
        flag 1 (0x2L): viewModel.headerLocationType
        flag 2 (0x4L): viewModel.showMessage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
