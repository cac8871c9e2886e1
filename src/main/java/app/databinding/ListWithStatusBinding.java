/*
 * Binds a ShoppingListVm to a list screen whose ViewFlipper switches between a RecyclerView and
 * the included no-data and failed layouts. Each of these sets a bit in mDirtyFlags and requests a
 * rebind: a new view model, a change in its observed pageState or onFailed, or invalidateAll.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views whose mask matches. The flipper child follows pageState, the RecyclerView gets the view
 * model's adapter, and the onFailed message goes to both included layouts. Those layouts are
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapter;
import app.ui.vm.ShoppingListVm;
import app.util.SingleLiveEvent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.eltemex.app.BR;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

/**
 * Dirty bits are 0x1 failed layout, 0x2 pageState, 0x4 onFailed, 0x8 view model and 0x10 full
 * invalidation. executeBindings tests them with masks 0x1a, 0x18 and 0x1c; each mask contains 0x8
 * and 0x10, so a new view model or invalidateAll refreshes every view.
 */
@SuppressWarnings("unchecked")
public class ListWithStatusBinding extends ShimmerBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings gets 19 slots; the flipper at index 1 holds the no-data and failed includes,
    // whose bindings land at indices 14 and 15.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(
        1,
        new String[] {"layout_no_data", "layout_failed"},
        new int[] {14, 15},
        new int[] {R.layout.layout_no_data, R.layout.layout_failed});
    // Views found by id rather than by binding tag are the toolbar, progress and progress bar, at
    // indices 16, 17 and 18; all three are passed to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 16);
    sViewsWithIds.put(R.id.progress, 17);
    sViewsWithIds.put(R.id.progress_bar, 18);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
   * the first pass.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final TextLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ListWithStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 19-entry array indexed as in sIncludes
    // and sViewsWithIds; the private constructor casts each slot to its view or binding type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ListWithStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots handled in onFieldChange: 0 is the failed layout, 1
    // pageState and 2 onFailed.
    super(bindingComponent, root, 3
        , (HeaderTextBinding) bindings[15], (ShimmerFrameLayout) bindings[17], (ProgressBar) bindings[18], (Toolbar) bindings[16]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.flipper = (ViewFlipper) bindings[1];
    this.flipper.setTag(null);
    this.noDataLayout = (TextLayoutBinding) bindings[14];
    setContainedBinding(this.noDataLayout);
    this.recyclerView = (RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    setContainedBinding(this.failedLayout);
    ((LinearLayout) bindings[3]).setTag(null);
    // Entries 4 through 13 may be null, so each is passed to ItemRootBinding.bindFirst only when
    // present.
    if (bindings[4] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[4]);
    }
    if (bindings[13] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[13]);
    }
    if (bindings[5] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[5]);
    }
    if (bindings[6] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[6]);
    }
    if (bindings[7] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[7]);
    }
    if (bindings[8] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[8]);
    }
    if (bindings[9] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[9]);
    }
    if (bindings[10] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[10]);
    }
    if (bindings[11] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[11]);
    }
    if (bindings[12] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[12]);
    }
    // Links the root view to this binding; invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x10 alone is enough because every mask in executeBindings
        // contains it.
        mDirtyFlags = 0x10L;
    }
    // Included layouts keep their own dirty state, so they are invalidated separately before the
    // rebind is requested.
    noDataLayout.invalidateAll();
    failedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is pending; the included layouts are asked only when this
        // binding's own bits are clear.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (noDataLayout.hasPendingBindings()) {
        return true;
    }
    if (failedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 7 is the view model; any other id returns false, telling the caller this layout has no
    // such variable.
    if (7 == variableId) {
      setViewModel((ShoppingListVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShoppingListVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in all three masks, so a new view model re-reads pageState, adapter and
      // onFailed and moves their listeners to it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData sources such as onFailed are observed only while a lifecycle owner is set, so the
    // same owner is handed to both included layouts.
    super.setLifecycleOwner(lifecycleOwner);
    noDataLayout.setLifecycleOwner(lifecycleOwner);
    failedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The library calls this when a registered observable changes, and a true result makes it
    // request a rebind; slot numbers match the updateRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeFailedLayout((HeaderTextBinding) object, fieldId);
      case 1 :
        return onChangeViewModelPageState((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelOnFailed((SingleLiveEvent) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFailedLayout(HeaderTextBinding FailedLayout, int fieldId) {
    // Bit 0x1 is in none of the executeBindings masks, so a change here only forces a pass, which
    // ends by executing the included layouts.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPageState(ObservableField<Integer> ViewModelPageState, int fieldId) {
    // ObservableField.set notifies with BR._all, so a new pageState sets 0x2 and, through mask
    // 0x1a, redraws only the flipper.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOnFailed(SingleLiveEvent ViewModelOnFailed, int fieldId) {
    // A new onFailed value sets 0x4, which matches only mask 0x1c, so just the two message texts
    // are rewritten.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int viewModelPageStateGet = 0;
    String viewModelOnFailedGet = null;
    ShoppingListVm viewModel = mViewModel;
    ObservableField<Integer> viewModelPageState = null;
    LiveData viewModelOnFailed = null;
    CoreListAdapter viewModelAdapter = null;

    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets its
      // bit again for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, a pageState change leaves dirtyFlags at 0x2. 0x2 & 0x1a is nonzero, while 0x2 &
    // 0x18 and 0x2 & 0x1c are zero, so only this block and the flipper update run.
    if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.pageState
          viewModelPageState = viewModel.pageState;
        }
        // Re-registering with the current field moves the listener to a new view model's
        // pageState; registering null drops it.
        updateRegistration(1, viewModelPageState);

        // read safeUnbox(viewModel.pageState.get())
        viewModelPageStateGet = ViewDataBinding.safeUnbox(viewModelPageState != null ? viewModelPageState.get() : null);
    }
    // The adapter is a plain field, not observed, so it is re-read only for a new view model or a
    // full invalidation.
    if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel.adapter
          viewModelAdapter = viewModel.adapter;
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.onFailed
          viewModelOnFailed = viewModel.getOnFailed();
        }
        // LiveData registration, which takes effect only once a lifecycle owner is set.
        updateLiveDataRegistration(2, viewModelOnFailed);


        // The value is cast to String; with no view model or no LiveData it stays null and both
        // layouts receive null.
        if (viewModelOnFailed != null) {
          // read viewModel.onFailed.getValue()
          viewModelOnFailedGet = (String) viewModelOnFailed.getValue();
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.failedLayout.setHeaderText(viewModelOnFailedGet);
      this.noDataLayout.setText(viewModelOnFailedGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // A null view model or pageState unboxes to 0, so the flipper falls back to its first child.
      ViewBindingAdapter.setDisplayedChild(this.flipper, viewModelPageStateGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      ViewBindingAdapter.setAdapter(this.recyclerView, viewModelAdapter, true);
    }
    // Included bindings run after their text has been set above, so that text is applied in this
    // same pass.
    executeBindingsOn(noDataLayout);
    executeBindingsOn(failedLayout);
  }
}
