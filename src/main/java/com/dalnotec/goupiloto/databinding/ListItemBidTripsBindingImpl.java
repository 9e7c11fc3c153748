/*
 * Fills one bid-trip row from a BidTripsListItemViewModel and forwards row and button clicks to
 * the listeners that the view model carries. Three dirty bits drive executeBindings: 0x1 when the
 * observed complete-name field changes, 0x2 when a new view model is set and 0x4 for a full
 * invalidation. The booking id and the two addresses are read from the view model's item only on
 * 0x2 or 0x4, while the client name is reread on any of the three bits. Clicks come in through two
 * callback objects, whose source ids decide which listener is called.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.R;

public class ListItemBidTripsBindingImpl extends ListItemBidTripsBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id alone and take slots 6 to 10. Slots 0 to 5 hold the card
        // root and the views that expressions or listeners touch.
        sViewsWithIds.put(R.id.imgProfile, 6);
        sViewsWithIds.put(R.id.booking_id, 7);
        sViewsWithIds.put(R.id.client_name_title, 8);
        sViewsWithIds.put(R.id.source_title, 9);
        sViewsWithIds.put(R.id.destination_title, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ListItemBidTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemBidTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card; slots 1 to 4 are the booking id, client name, source and destination
        // values; slot 5 is the confirm button. The 1 is the single observable slot, used for the
        // complete name.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views that carry binding tags are cleared. The title views and the image are
        // referenced by id alone.
        this.bookingIdValue.setTag(null);
        this.clientNameValue.setTag(null);
        this.confirmTrip.setTag(null);
        this.destinationValue.setTag(null);
        this.parent.setTag(null);
        this.sourceValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first pass fills every text and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 5, the view model, is accepted. Every other id returns false without
        // changing anything.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.bid_trips.adapter.BidTripsListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.bid_trips.adapter.BidTripsListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the item texts and register the complete-name
            // observable on the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompleteName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompleteName(androidx.databinding.ObservableField<java.lang.String> ViewModelCompleteName, int fieldId) {
        // Only a whole-value change (field id 0) marks the name dirty. Any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemDestinationAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompleteName = null;
        java.lang.String viewModelItemSourceAddress = null;
        com.dalnotec.api.response.TripList viewModelItem = null;
        java.lang.String viewModelCompleteNameValue = null;
        com.dalnotec.goupiloto.bid_trips.adapter.BidTripsListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelItemBookingId = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The item is not observed, so a change inside it appears only after setViewModel or
            // invalidateAll. A name change alone (bit 0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }


                // A view model without an item leaves all three item texts null.
                if (viewModelItem != null) {
                    // read viewModel.item.bookingId
                    viewModelItemBookingId = viewModelItem.getBookingId();
                    // read viewModel.item.sAddress
                    viewModelItemSourceAddress = viewModelItem.getSAddress();
                    // read viewModel.item.dAddress
                    viewModelItemDestinationAddress = viewModelItem.getDAddress();
                }
            }
                if (viewModel != null) {
                    // read viewModel.completeName
                    viewModelCompleteName = viewModel.getCompleteName();
                }
                // Registering slot 0 on the current name field, or on null, moves the change
                // listener off any previous view model's field.
                updateRegistration(0, viewModelCompleteName);


                if (viewModelCompleteName != null) {
                    // read viewModel.completeName.get()
                    viewModelCompleteNameValue = viewModelCompleteName.get();
                }
        }
        // Example: a name update sets only 0x1, and 0x1 & 0x6 is 0, so these three texts are left
        // as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingIdValue, viewModelItemBookingId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationValue, viewModelItemDestinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceValue, viewModelItemSourceAddress);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every dirty bit, so the name always shows the field's current value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientNameValue, viewModelCompleteNameValue);
        }
        // The listeners read mViewModel at click time, so they are set once on a full invalidation
        // and stay valid when the view model is swapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.confirmTrip.setOnClickListener(mCallback34);
            this.parent.setOnClickListener(mCallback33);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    private void _internalCallbackOnClick0(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.parentListener != null
        boolean viewModelParentListenerJavaLangObjectNull = false;
        // viewModel.parentListener
        com.dalnotec.core.list.ItemListClickListener<com.dalnotec.api.response.TripList> viewModelParentListener = null;
        com.dalnotec.goupiloto.bid_trips.adapter.BidTripsListItemViewModel viewModel = mViewModel;
        int viewModelPosition = 0;
        com.dalnotec.api.response.TripList viewModelItem = null;



        // A card click needs both a view model and a parent listener; without either, it does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelParentListener = viewModel.getParentListener();

            viewModelParentListenerJavaLangObjectNull = (viewModelParentListener) != (null);
            if (viewModelParentListenerJavaLangObjectNull) {
                // The item and position are read at click time, so they match the view model held
                // when the click happens.
                viewModelItem = viewModel.getItem();
                viewModelPosition = viewModel.getPosition();

                viewModelParentListener.onItemListClickListener(viewModelItem, viewModelPosition);
            }
        }
    }
    // callback impl #2
    private void _internalCallbackOnClick1(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.listener
        com.dalnotec.core.list.ItemListClickListener<com.dalnotec.api.response.TripList> viewModelListener = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.listener != null
        boolean viewModelListenerJavaLangObjectNull = false;
        com.dalnotec.goupiloto.bid_trips.adapter.BidTripsListItemViewModel viewModel = mViewModel;
        int viewModelPosition = 0;
        com.dalnotec.api.response.TripList viewModelItem = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The confirm button uses the view model's own listener rather than the parent
            // listener, and passes the same item and position arguments.
            viewModelListener = viewModel.getListener();

            viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
            if (viewModelListenerJavaLangObjectNull) {
                viewModelItem = viewModel.getItem();
                viewModelPosition = viewModel.getPosition();

                viewModelListener.onItemListClickListener(viewModelItem, viewModelPosition);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the card and id 2 is the confirm button. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                this._internalCallbackOnClick0(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
        }
    }
}
