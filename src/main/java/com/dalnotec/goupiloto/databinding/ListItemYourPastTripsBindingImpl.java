/*
 * Binds one past-trip list row. It shows booking id, finish date and service type name from the
 * view model's item, plus an observable total, and sends card clicks to the view model's listener.
 * Three dirty bits drive executeBindings: 0x1 for the observed total, 0x2 for a new view model and
 * 0x4 for full invalidation. A change to the total marks only 0x1, so just its text view is
 * redrawn. executeBindings re-registers the observer on the current total each pass, which is how
 * later total changes reach onFieldChange.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.R;

public class ListItemYourPastTripsBindingImpl extends ListItemYourPastTripsBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions take slots 5 to 9, after the bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.booking_id, 6);
        sViewsWithIds.put(R.id.date_title, 7);
        sViewsWithIds.put(R.id.source_title, 8);
        sViewsWithIds.put(R.id.destination_title, 9);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback41;

    public ListItemYourPastTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: five bound views and five entries from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemYourPastTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the view model's total.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.bookingIdValue.setTag(null);
        this.cardViewParent.setTag(null);
        this.dateValue.setTag(null);
        this.destinationValue.setTag(null);
        this.sourceValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes all three masks (0x6, 0x4, 0x7) in executeBindings, so
                // invalidation redraws item text, the total and the click listener.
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
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.your_past_trips.adapter.YourPastTripsListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotec.goupiloto.your_past_trips.adapter.YourPastTripsListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces the item fields and the total to be read again, but not the listener,
            // which only bit 0x4 sets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the total field that executeBindings registered.
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        // Only fieldId 0 marks the total dirty; returning true tells the superclass a rebind is
        // needed.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.dalnotec.api.response.ServiceType itemServiceType = null;
        java.lang.String viewModelTotalGet = null;
        java.lang.String itemFinishedAt = null;
        java.lang.String itemServiceTypeName = null;
        com.dalnotec.goupiloto.your_past_trips.adapter.YourPastTripsListItemViewModel viewModel = mViewModel;
        java.lang.String itemBookingId = null;
        com.dalnotec.api.response.YourTripsResponse viewModelItem = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotal = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Item fields are read only for a new view model or invalidation. For example, a
                // total change alone sets 0x1, 0x1 & 0x6 is 0, and the booking id, date and
                // service text stay as drawn.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.getItem();
                        }


                        if (viewModelItem != null) {
                            // read viewModel.item.bookingId
                            itemBookingId = viewModelItem.getBookingId();
                            // read viewModel.item.finishedAt
                            itemFinishedAt = viewModelItem.getFinishedAt();
                            // read viewModel.item.serviceType
                            itemServiceType = viewModelItem.getServiceType();
                        }


                        // A null service type leaves the name null, and that null is what the
                        // destination view receives.
                        if (itemServiceType != null) {
                            // read viewModel.item.serviceType.name
                            itemServiceTypeName = itemServiceType.getName();
                        }
                }
                if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.total
                            viewModelTotal = viewModel.getTotal();
                        }
                        // Moves observer slot 0 to the current total field, so a new view model's
                        // total is watched instead of the old one; with null, nothing is watched.
                        updateRegistration(0, viewModelTotal);


                        if (viewModelTotal != null) {
                            // read viewModel.total.get()
                            viewModelTotalGet = viewModelTotal.get();
                        }
                }
        }
        // Same 0x6 mask as the read block, so these views are written only when the item values
        // were just read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingIdValue, itemBookingId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValue, itemFinishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationValue, itemServiceTypeName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The card listener depends on no data and is attached only when the invalidation bit
            // is set.
            this.cardViewParent.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x7 lets every bit, including a bare total change, refresh this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceValue, viewModelTotalGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dalnotec.goupiloto.your_past_trips.adapter.YourPastTripsListItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model or listener at click time makes the click do nothing.
        if (viewModelJavaLangObjectNull) {


            // viewModel.getListener()
            com.dalnotec.core.list.ItemListClickListener viewModelListener = viewModel.getListener();

            if (viewModelListener != null) {
                // viewModel.getItem()
                com.dalnotec.api.response.YourTripsResponse viewModelItem = viewModel.getItem();
                // viewModel.getPosition()
                int viewModelPosition = viewModel.getPosition();


                viewModelListener.onItemListClickListener(viewModelItem, viewModelPosition);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.total
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
