/*
 * Binds the trip-detail layout to a YourNextTripsDetailViewModel. The view model's observable
 * fields fill the text views, the rating bar and the payment image, and the cancel button sends
 * clicks back to the view model. One long of dirty bits records what changed. setViewModel,
 * invalidateAll and the per-observable change handlers set bits under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set, so each mask there decides which view is rewritten.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.R;

/**
 * Also serves as the click target for the cancel button: mCallback6 is built around this object
 * and routes each click to _internalCallbackOnClick.
 */
public class FragmentYourNextTripsDetailBindingImpl extends FragmentYourNextTripsDetailBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 12 to 24 in the bindings
        // array. Slots 0 to 11 hold the root and the views whose contents this binding sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guide_line, 12);
        sViewsWithIds.put(R.id.left_guide, 13);
        sViewsWithIds.put(R.id.right_guide, 14);
        sViewsWithIds.put(R.id.avatar, 15);
        sViewsWithIds.put(R.id.separator_1, 16);
        sViewsWithIds.put(R.id.address_title, 17);
        sViewsWithIds.put(R.id.view_one, 18);
        sViewsWithIds.put(R.id.view_two, 19);
        sViewsWithIds.put(R.id.view_three, 20);
        sViewsWithIds.put(R.id.separator_2, 21);
        sViewsWithIds.put(R.id.payment_mode_title, 22);
        sViewsWithIds.put(R.id.separator_3, 23);
        sViewsWithIds.put(R.id.container, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * The public constructor maps the inflated view tree into an array of slots, and the private
     * constructor then casts those slots to typed fields.
     */
    public FragmentYourNextTripsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, one entry for each index 0 to 24 used below. An index above 24 in
        // the map would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentYourNextTripsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observables this binding can listen to at once. It matches
        // registration slots 0 to 9 in executeBindings and the cases of onFieldChange. The array
        // entries follow the order of the base constructor's view parameters, so reordering either
        // side mixes up the views.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RatingBar) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            );
        // The bound views and the root get their tags cleared, and setRootTag then tags the root
        // so the binding can be found from it.
        this.bookingId.setTag(null);
        this.cancel.setTag(null);
        this.finishedAtTime.setTag(null);
        this.firstName.setTag(null);
        this.lblDestination.setTag(null);
        this.lblSource.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payable.setTag(null);
        this.paymentMode.setTag(null);
        this.rating.setTag(null);
        this.scheduleAt.setTag(null);
        this.upcomingPayment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with only the full-refresh bit set. mCallback6 is assigned before
        // this because that pass attaches it to the cancel button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits. 0x800 is in every mask of executeBindings, so
                // this single bit redraws every view, re-registers every observable and reattaches
                // the cancel listener. It also discards the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or a full refresh, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5 (viewModel) is handled. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was not applied.
        boolean variableSet = true;
        // 5: viewModel
        if (5 == variableId) {
            // A non-null value of another type throws ClassCastException here.
            setViewModel((com.dalnotec.goupiloto.your_next_trips_detail.YourNextTripsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotec.goupiloto.your_next_trips_detail.YourNextTripsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every field mask (0xc01 through 0xe00). A new view model, or null,
            // therefore re-reads all ten observables and moves each listener registration to the
            // new objects.
            mDirtyFlags |= 0x400L;
        }
        // 5 is the same variable id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n maps
        // to dirty bit 1<<n. For example, a rating change arrives as slot 7 and sets 0x80.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelScheduleAtTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelScheduleAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPaymentMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBookingId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRating((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelCompleteName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImg(androidx.databinding.ObservableInt ViewModelImg, int fieldId) {
        // Only field id 0 sets the bit, which is what an ObservableInt or ObservableField reports
        // when its whole value is set. Any other id returns false and schedules nothing, and the
        // nine handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleAtTime(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleAtTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelDAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleAt(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMode(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookingId(androidx.databinding.ObservableField<java.lang.String> ViewModelBookingId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(androidx.databinding.ObservableInt ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompleteName(androidx.databinding.ObservableField<java.lang.String> ViewModelCompleteName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that lands while the views
            // are being updated then sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDAddress = null;
        int viewModelRatingGet = 0;
        java.lang.String viewModelBookingIdGet = null;
        java.lang.String viewModelScheduleAtTimeGet = null;
        java.lang.String viewModelScheduleAtGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSAddress = null;
        int viewModelImgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentMode = null;
        androidx.databinding.ObservableInt viewModelImg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBookingId = null;
        java.lang.String viewModelDAddressGet = null;
        java.lang.String viewModelCompleteNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompleteName = null;
        java.lang.String viewModelSAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScheduleAt = null;
        androidx.databinding.ObservableInt viewModelRating = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScheduleAtTime = null;
        java.lang.String viewModelPaymentModeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotal = null;
        // mViewModel is read once, so every expression in this pass sees the same view model even
        // if setViewModel runs meanwhile.
        com.dalnotec.goupiloto.your_next_trips_detail.YourNextTripsDetailViewModel viewModel = mViewModel;

        // 0xc01 is 0x800 (full refresh) | 0x400 (new view model) | 0x1 (img changed). Each block
        // below follows the same pattern with its own bit.
        if ((dirtyFlags & 0xc01L) != 0) {


                if (viewModel != null) {
                    // read viewModel.img
                    viewModelImg = viewModel.getImg();
                }
                // Registering in slot 0 points the change listener at the current observable. With
                // a null view model the observable is null, which drops the listener, and the
                // image value stays 0.
                updateRegistration(0, viewModelImg);


                // The value is read after registering, so a change between the two still sets the
                // bit for a later pass.
                if (viewModelImg != null) {
                    // read viewModel.img.get()
                    viewModelImgGet = viewModelImg.get();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scheduleAtTime
                    viewModelScheduleAtTime = viewModel.getScheduleAtTime();
                }
                updateRegistration(1, viewModelScheduleAtTime);


                if (viewModelScheduleAtTime != null) {
                    // read viewModel.scheduleAtTime.get()
                    viewModelScheduleAtTimeGet = viewModelScheduleAtTime.get();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dAddress
                    viewModelDAddress = viewModel.getDAddress();
                }
                updateRegistration(2, viewModelDAddress);


                if (viewModelDAddress != null) {
                    // read viewModel.dAddress.get()
                    viewModelDAddressGet = viewModelDAddress.get();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scheduleAt
                    viewModelScheduleAt = viewModel.getScheduleAt();
                }
                updateRegistration(3, viewModelScheduleAt);


                if (viewModelScheduleAt != null) {
                    // read viewModel.scheduleAt.get()
                    viewModelScheduleAtGet = viewModelScheduleAt.get();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sAddress
                    viewModelSAddress = viewModel.getSAddress();
                }
                updateRegistration(4, viewModelSAddress);


                if (viewModelSAddress != null) {
                    // read viewModel.sAddress.get()
                    viewModelSAddressGet = viewModelSAddress.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paymentMode
                    viewModelPaymentMode = viewModel.getPaymentMode();
                }
                updateRegistration(5, viewModelPaymentMode);


                if (viewModelPaymentMode != null) {
                    // read viewModel.paymentMode.get()
                    viewModelPaymentModeGet = viewModelPaymentMode.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bookingId
                    viewModelBookingId = viewModel.getBookingId();
                }
                updateRegistration(6, viewModelBookingId);


                if (viewModelBookingId != null) {
                    // read viewModel.bookingId.get()
                    viewModelBookingIdGet = viewModelBookingId.get();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rating
                    viewModelRating = viewModel.getRating();
                }
                updateRegistration(7, viewModelRating);


                if (viewModelRating != null) {
                    // read viewModel.rating.get()
                    viewModelRatingGet = viewModelRating.get();
                }
        }
        // 0xd00 is 0x800 | 0x400 | 0x100. If only completeName changed, dirtyFlags is 0x100: this
        // block runs, the other nine are skipped, and later only firstName is rewritten.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.completeName
                    viewModelCompleteName = viewModel.getCompleteName();
                }
                updateRegistration(8, viewModelCompleteName);


                if (viewModelCompleteName != null) {
                    // read viewModel.completeName.get()
                    viewModelCompleteNameGet = viewModelCompleteName.get();
                }
        }
        if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.getTotal();
                }
                updateRegistration(9, viewModelTotal);


                if (viewModelTotal != null) {
                    // read viewModel.total.get()
                    viewModelTotalGet = viewModelTotal.get();
                }
        }
        // Each setter runs only when its value was re-read above, so a view always gets the value
        // computed in this pass. With no view model the values are null, which empties the text.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingId, viewModelBookingIdGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Tested against 0x800 alone. The listener reads mViewModel at click time, so it only
            // needs attaching on a full refresh, not on every view model change.
            this.cancel.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishedAtTime, viewModelScheduleAtTimeGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelCompleteNameGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDestination, viewModelDAddressGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSource, viewModelSAddressGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payable, viewModelTotalGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMode, viewModelPaymentModeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The rating falls back to 0 when the view model or its rating observable is null.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, viewModelRatingGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleAt, viewModelScheduleAtGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Passes the image value and the money_bill_wave_solid drawable, resolved from the
            // view's context on each pass, to loadImage. A null view model gives an image value of
            // 0.
            com.dalnotec.core.glide.GlideBindingAdapterKt.loadImage(this.upcomingPayment, viewModelImgGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.upcomingPayment.getContext(), R.drawable.money_bill_wave_solid));
        }
    }
    /**
     * sourceId is not checked because mCallback6, created with id 1, is the only click source. A
     * click with no view model set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dalnotec.goupiloto.your_next_trips_detail.YourNextTripsDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCancelTripButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.img
        flag 1 (0x2L): viewModel.scheduleAtTime
        flag 2 (0x4L): viewModel.dAddress
        flag 3 (0x8L): viewModel.scheduleAt
        flag 4 (0x10L): viewModel.sAddress
        flag 5 (0x20L): viewModel.paymentMode
        flag 6 (0x40L): viewModel.bookingId
        flag 7 (0x80L): viewModel.rating
        flag 8 (0x100L): viewModel.completeName
        flag 9 (0x200L): viewModel.total
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
