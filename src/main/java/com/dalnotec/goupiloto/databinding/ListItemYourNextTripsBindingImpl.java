/*
 * Binds one upcoming-trip list row. It fills four text views from the view model's trip item and
 * sends clicks on the card and on the cancel button to the view model's two listeners, passing the
 * item and its position. Setting the view model sets a dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits under the instance lock, then writes text and
 * listeners according to which bits were set. Clicks arrive in _internalCallbackOnClick with the
 * source id given to each callback in the constructor, so those ids and the switch cases must stay
 * in step.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.R;

public class ListItemYourNextTripsBindingImpl extends ListItemYourNextTripsBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, after the expression-bound views in slots 0 to 5. The static block runs once and
        // is shared by every row.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 6);
        sViewsWithIds.put(R.id.booking_id, 7);
        sViewsWithIds.put(R.id.client_name_title, 8);
        sViewsWithIds.put(R.id.source_title, 9);
        sViewsWithIds.put(R.id.destination_title, 10);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ListItemYourNextTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row's view tree and fills an 11-slot array: slots 0 to 5 hold
        // bound views and 6 to 10 come from sViewsWithIds. The private constructor then casts each
        // slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemYourNextTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing in this row is observed, which is
        // why onFieldChange ignores every change. The slot order here must match the parameter
        // order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.bookingIdValue.setTag(null);
        this.btnCancelRide.setTag(null);
        this.clientNameValue.setTag(null);
        this.destinationValue.setTag(null);
        this.parent.setTag(null);
        this.sourceValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set. The first pass therefore writes the text (all null if no view
        // model is set yet) and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, resetting the flags to 0x2; the text block tests mask
                // 0x3, so this one bit still refreshes both text and listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other returns false so the caller knows the
        // variable does not belong to this layout.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.your_next_trips.adapter.YourNextTripsListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotec.goupiloto.your_next_trips.adapter.YourNextTripsListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of the bindable view model. requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock keeps any bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemSAddress = null;
        java.lang.String itemScheduleAt = null;
        java.lang.String viewModelItemDAddress = null;
        com.dalnotec.goupiloto.your_next_trips.adapter.YourNextTripsListItemViewModel viewModel = mViewModel;
        java.lang.String itemBookingId = null;
        com.dalnotec.api.response.YourTripsResponse viewModelItem = null;

        // Mask 0x3 covers a new view model (0x1) and a full invalidation (0x2). A null view model
        // or item leaves all four strings null, and those nulls are passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }


                if (viewModelItem != null) {
                    // read viewModel.item.bookingId
                    itemBookingId = viewModelItem.getBookingId();
                    // read viewModel.item.scheduleAt
                    itemScheduleAt = viewModelItem.getScheduleAt();
                    // read viewModel.item.SAddress
                    viewModelItemSAddress = viewModelItem.getSAddress();
                    // read viewModel.item.DAddress
                    viewModelItemDAddress = viewModelItem.getDAddress();
                }
        }
        // Same mask as above, so text is written only in a pass that just read the values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingIdValue, itemBookingId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientNameValue, itemScheduleAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationValue, viewModelItemDAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceValue, viewModelItemSAddress);
        }
        // Listeners depend on no data, so they are set only on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancelRide.setOnClickListener(mCallback2);
            this.parent.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dalnotec.goupiloto.your_next_trips.adapter.YourNextTripsListItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getParentListener()
        com.dalnotec.core.list.ItemListClickListener viewModelParentListener = null;



        // mViewModel is read again at click time, so a click uses whichever view model is bound at
        // that moment. A null view model or listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The card click goes to the parent listener.
                    viewModelParentListener = viewModel.getParentListener();

                    if (viewModelParentListener != null) {
                        // viewModel.getItem()
                        com.dalnotec.api.response.YourTripsResponse viewModelItem = viewModel.getItem();
                        // viewModel.getPosition()
                        int viewModelPosition = viewModel.getPosition();


                        viewModelParentListener.onItemListClickListener(viewModelItem, viewModelPosition);
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The cancel button goes to getListener, a different listener from the card's,
                    // though both receive the same item and position.
                    viewModelParentListener = viewModel.getListener();

                    if (viewModelParentListener != null) {
                        // viewModel.getItem()
                        com.dalnotec.api.response.YourTripsResponse viewModelItem = viewModel.getItem();
                        // viewModel.getPosition()
                        int viewModelPosition = viewModel.getPosition();


                        viewModelParentListener.onItemListClickListener(viewModelItem, viewModelPosition);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
