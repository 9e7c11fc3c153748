/*
 * Keeps one cancel-reason row in sync with a CancelDialogListItemViewModel. The checkbox mirrors
 * the item's observable checked flag, the text view shows the item's reason, and a click anywhere
 * on the row goes to the view model's listener with the item and its position. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes only the affected values to the views. The
 * constructor must call invalidateAll so the first pass installs the click listener and fills
 * every view.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dalnotec.api.response.CancelReasons;
import com.dalnotec.api.response.CheckItem;
import com.dalnotec.core.list.ItemListClickListener;

public class ListItemCancelDialogBindingImpl extends ListItemCancelDialogBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so both lookup tables are null and
     * mapBindings finds all three views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Shared row click handler, created once in the constructor with source id 1 and attached only
     * during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ListItemCancelDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the ConstraintLayout root, 1 the checkbox and 2 the reason text,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCancelDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches: here the item's checked
        // flag, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, which leaves the tags free
        // for other use.
        this.checkbox.setTag(null);
        this.parent.setTag(null);
        this.tvReason.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x4, but that bit falls inside every mask in executeBindings (0x7, 0x4
        // and 0x6), so the first pass binds the checkbox, the listener and the reason text
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits rather than ORing them in, because 0x4 alone already forces a
        // complete rebind.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning executeBindings has not yet consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.cancel_dialog.adapter.CancelDialogListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.cancel_dialog.adapter.CancelDialogListItemViewModel ViewModel) {
        // Only marks the view-model bit 0x2 and schedules a rebind; the views change on the next
        // executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the ObservableBoolean registered at slot 0 reports a change; all other slots
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemChecked(androidx.databinding.ObservableBoolean ViewModelItemChecked, int fieldId) {
        // fieldId 0 means the whole observable changed. Marking 0x1 refreshes only the checkbox,
        // since the reason text needs 0x2 or 0x4.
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
        // Takes the snapshot and resets it under the lock, so a change arriving during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotec.goupiloto.cancel_dialog.adapter.CancelDialogListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelItemGetDataReason = null;
        boolean viewModelItemCheckedGet = false;
        com.dalnotec.api.response.CheckItem<com.dalnotec.api.response.CancelReasons> viewModelItem = null;
        androidx.databinding.ObservableBoolean viewModelItemChecked = null;
        com.dalnotec.api.response.CancelReasons viewModelItemData = null;

        // Example: after only a checked change, dirtyFlags is 0x1. This block runs, but the 0x6
        // branch inside is skipped, and the reason text is left untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }


                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModelItem != null) {
                            // read viewModel.item.data
                            viewModelItemData = viewModelItem.getData();
                        }


                        // A null item or null data leaves the reason null, which setText shows as
                        // empty text.
                        if (viewModelItemData != null) {
                            // read viewModel.item.data.reason
                            viewModelItemGetDataReason = viewModelItemData.getReason();
                        }
                }
                if (viewModelItem != null) {
                    // read viewModel.item.checked
                    viewModelItemChecked = viewModelItem.isChecked();
                }
                // Moves the change listener to the current checked observable, or drops it when
                // the item is null, so a replaced item stops driving this row.
                updateRegistration(0, viewModelItemChecked);


                // With no observable, the checkbox falls back to unchecked.
                if (viewModelItemChecked != null) {
                    // read viewModel.item.checked.get
                    viewModelItemCheckedGet = viewModelItemChecked.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelItemCheckedGet);
        }
        // The listener is attached only on a full invalidation, since mCallback61 never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.parent.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, viewModelItemGetDataReason);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int  sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalnotec.goupiloto.cancel_dialog.adapter.CancelDialogListItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            ItemListClickListener<CheckItem<CancelReasons>> viewModelListener = viewModel.getListener();
            if (viewModelListener != null) {
                viewModelListener.onItemListClickListener(viewModel.getItem(), viewModel.getPosition());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item.checked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
