/*
 * Keeps the past-trip detail screen in step with a YourPastTripsDetailViewModel through a 13-bit
 * dirty mask. Each of the view model's eleven observable properties owns one bit, set by its
 * handler when onFieldChange reports a change; setViewModel sets bit 11 and invalidateAll sets bit
 * 12. executeBindings takes and clears the mask under a lock, re-reads and re-registers only the
 * properties whose bit is set (or bits 11 or 12), then writes the values into the text views, the
 * rating bar and the payment image. A tap on the receipt button goes through mCallback1 to
 * _internalCallbackOnClick, which calls the view model's onViewReceiptClick.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.R;

/**
 * Implementing the callback Listener lets the OnClickListener built with source id 1 call back
 * into _internalCallbackOnClick.
 */
public class FragmentYourPastTripsDetailBindingImpl extends FragmentYourPastTripsDetailBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to array slots 13–26; views with
     * expressions fill slots 0–12 and are found by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guide_line, 13);
        sViewsWithIds.put(R.id.left_guide, 14);
        sViewsWithIds.put(R.id.right_guide, 15);
        sViewsWithIds.put(R.id.avatar, 16);
        sViewsWithIds.put(R.id.separator_1, 17);
        sViewsWithIds.put(R.id.address_title, 18);
        sViewsWithIds.put(R.id.view_one, 19);
        sViewsWithIds.put(R.id.view_two, 20);
        sViewsWithIds.put(R.id.view_three, 21);
        sViewsWithIds.put(R.id.separator_2, 22);
        sViewsWithIds.put(R.id.payment_mode_title, 23);
        sViewsWithIds.put(R.id.separator_3, 24);
        sViewsWithIds.put(R.id.commentary_title, 25);
        sViewsWithIds.put(R.id.separator_4, 26);
    }
    /**
     * Created once in the constructor and attached to viewReceipt only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root hierarchy and fills a 27-slot array (indices 0–26), placing each
     * view at the slot given by its tag or by sViewsWithIds.
     */
    public FragmentYourPastTripsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed up matches the registration slots 0–10 used in executeBindings and the cases
     * of onFieldChange. Array slots decide which view becomes which field: for example, slot 18
     * becomes addressTitle and slot 0 becomes parent.
     */
    private FragmentYourPastTripsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RatingBar) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            );
        // These thirteen views are exactly slots 0–12, the ones located by tag during mapping;
        // their tags are cleared once mapping is done.
        this.bookingId.setTag(null);
        this.finishedAt.setTag(null);
        this.finishedAtTime.setTag(null);
        this.firstName.setTag(null);
        this.lblDestination.setTag(null);
        this.lblSource.setTag(null);
        this.parent.setTag(null);
        this.payable.setTag(null);
        this.paymentImage.setTag(null);
        this.paymentMode.setTag(null);
        this.rating.setTag(null);
        this.userComment.setTag(null);
        this.viewReceipt.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalnotec.goupiloto.generated.callback.OnClickListener(this, 1);
        // Runs last so mCallback1 already exists when the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. 0x1000 alone is enough: every test
                // in executeBindings includes 0x1800, so bit 12 makes every property be re-read
                // and the listener be attached.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; the views are not updated before this returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock every writer of mDirtyFlags uses, so a bit set on another
        // thread is seen.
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
            setViewModel((com.dalnotec.goupiloto.your_past_trips_detail.YourPastTripsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 11 (0x800) is enough to refresh every view, because each property mask includes
     * it. On the next pass all eleven properties are read from the new model and their observer
     * slots are moved to the new observables.
     */
    public void setViewModel(@Nullable com.dalnotec.goupiloto.your_past_trips_detail.YourPastTripsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; slots 0–10 go to the handler for that
     * property. Any other slot returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFinishedAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPaymentMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFinishedAtTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBookingId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRating((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelCompleteName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelUserComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is 0, and returns true so the base class schedules a rebind. Each
     * handler below follows this pattern and sets only its own bit.
     */
    private boolean onChangeViewModelImg(androidx.databinding.ObservableInt ViewModelImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) refreshes lblDestination.
     */
    private boolean onChangeViewModelDAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelDAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) refreshes finishedAt.
     */
    private boolean onChangeViewModelFinishedAt(androidx.databinding.ObservableField<java.lang.String> ViewModelFinishedAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) refreshes lblSource.
     */
    private boolean onChangeViewModelSAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) refreshes paymentMode.
     */
    private boolean onChangeViewModelPaymentMode(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) refreshes finishedAtTime.
     */
    private boolean onChangeViewModelFinishedAtTime(androidx.databinding.ObservableField<java.lang.String> ViewModelFinishedAtTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) refreshes bookingId.
     */
    private boolean onChangeViewModelBookingId(androidx.databinding.ObservableField<java.lang.String> ViewModelBookingId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) refreshes the rating bar.
     */
    private boolean onChangeViewModelRating(androidx.databinding.ObservableInt ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) refreshes the firstName view, which shows the complete name.
     */
    private boolean onChangeViewModelCompleteName(androidx.databinding.ObservableField<java.lang.String> ViewModelCompleteName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) refreshes payable.
     */
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) refreshes userComment.
     */
    private boolean onChangeViewModelUserComment(androidx.databinding.ObservableField<java.lang.String> ViewModelUserComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change that arrives during this
        // pass sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDAddress = null;
        androidx.databinding.ObservableInt viewModelRating = null;
        java.lang.String viewModelFinishedAtGetValue = null;
        java.lang.String viewModelBookingIdGetValue = null;
        java.lang.String viewModelSAddressGetValue = null;
        java.lang.String viewModelCompleteNameGetValue = null;
        java.lang.String viewModelPaymentModeGetValue = null;
        androidx.databinding.ObservableInt viewModelImg = null;
        int viewModelRatingGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserComment = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotal = null;
        java.lang.String viewModelFinishedAtTimeGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFinishedAt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBookingId = null;
        int viewModelImgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompleteName = null;
        java.lang.String viewModelTotalGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentMode = null;
        java.lang.String viewModelUserCommentGetValue = null;
        java.lang.String viewModelDAddressGetValue = null;
        // Read once into a local so a setViewModel on another thread cannot swap the model partway
        // through the pass.
        com.dalnotec.goupiloto.your_past_trips_detail.YourPastTripsDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFinishedAtTime = null;

        // 0x1fff covers all 13 bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 0 (img) plus bits 11 and 12. An img change (0x1) passes this test,
            // while a bookingId-only change (0x40) does not, so img is left unread.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.img
                        viewModelImg = viewModel.getImg();
                    }
                    // Called even when the value is null: null drops the slot-0 observer from the
                    // previous observable, and a new observable is observed so that its later
                    // changes reach onChangeViewModelImg.
                    updateRegistration(0, viewModelImg);


                    // With no model or no img observable, viewModelImgGet stays 0 and that 0 is
                    // still handed to loadImage.
                    if (viewModelImg != null) {
                        // read viewModel.img.get()
                        viewModelImgGet = viewModelImg.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dAddress
                        viewModelDAddress = viewModel.getDAddress();
                    }
                    updateRegistration(1, viewModelDAddress);


                    // With no model or a null field, the string stays null and setText below
                    // receives null.
                    if (viewModelDAddress != null) {
                        // read viewModel.dAddress.get()
                        viewModelDAddressGetValue = viewModelDAddress.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishedAt
                        viewModelFinishedAt = viewModel.getFinishedAt();
                    }
                    updateRegistration(2, viewModelFinishedAt);


                    if (viewModelFinishedAt != null) {
                        // read viewModel.finishedAt.get()
                        viewModelFinishedAtGetValue = viewModelFinishedAt.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sAddress
                        viewModelSAddress = viewModel.getSAddress();
                    }
                    updateRegistration(3, viewModelSAddress);


                    if (viewModelSAddress != null) {
                        // read viewModel.sAddress.get()
                        viewModelSAddressGetValue = viewModelSAddress.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentMode
                        viewModelPaymentMode = viewModel.getPaymentMode();
                    }
                    updateRegistration(4, viewModelPaymentMode);


                    if (viewModelPaymentMode != null) {
                        // read viewModel.paymentMode.get()
                        viewModelPaymentModeGetValue = viewModelPaymentMode.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishedAtTime
                        viewModelFinishedAtTime = viewModel.getFinishedAtTime();
                    }
                    updateRegistration(5, viewModelFinishedAtTime);


                    if (viewModelFinishedAtTime != null) {
                        // read viewModel.finishedAtTime.get()
                        viewModelFinishedAtTimeGetValue = viewModelFinishedAtTime.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookingId
                        viewModelBookingId = viewModel.getBookingId();
                    }
                    updateRegistration(6, viewModelBookingId);


                    if (viewModelBookingId != null) {
                        // read viewModel.bookingId.get()
                        viewModelBookingIdGetValue = viewModelBookingId.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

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
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.completeName
                        viewModelCompleteName = viewModel.getCompleteName();
                    }
                    updateRegistration(8, viewModelCompleteName);


                    if (viewModelCompleteName != null) {
                        // read viewModel.completeName.get()
                        viewModelCompleteNameGetValue = viewModelCompleteName.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.getTotal();
                    }
                    updateRegistration(9, viewModelTotal);


                    if (viewModelTotal != null) {
                        // read viewModel.total.get()
                        viewModelTotalGetValue = viewModelTotal.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userComment
                        viewModelUserComment = viewModel.getUserComment();
                    }
                    updateRegistration(10, viewModelUserComment);


                    if (viewModelUserComment != null) {
                        // read viewModel.userComment.get()
                        viewModelUserCommentGetValue = viewModelUserComment.get();
                    }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is only
        // touched when that value was freshly read.
        if ((dirtyFlags & 0x1840L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, avoiding
            // needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingId, viewModelBookingIdGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishedAt, viewModelFinishedAtGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishedAtTime, viewModelFinishedAtTimeGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelCompleteNameGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDestination, viewModelDAddressGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSource, viewModelSAddressGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payable, viewModelTotalGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Hands loadImage the int from img and a drawable resolved from the payment image's
            // own context.
            com.dalnotec.core.glide.GlideBindingAdapterKt.loadImage(this.paymentImage, viewModelImgGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.paymentImage.getContext(), R.drawable.money_bill_wave_solid));
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMode, viewModelPaymentModeGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The int rating is widened to the float the adapter takes; with no model it is 0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, viewModelRatingGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userComment, viewModelUserCommentGetValue);
        }
        // Bit 12 is set only by invalidateAll, so the listener is attached on a full refresh and
        // left alone on property-only passes; mCallback1 never changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.viewReceipt.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked because the receipt button is the only callback source. The model is
     * copied to a local first, so a tap with no model set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalnotec.goupiloto.your_past_trips_detail.YourPastTripsDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onViewReceiptClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.img
        flag 1 (0x2L): viewModel.dAddress
        flag 2 (0x4L): viewModel.finishedAt
        flag 3 (0x8L): viewModel.sAddress
        flag 4 (0x10L): viewModel.paymentMode
        flag 5 (0x20L): viewModel.finishedAtTime
        flag 6 (0x40L): viewModel.bookingId
        flag 7 (0x80L): viewModel.rating
        flag 8 (0x100L): viewModel.completeName
        flag 9 (0x200L): viewModel.total
        flag 10 (0x400L): viewModel.userComment
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
