/*
 * Binds one scheduled-trip card to a ScheduledTripsListItemViewModel. The booking id, source and
 * destination addresses and schedule time come from the view model's item; the client name comes
 * from its observable completeName. Changes only set bits in mDirtyFlags: 0x1 for the name, 0x2
 * for a new view model and 0x4 for a full invalidation. executeBindings takes and clears those
 * bits under the lock and updates only the views they cover. Tapping the card calls the parent
 * listener, and tapping the confirm button calls the plain listener, each with the item and its
 * position.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.api.response.TripList;
import com.dalnotec.core.list.ItemListClickListener;
import com.dalnotec.goupiloto.R;

public class ListItemScheduledTripsBindingImpl extends ListItemScheduledTripsBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    /**
     * Views with no binding expression still need slots: these six ids map to indices 7 through 12
     * of the bindings array, after the seven tagged views at 0 to 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 7);
        sViewsWithIds.put(R.id.booking_id, 8);
        sViewsWithIds.put(R.id.client_name_title, 9);
        sViewsWithIds.put(R.id.source_title, 10);
        sViewsWithIds.put(R.id.destination_title, 11);
        sViewsWithIds.put(R.id.date_title, 12);
    }
    /**
     * Click handlers for the card (source id 1) and the confirm button (source id 2). Both lead
     * into _internalCallbackOnClick, which dispatches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public ListItemScheduledTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover the seven tagged views and the six id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemScheduledTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. For example, bindings[8], an id-only
        // slot, becomes bookingId, while bindings[1] becomes bookingIdValue.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views have their tags cleared; the id-only views never carried one.
        this.bookingIdValue.setTag(null);
        this.clientNameValue.setTag(null);
        this.confirmTrip.setTag(null);
        this.dateValue.setTag(null);
        this.destinationValue.setTag(null);
        this.parent.setTag(null);
        this.sourceValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        // 0x4 lies inside the 0x7, 0x6 and 0x4 masks, so the first pass fills all the text and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since 0x4 alone already forces every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has consumed every pending bit.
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
        // Unknown variable ids return false and leave the binding untouched.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.scheduled_trips.adapter.ScheduledTripsListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.scheduled_trips.adapter.ScheduledTripsListItemViewModel ViewModel) {
        // The views are not touched here; setting 0x2 makes the next pass read both the item
        // fields and the name again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the completeName observable registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompleteName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompleteName(androidx.databinding.ObservableField<java.lang.String> ViewModelCompleteName, int fieldId) {
        // A change to the whole field sets only 0x1, which refreshes the client name and nothing
        // else.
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
        // Taking and zeroing the flags under the lock means a change made during this pass leaves
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotec.goupiloto.scheduled_trips.adapter.ScheduledTripsListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelItemGetSAddres = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompleteName = null;
        java.lang.String viewModelItemGetScheduleAt = null;
        com.dalnotec.api.response.TripList viewModelItem = null;
        java.lang.String viewModelItemGetDAddres = null;
        java.lang.String viewModelItemGetBookingId = null;
        java.lang.String viewModelCompleteNameGet = null;

        // Example: dirtyFlags of 0x1 enters here but skips the 0x6 branch, so only the client name
        // is read and set. A value of 0x2 or 0x4 reads everything.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.getItem();
                        }


                        // A null item leaves all four strings null, and setText then clears those
                        // views.
                        if (viewModelItem != null) {
                            // read viewModel.item.getSAddress
                            viewModelItemGetSAddres = viewModelItem.getSAddress();
                            // read viewModel.item.getScheduleAt
                            viewModelItemGetScheduleAt = viewModelItem.getScheduleAt();
                            // read viewModel.item.getDAddress
                            viewModelItemGetDAddres = viewModelItem.getDAddress();
                            // read viewModel.item.getBookingId
                            viewModelItemGetBookingId = viewModelItem.getBookingId();
                        }
                }
                if (viewModel != null) {
                    // read viewModel.completeName
                    viewModelCompleteName = viewModel.getCompleteName();
                }
                // Points the slot-0 listener at the current completeName, or removes it when there
                // is none, so only this view model's name triggers updates.
                updateRegistration(0, viewModelCompleteName);


                if (viewModelCompleteName != null) {
                    // read viewModel.completeName.get()
                    viewModelCompleteNameGet = viewModelCompleteName.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingIdValue, viewModelItemGetBookingId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValue, viewModelItemGetScheduleAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationValue, viewModelItemGetDAddres);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceValue, viewModelItemGetSAddres);
        }
        // Runs for any set bit, so the name is read and set again even when only the item changed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientNameValue, viewModelCompleteNameGet);
        }
        // Listeners are attached only on a full invalidation; the callback objects are final and
        // never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmTrip.setOnClickListener(mCallback70);
            this.parent.setOnClickListener(mCallback69);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int  sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local first and does nothing when it, or the chosen
        // listener, is null.
        switch(sourceId) {
            // Card tap: passes the item and its position to the parent listener.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.scheduled_trips.adapter.ScheduledTripsListItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ItemListClickListener<TripList> viewModelParentListener = viewModel.getParentListener();
                    if (viewModelParentListener != null) {
                        viewModelParentListener.onItemListClickListener(viewModel.getItem(), viewModel.getPosition());
                    }
                }
                break;
            }
            // Confirm-button tap: uses getListener, a different listener from the card's.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dalnotec.goupiloto.scheduled_trips.adapter.ScheduledTripsListItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ItemListClickListener<TripList> viewModelListener = viewModel.getListener();
                    if (viewModelListener != null) {
                        viewModelListener.onItemListClickListener(viewModel.getItem(), viewModel.getPosition());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.completeName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
