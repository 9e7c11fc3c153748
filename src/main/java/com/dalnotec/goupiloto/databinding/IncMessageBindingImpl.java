/*
 * Drives one TextView: the message string becomes its text, and the show flag switches it between
 * VISIBLE and GONE. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings later takes a snapshot of the bits and updates only the properties whose bits
 * are set. The constructor takes an array of roots and hands the first one to the base class as
 * its root.
 */
package com.dalnotec.goupiloto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncMessageBindingImpl extends IncMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so the single slot is filled from binding
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public IncMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size is 1 because the TextView is the only bound view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private IncMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero local fields are passed, since neither property is an observable that needs a
        // listener.
        super(bindingComponent, roots[0], 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and the 0x6 masks, so a full invalidate rewrites
                // both the text and the visibility.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 maps to the show flag and id 3 to the message; a value of the wrong type for either
        // id throws ClassCastException at the cast.
        if (4 == variableId) {
            setShowMessage((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMessage(@Nullable java.lang.Boolean ShowMessage) {
        this.mShowMessage = ShowMessage;
        synchronized(this) {
            // Bit 0x1 feeds only the visibility branch, which uses mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 feeds only the text branch, which uses mask 0x6, so changing the message
            // leaves the visibility as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showMessage = mShowMessage;
        java.lang.String message = mMessage;
        int showMessageViewGONEViewVISIBLE = 0;

        // Example: after setShowMessage(true) the flags are 0x1; 0x1 & 0x5 is nonzero, so the
        // visibility is recomputed, while 0x1 & 0x6 is zero, so the text is not set again.
        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset flag hides the view.
            boolean safeUnboxShowMessage = ViewDataBinding.safeUnbox(showMessage);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxShowMessage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read showMessage ? View.VISIBLE : View.GONE
            showMessageViewGONEViewVISIBLE = ((safeUnboxShowMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, message);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setVisibility(showMessageViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showMessage
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
