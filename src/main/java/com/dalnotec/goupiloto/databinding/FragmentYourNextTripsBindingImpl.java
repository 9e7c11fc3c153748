/*
 * Concrete binding for the upcoming-trips list screen, mapping seven slots that include a progress
 * include and a message include. It observes two ObservableBoolean fields of the view model:
 * hasData as local field 0 and showMessage as local field 1. Setters and observable callbacks OR
 * bits into mDirtyFlags. executeBindings snapshots and clears those bits, recomputes only the
 * expressions whose bits are set, pushes the values into the views and includes, and then runs the
 * included bindings. Each time the view model changes, updateRegistration moves the listeners to
 * the new model's observables.
 */
package com.dalnotec.goupiloto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotec.goupiloto.R;
import com.dalnotec.goupiloto.your_next_trips.YourNextTripsViewModel;
import com.dalnotec.goupiloto.your_next_trips.adapter.YourNextTripsListItemAdapter;

public class FragmentYourNextTripsBindingImpl extends FragmentYourNextTripsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots in total. The includes are declared on the root view (index 0) and take slots 3
    // and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"inc_progress", "inc_message"},
            new int[] {3, 4},
            new int[] {R.layout.inc_progress,
                R.layout.inc_message});
    // Views that have ids but no bound expressions still get slots: 5 for the top guideline and 6
    // for the container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_guide_line, 5);
    sViewsWithIds.put(R.id.container, 6);
  }

  // views
  @NonNull
  private final IncProgressBinding mboundView01;

  @NonNull
  private final IncMessageBinding mboundView04;

  // dirty flags: 0x1L viewModel.hasData, 0x2L viewModel.showMessage, 0x4L adapter,
  // 0x8L viewModel, 0x10L initial full bind, 0x20L/0x40L hasData false/true branch
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentYourNextTripsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentYourNextTripsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The value 2 reserves the two observable local fields. The slot order passed here must match
    // the abstract constructor's parameters.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[6]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[5]
        , (RecyclerView) bindings[1]
        );
    this.mboundView01 = (IncProgressBinding) bindings[3];
    // Registers the include as a child binding so it takes part in this binding's lifecycle.
    setContainedBinding(this.mboundView01);
    this.mboundView04 = (IncMessageBinding) bindings[4];
    setContainedBinding(this.mboundView04);
    this.noDataMessage.setTag(null);
    this.parent.setTag(null);
    this.upcomingTripRv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 forces every expression below to run. The includes are invalidated too, so they
      // rebind fully.
      mDirtyFlags = 0x10L;
    }
    mboundView01.invalidateAll();
    mboundView04.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include also counts as pending here.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (mboundView04.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1: adapter, 5: viewModel
    if (1 == variableId) {
      setAdapter((YourNextTripsListItemAdapter) variable);
    }
    else if (5 == variableId) {
      setViewModel((YourNextTripsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable YourNextTripsListItemAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable YourNextTripsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The lifecycle owner is forwarded so that the includes' own observers follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView04.setLifecycleOwner(lifecycleOwner);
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
    switch (fieldId) {
      // Field id 0 is the whole-value change that ObservableBoolean reports. Returning true makes
      // the base class schedule a rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelShowMessage(
      androidx.databinding.ObservableBoolean ViewModelShowMessage, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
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
    YourNextTripsListItemAdapter adapter = mAdapter;
    androidx.databinding.ObservableBoolean viewModelHasData = null;
    int viewModelHasDataViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableBoolean viewModelShowMessage = null;
    com.dalnotec.goupiloto.your_next_trips.YourNextTripsViewModel viewModel = mViewModel;
    boolean viewModelHasDataGet = false;
    boolean viewModelShowMessageGet = false;

    // 0x1b is 0x10 | 0x8 | 0x2 | 0x1: full bind, new view model, showMessage changed or hasData
    // changed. Any of these means at least one observable must be reread.
    if ((dirtyFlags & 0x1bL) != 0) {


      // 0x19 is full bind, new view model or a hasData change. A showMessage-only change (0x2)
      // skips this block.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.hasData
          viewModelHasData = viewModel.getHasData();
        }
        // Points local field 0's listener at the current hasData object, so later set() calls
        // reach onChangeViewModelHasData.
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
        // For example, hasData true gives GONE, which hides the no-data text. False, or a missing
        // view model (which leaves the value false), gives VISIBLE.
        viewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      // 0x1a is full bind, new view model or a showMessage change.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.showMessage
          viewModelShowMessage = viewModel.getShowMessage();
        }
        updateRegistration(1, viewModelShowMessage);


        if (viewModelShowMessage != null) {
          // read viewModel.showMessage.get()
          viewModelShowMessageGet = viewModelShowMessage.get();
        }
      }
    }
    // 0x18 is full bind or new view model: the progress include receives the whole view model and
    // reads its own state from it.
    if ((dirtyFlags & 0x18L) != 0) {
      this.mboundView01.setLoadingState(viewModel);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Runs only on a full bind, because the please_wait text never changes.
      this.mboundView04.setMessage(String.format(getRoot().getResources().getString(R.string.please_wait)));
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.mboundView04.setShowMessage(viewModelShowMessageGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.noDataMessage.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
    }
    // 0x14 is full bind or new adapter. The adapter is attached through the shared bindAdapter
    // helper.
    if ((dirtyFlags & 0x14L) != 0) {
      com.dalnotec.core.databinding.RecyclerViewBindingAdapterKt.bindAdapter(this.upcomingTripRv, adapter);
    }
    // The includes run after their variables are set, so this pass already reflects the new
    // values.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView04);
  }
}
