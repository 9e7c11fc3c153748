/*
 * Connects a SummaryViewModel to the summary screen. Four observable strings are copied into the
 * rides, revenue, scheduled and canceled value views. An observable flag and a fixed wait text go
 * to the included message layout, and the model itself goes to the included progress layout. Taps
 * on the month and current-week buttons are routed back to the model. Pending work is tracked as
 * bits in mDirtyFlags: setViewModel, invalidateAll and the onChange handlers set bits, and
 * executeBindings takes and clears them under the lock, then updates only the views whose bits
 * were set.
 */
package com.dalnotec.goupiloto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.generated.callback.OnClickListener;

public class FragmentSummaryBindingImpl extends FragmentSummaryBinding implements com.dalnotec.goupiloto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 binding slots in all. The view in slot 3 (cardLayout) contains two included layouts,
        // whose bindings are placed in slots 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(3, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {8, 9},
            new int[] {com.dalnotec.goupiloto.R.layout.inc_progress,
                com.dalnotec.goupiloto.R.layout.inc_message});
        // Views that have ids but no binding expressions are mapped to slots 10 to 26, so
        // mapBindings can place them in the same array. Slots 0 to 7 hold the root and the views
        // that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.buttonDateRangePicker, 10);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.left_guide, 11);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.right_guide, 12);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.top_guide, 13);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.bottom_guide, 14);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.rides_icon, 15);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.rides_titles, 16);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.separator_1, 17);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.revenue_icon, 18);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.revenue_title, 19);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.separator_2, 20);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.scheduled_icon, 21);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.scheduled_title, 22);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.separator_3, 23);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.canceled_icon, 24);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.canceled_title, 25);
        sViewsWithIds.put(com.dalnotec.goupiloto.R.id.separator_4, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the progress layout included in cardLayout. It receives the whole view model as
     * its loading state.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncProgressBinding mboundView3;
    /**
     * Binding of the message layout included in cardLayout. It receives the wait text and the
     * showMessage flag.
     */
    @NonNull
    private final com.dalnotec.goupiloto.databinding.IncMessageBinding mboundView31;
    // listeners
    private final View.OnClickListener mCallback37;
    /**
     * Each listener carries a fixed id that _internalCallbackOnClick switches on: 1 for the
     * current-week button, 2 for the month button.
     */
    private final View.OnClickListener mCallback36;

    /**
     * Resolves all 27 slots from root before the private constructor reads them.
     */
    public FragmentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Array indexes follow the slot numbers set up above, for example bindings[2] is buttonMes and
     * bindings[1] is buttonSemanaActual. The 5 is the number of observable fields this binding can
     * watch.
     */
    private FragmentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            );
        // The tags that mapBindings used to find the expression views are cleared once those views
        // have been located.
        this.buttonMes.setTag(null);
        this.buttonSemanaActual.setTag(null);
        this.canceledValue.setTag(null);
        this.cardLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dalnotec.goupiloto.databinding.IncProgressBinding) bindings[8];
        // Registers the included binding as a child of this one. Invalidation and lifecycle owner
        // changes are still forwarded to it explicitly in the methods below.
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (com.dalnotec.goupiloto.databinding.IncMessageBinding) bindings[9];
        setContainedBinding(this.mboundView31);
        this.revenueValue.setTag(null);
        this.ridesValue.setTag(null);
        this.scheduledValue.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 2);
        // The ids 1 and 2 must match the cases in _internalCallbackOnClick, or taps are silently
        // dropped.
        mCallback36 = new OnClickListener(this, 1);
        // Runs before any model is set, so the first pass installs the click listeners and the
        // wait text, and writes empty values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 on its own triggers every block in executeBindings, because each tested
                // mask (0x61, 0x62, 0x64, 0x68, 0x70, 0x60) contains it. Assigning here also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        // Schedules a binding pass rather than updating views right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or either included binding still has updates to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged. Any other id is rejected with false and changes nothing.
        if (5 == variableId) {
            setViewModel((com.dalnotec.goupiloto.summary.SummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotec.goupiloto.summary.SummaryViewModel ViewModel) {
        // Bit 0x20 is part of every field mask, so a new model makes the next pass re-read all
        // five fields, move their listeners to the new model's fields and hand the model to the
        // progress layout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its bindable viewModel property changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is also passed to both included bindings, so any lifecycle-aware
        // data inside them follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRidesValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRevenueValues((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanceledTripsValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelScheduledValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the change of the whole observable value, marks the view dirty. Other
     * property ids return false and are ignored; the four handlers below follow the same rule.
     */
    private boolean onChangeViewModelRidesValue(androidx.databinding.ObservableField<java.lang.String> ViewModelRidesValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRevenueValues(androidx.databinding.ObservableField<java.lang.String> ViewModelRevenueValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanceledTripsValue(androidx.databinding.ObservableField<java.lang.String> ViewModelCanceledTripsValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduledValue(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduledValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowMessageGet = false;
        java.lang.String viewModelRidesValueGet = null;
        java.lang.String viewModelRevenueValuesGet = null;
        java.lang.String viewModelCanceledTripsValueGet = null;
        // mViewModel is read once, so every read in this pass uses the same model even if
        // setViewModel runs at the same time.
        com.dalnotec.goupiloto.summary.SummaryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRevenueValues = null;
        java.lang.String viewModelScheduledValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRidesValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCanceledTripsValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScheduledValue = null;

        // Every defined bit lies within 0x7f, so all the field reads are skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the rides bit 0x1, the model bit 0x20 and the full-refresh bit 0x40.
            // For example, a rides change sets only 0x1, so this block and the ridesValue write
            // run while the other fields are left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ridesValue
                        viewModelRidesValue = viewModel.getRidesValue();
                    }
                    // Moves listener slot 0 to whatever field the current model returns, or drops
                    // it when the model or the field is null, so later changes reach onFieldChange
                    // with id 0.
                    updateRegistration(0, viewModelRidesValue);


                    // When the model or the field is null, the text stays null and the view is
                    // cleared.
                    if (viewModelRidesValue != null) {
                        // read viewModel.ridesValue.get()
                        viewModelRidesValueGet = viewModelRidesValue.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.revenueValues
                        viewModelRevenueValues = viewModel.getRevenueValues();
                    }
                    updateRegistration(1, viewModelRevenueValues);


                    if (viewModelRevenueValues != null) {
                        // read viewModel.revenueValues.get()
                        viewModelRevenueValuesGet = viewModelRevenueValues.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canceledTripsValue
                        viewModelCanceledTripsValue = viewModel.getCanceledTripsValue();
                    }
                    updateRegistration(2, viewModelCanceledTripsValue);


                    if (viewModelCanceledTripsValue != null) {
                        // read viewModel.canceledTripsValue.get()
                        viewModelCanceledTripsValueGet = viewModelCanceledTripsValue.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                    // showMessage falls back to false when there is no model or no field.
                    updateRegistration(3, viewModelShowMessage);


                    if (viewModelShowMessage != null) {
                        // read viewModel.showMessage.get()
                        viewModelShowMessageGet = viewModelShowMessage.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduledValue
                        viewModelScheduledValue = viewModel.getScheduledValue();
                    }
                    updateRegistration(4, viewModelScheduledValue);


                    if (viewModelScheduledValue != null) {
                        // read viewModel.scheduledValue.get()
                        viewModelScheduledValueGet = viewModelScheduledValue.get();
                    }
            }
        }
        // Only a full refresh installs the click listeners and the wait text. Setting a new model
        // alone does not redo them, because the listeners read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonMes.setOnClickListener(mCallback37);
            this.buttonSemanaActual.setOnClickListener(mCallback36);
            // The wait text comes from the please_wait string resource of the root view's
            // resources.
            this.mboundView31.setMessage(java.lang.String.format(getRoot().getResources().getString(R.string.please_wait)));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.canceledValue, viewModelCanceledTripsValueGet);
        }
        // 0x60 contains no field bit, so the progress layout is updated only on a new model or a
        // full refresh, never on a field change.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView3.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView31.setShowMessage(viewModelShowMessageGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.revenueValue, viewModelRevenueValuesGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ridesValue, viewModelRidesValueGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduledValue, viewModelScheduledValueGet);
        }
        // The included bindings apply their own pending updates after receiving their values, so
        // they show what was set in this pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalnotec.goupiloto.summary.SummaryViewModel viewModel = mViewModel;



        // sourceId 2 comes from buttonMes and calls onMonthButtonClick. sourceId 1 comes from
        // buttonSemanaActual and calls onSemanaButtonClick. Both read mViewModel at tap time and
        // do nothing when no model is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.dalnotec.goupiloto.summary.SummaryViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.onMonthButtonClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSemanaButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ridesValue
        flag 1 (0x2L): viewModel.revenueValues
        flag 2 (0x4L): viewModel.canceledTripsValue
        flag 3 (0x8L): viewModel.showMessage
        flag 4 (0x10L): viewModel.scheduledValue
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
