/*
 * Keeps the bid trip detail screen in step with a BidTripsDetailViewModel through a long of dirty
 * bits. Bits 0 to 3 stand for the model's bookingId, source, scheduleAt and destination
 * ObservableField<String> values, bit 4 for the model itself and bit 5 for a full refresh. A field
 * change or a new model sets bits and requests a rebind. executeBindings then takes the bits,
 * re-registers observers on whichever fields are current, reads their strings and writes them into
 * the matching TextViews. A click on getTrip goes through mCallback14 to _internalCallbackOnClick,
 * which calls the model's onGetTripButtonClick.
 */
package com.dalnotec.goupiloto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.goupiloto.R;

/**
 * Implements the callback Listener so one OnClickListener object can forward clicks back here,
 * tagged with a source id.
 */
public class FragmentBidTripDetailBindingImpl extends FragmentBidTripDetailBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions and are stored in slots 6 to 16 of the bindings
        // array. Slots 0 to 5 hold the six views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guide_line, 6);
        sViewsWithIds.put(R.id.left_guide, 7);
        sViewsWithIds.put(R.id.right_guide, 8);
        sViewsWithIds.put(R.id.static_map, 9);
        sViewsWithIds.put(R.id.separator_1, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.address_title, 12);
        sViewsWithIds.put(R.id.view_one, 13);
        sViewsWithIds.put(R.id.view_two, 14);
        sViewsWithIds.put(R.id.view_three, 15);
        sViewsWithIds.put(R.id.separator_2, 16);
    }
    /**
     * Created once in the constructor and reused for every binding pass. It is attached only on a
     * full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentBidTripDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 17 slots, indexes 0 to 16, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 here matches the local field ids 0 to 3 used by updateRegistration and onFieldChange.
     * Each cast expects the view type in that slot; a layout that doesn't match throws
     * ClassCastException.
     */
    private FragmentBidTripDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Clears the tags these six views carried for mapping, so View.getTag returns null on them
        // afterwards.
        this.bookingId.setTag(null);
        this.getTrip.setTag(null);
        this.lblDestination.setTag(null);
        this.lblSource.setTag(null);
        this.scheduleAt.setTag(null);
        this.viewParent.setTag(null);
        // Tags the root with this binding, which lets a later bind on the same view find this
        // binding.
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick. This is the only
        // callback, so that method never checks it.
        mCallback14 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // reads all four fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x20 alone still reaches every
                // block, since it lies inside each field mask: for example 0x20 & 0x31 = 0x20,
                // which is nonzero.
                mDirtyFlags = 0x20L;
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
        // 5 is the variable id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged. A false result tells the caller the id is unknown here. A value
        // of the wrong type makes the cast throw.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.bid_trips_detail.BidTripsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.goupiloto.bid_trips_detail.BidTripsDetailViewModel ViewModel) {
        // The field is assigned before bit 0x10 is set. 0x10 lies inside all four field masks, so
        // the next pass fetches each field from the new model and moves the observers to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookingId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelScheduleAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDestination((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookingId(androidx.databinding.ObservableField<java.lang.String> ViewModelBookingId, int fieldId) {
        // ObservableField.set reports fieldId 0, a change to the whole object, so only that marks
        // the booking id dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSource(androidx.databinding.ObservableField<java.lang.String> ViewModelSource, int fieldId) {
        // Same rule as the booking id, for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleAt(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleAt, int fieldId) {
        // Same rule, for bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestination(androidx.databinding.ObservableField<java.lang.String> ViewModelDestination, int fieldId) {
        // Same rule, for bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A change that arrives while the views
        // are being written sets new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSourceGet = null;
        com.dalnotec.goupiloto.bid_trips_detail.BidTripsDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelScheduleAtGet = null;
        java.lang.String viewModelDestinationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScheduleAt = null;
        java.lang.String viewModelBookingIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDestination = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBookingId = null;

        // 0x3f covers all six bits. When none is set, all reads are skipped and the locals stay
        // null.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bits 0, 4 and 5. The booking id is re-read when its field changed, when the
            // model changed, or on a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelBookingId = viewModel.getBookingId();
                    }

                    // With a null model this registers null, which drops any observer on the old
                    // field. Otherwise later set calls on the current field reach slot 0 of
                    // onFieldChange.
                    updateRegistration(0, viewModelBookingId);


                    // A null model or a null field leaves the string null, so setText later clears
                    // the TextView.
                    if (viewModelBookingId != null) {
                        // read viewModel.bookingId.get()
                        viewModelBookingIdGet = viewModelBookingId.get();
                    }
            }
            // 0x32 is bits 1, 4 and 5, the same scheme for source, in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelSource = viewModel.getSource();
                    }

                    updateRegistration(1, viewModelSource);


                    if (viewModelSource != null) {
                        // read viewModel.source.get()
                        viewModelSourceGet = viewModelSource.get();
                    }
            }
            // 0x34 is bits 2, 4 and 5, for scheduleAt, in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelScheduleAt = viewModel.getScheduleAt();
                    }

                    updateRegistration(2, viewModelScheduleAt);


                    if (viewModelScheduleAt != null) {
                        // read viewModel.scheduleAt.get()
                        viewModelScheduleAtGet = viewModelScheduleAt.get();
                    }
            }
            // 0x38 is bits 3, 4 and 5, for destination, in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelDestination = viewModel.getDestination();
                    }

                    updateRegistration(3, viewModelDestination);


                    if (viewModelDestination != null) {
                        // read viewModel.destination.get()
                        viewModelDestinationGet = viewModelDestination.get();
                    }
            }
        }
        // Views are written only after all reads are done, and each write uses the same mask as
        // its read. A TextView is touched only when its value could have changed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingId, viewModelBookingIdGet);
        }
        // The listener does not depend on the model, so it is attached only on a full refresh. A
        // missing model is handled when the click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.getTrip.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDestination, viewModelDestinationGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSource, viewModelSourceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleAt, viewModelScheduleAtGet);
        }
    }
    /**
     * Copies mViewModel into a local once, so a concurrent setViewModel cannot null it between the
     * check and the call. A click with no model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalnotec.goupiloto.bid_trips_detail.BidTripsDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onGetTripButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bookingId
        flag 1 (0x2L): viewModel.source
        flag 2 (0x4L): viewModel.scheduleAt
        flag 3 (0x8L): viewModel.destination
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
