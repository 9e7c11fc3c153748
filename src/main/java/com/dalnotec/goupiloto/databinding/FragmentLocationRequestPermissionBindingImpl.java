/*
 * Concrete binding for the location-permission layout: it pushes the view model's information and
 * description observable strings into two TextViews and sends two button clicks back to the model.
 * A four-bit dirty mask records what is stale: bit 0 informationField, bit 1 descriptionField, bit
 * 2 the model itself, bit 3 a full invalidation. setViewModel, invalidateAll and observable
 * changes set bits and ask for a rebind; executeBindings later takes and clears the mask under the
 * lock and refreshes only the views whose bits are set. Click callbacks read mViewModel when the
 * click happens, not when they are built.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;

public class FragmentLocationRequestPermissionBindingImpl extends FragmentLocationRequestPermissionBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places views that have ids but no binding expressions into slots 5 to 7 of the bindings
        // array; slots 0 to 4 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guide_line, 5);
        sViewsWithIds.put(R.id.location_image, 6);
        sViewsWithIds.put(R.id.title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both listeners are built once in the constructor and only attached to the buttons during a
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLocationRequestPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLocationRequestPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots follow the registration order in executeBindings: slot 0
        // informationField, slot 1 descriptionField; note description comes from bindings[2] and
        // information from bindings[1].
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        // Clears the tags the views carried in the layout once they are held in fields.
        this.description.setTag(null);
        this.information.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.turnOnBackgroundLocationSettings.setTag(null);
        this.turnOnLocationSettings.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback52 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        // Narrows the all-ones starting mask to the full-invalidation bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still matches the 0xd and 0xe masks in executeBindings, so both texts
                // are read and the listeners are attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this class also passes to notifyPropertyChanged for viewModel; any other id
        // returns false so the caller knows nothing was stored.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.location_request_permission.LocationRequestPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotec.goupiloto.location_request_permission.LocationRequestPermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings fetch both observable fields again from the new model
            // and move the registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInformationField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescriptionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInformationField(androidx.databinding.ObservableField<java.lang.String> ViewModelInformationField, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionField(androidx.databinding.ObservableField<java.lang.String> ViewModelDescriptionField, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking and zeroing the mask inside the lock means a change arriving while views are
            // updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInformationField = null;
        com.dalnotec.goupiloto.location_request_permission.LocationRequestPermissionViewModel viewModel = mViewModel;
        java.lang.String viewModelDescriptionField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInformationField1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescriptionField1 = null;

        // 0xf covers every bit, so model reads are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is bits 0, 2 and 3. Example: after setViewModel the mask is 0x4, and 0x4 &
                // 0xd = 0x4, so the information text is read again; a description-only change
                // gives 0x2 & 0xd = 0 and skips it.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.informationField
                        viewModelInformationField1 = viewModel.getInformationField();
                    }
                    // Registering even a null field releases the listener on the previous
                    // observable, so a replaced model's field stops marking this binding dirty.
                    updateRegistration(0, viewModelInformationField1);

                    if (viewModelInformationField1 != null) {
                        // read viewModel.informationField.get()
                        viewModelInformationField = viewModelInformationField1.get();
                    }
                }
                // 0xe is bits 1, 2 and 3, the description counterpart of the 0xd test above.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descriptionField
                        viewModelDescriptionField1 = viewModel.getDescriptionField();
                    }
                    updateRegistration(1, viewModelDescriptionField1);

                    if (viewModelDescriptionField1 != null) {
                        // read viewModel.descriptionField.get()
                        viewModelDescriptionField = viewModelDescriptionField1.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the model or its field is null the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionField);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.information, viewModelInformationField);
        }
        // Only a full invalidation attaches listeners; a model swap does not need it because
        // callbacks look up mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.turnOnBackgroundLocationSettings.setOnClickListener(mCallback53);
            this.turnOnLocationSettings.setOnClickListener(mCallback52);
        }
    }

    // sourceId 1: location settings button, 2: background location settings button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.dalnotec.goupiloto.location_request_permission.LocationRequestPermissionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before any model is set, or after it is cleared to null, is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.turnOnLocationSettings();
                }
                break;
            }
            case 2: {
                // viewModel
                com.dalnotec.goupiloto.location_request_permission.LocationRequestPermissionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.turnOnBackgroundLocationSettings();
                }
                break;
            }
        }
    }
}
// flag mapping
//   bitPosition:0b0 flagMapping:0d "viewModel.informationField"
//   bitPosition:0b1 flagMapping:1d "viewModel.descriptionField"
//   bitPosition:0b10 flagMapping:2d "viewModel"
