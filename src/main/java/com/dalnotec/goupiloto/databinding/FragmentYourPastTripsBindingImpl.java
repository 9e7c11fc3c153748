/*
 * Connects the past-trips screen to a YourPastTripsViewModel and a list adapter. The adapter goes
 * to the RecyclerView, and the view model's hasData flag switches a text view between visible and
 * gone. The view model and its showMessage flag drive two included layouts, one for progress and
 * one for messages. The setters, invalidateAll and two observable handlers set bits in
 * mDirtyFlags. executeBindings consumes those bits, updates the affected views and then runs the
 * included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to
 * both included bindings, keeping them in step with this one.
 */
package com.dalnotec.goupiloto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.your_past_trips.YourPastTripsViewModel;
import com.dalnotec.goupiloto.your_past_trips.adapter.YourPastTripsListItemAdapter;

public class FragmentYourPastTripsBindingImpl extends FragmentYourPastTripsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in the bindings array. The root in slot 0 includes inc_progress at slot 3 and
    // inc_message at slot 4, which the constructor casts to their binding classes.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"inc_progress", "inc_message"},
        new int[] {3, 4},
        new int[] {R.layout.inc_progress,
            R.layout.inc_message});
    sViewsWithIds = new SparseIntArray();
    // The guideline has an id but no expression, so it takes the last slot, 5.
    sViewsWithIds.put(R.id.top_guide_line, 5);
  }

  // views
  @NonNull
  private final TextView mboundView2;

  // dirty flag
  private long mDirtyFlags = -1L;

  @NonNull
  private final IncProgressBinding mboundView0;

  @NonNull
  private final IncMessageBinding mboundView01;

  public FragmentYourPastTripsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the slot count, covering indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentYourPastTripsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable slots: hasData in slot 0 and showMessage in slot 1.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (IncProgressBinding) bindings[3];
    // setContainedBinding records this binding as the container of each included one. Despite the
    // names, mboundView0 is the progress layout and mboundView01 the message layout.
    setContainedBinding(this.mboundView0);

    this.mboundView01 = (IncMessageBinding) bindings[4];
    setContainedBinding(this.mboundView01);

    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.parent.setTag(null);
    this.upcomingTripRv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 appears in the masks for the loading state, the message text, showMessage, visibility
      // and the adapter, so this single bit refreshes everything.
      mDirtyFlags = 0x10L;
    }
    // The included bindings keep their own dirty bits, so they must be invalidated separately.
    mboundView0.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here, since executeBindings runs
    // theirs as well.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1: adapter, 5: viewModel
    if (1 == variableId) {
      setAdapter((YourPastTripsListItemAdapter) variable);
    }
    else if (5 == variableId) {
      setViewModel((YourPastTripsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable YourPastTripsListItemAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x4 appears only in the adapter mask 0x14, so a new adapter rebinds the RecyclerView and
      // nothing else.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable YourPastTripsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 appears in masks 0x1b, 0x19, 0x1a and 0x18. A new view model therefore re-reads both
      // flags and is handed to the progress layout.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included bindings get the same owner so they can observe lifecycle-aware data
    // themselves.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData,
      int fieldId) {
    // Only field id 0, the whole-value change an ObservableBoolean reports, sets the bit. The
    // showMessage handler below does the same with 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowMessage(
      androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelHasData = null;
    int viewModelHasDataViewGONEViewVISIBLE = 0;
    boolean viewModelHasDataGet = false;
    boolean viewModelShowMessage = false;
    com.dalnotec.goupiloto.your_past_trips.adapter.YourPastTripsListItemAdapter adapter = mAdapter;
    androidx.databinding.ObservableBoolean viewModelShowMessage1 = null;
    com.dalnotec.goupiloto.your_past_trips.YourPastTripsViewModel viewModel = mViewModel;

    // 0x1b is the union of the inner masks 0x19 (hasData) and 0x1a (showMessage). The reads are
    // therefore skipped when only the adapter changed (0x4).
    if ((dirtyFlags & 0x1bL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.hasData
            viewModelHasData = viewModel.getHasData();
          }
          // With a null view model the observable is null, which drops the listener in slot 0 and
          // leaves hasData false.
          updateRegistration(0, viewModelHasData);


          if (viewModelHasData != null) {
            // read viewModel.hasData.get()
            viewModelHasDataGet = viewModelHasData.get();
          }
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelHasDataGet) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


          // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
          viewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.showMessage
            viewModelShowMessage1 = viewModel.getShowMessage();
          }
          updateRegistration(1, viewModelShowMessage1);


          if (viewModelShowMessage1 != null) {
            // read viewModel.showMessage.get()
            viewModelShowMessage = viewModelShowMessage1.get();
          }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // Hands the whole view model to the progress layout when the view model is replaced (0x8) or
      // on a full refresh.
      this.mboundView0.setLoadingState(viewModel);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // The message text is set only on a full refresh, from the please_wait string formatted with
      // no arguments.
      this.mboundView01.setMessage(String.format(getRoot().getResources().getString(R.string.please_wait)));
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // With no view model or no showMessage observable this passes false.
      this.mboundView01.setShowMessage(viewModelShowMessage);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // A true hasData hides the text view (GONE). False shows it (VISIBLE), which includes the
      // case where there is no view model.
      this.mboundView2.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // Runs when the adapter changed or on a full refresh; a null adapter is passed on as it is.
      com.dalnotec.core.databinding.RecyclerViewBindingAdapterKt.bindAdapter(this.upcomingTripRv, adapter);
    }
    // The included bindings run after their variables were set above, so they draw with this
    // pass's values.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView01);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.hasData
      flag 1 (0x2L): viewModel.showMessage
      flag 2 (0x4L): adapter
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.hasData.get() ? View.GONE : View.VISIBLE
      flag 6 (0x40L): viewModel.hasData.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
