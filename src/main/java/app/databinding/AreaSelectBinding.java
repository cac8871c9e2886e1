/*
 * Keeps the area selection screen in step with a CoverageVm. Observable fields and LiveData on the
 * view model set bits in mDirtyFlags through onFieldChange. executeBindings later reads those
 * bits, re-reads only the matching view-model values and pushes them into the text fields,
 * flipper, switch and the visibility of the lists. The switch also writes back through
 * checkedListener into allCoverage, so a user toggle loops into a dirty bit and another pass. The
 * two included bindings are invalidated, checked for pending work and executed alongside this one,
 * and until a view model is set every value falls back to null, 0 or false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.nex3z.flowlayout.FlowLayout;
import com.eltemex.app.data.Area;

import java.util.List;

import app.binding.ViewBindingAdapter;
import app.util.SingleLiveEvent;
import app.ui.vm.CoverageVm;

/**
 * Binding for the area selection screen. Bits in mDirtyFlags: 0x1 included layout, 0x2 onFailed,
 * 0x4 currentStep, 0x8 selectedCity, 0x10 allCoverage, 0x20 selectedProvince, 0x40 selectedAreas,
 * 0x80 viewModel, 0x100 full invalidate.
 */
public class AreaSelectBinding extends LocationFormBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Seventeen binding slots in all, the same count the public constructor passes to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Both included layouts sit under slot 1 and land in slots 11 and 12, which the constructor
    // casts to the no-data and header bindings.
    sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "layout_failed"},
            new int[] {11, 12},
            new int[] {com.eltemex.app.R.layout.layout_no_data, com.eltemex.app.R.layout.layout_failed});
    // Views located by id rather than by tag; the constructor casts slots 13 to 16 from this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.eltemex.app.R.id.toolbar, 13);
    sViewsWithIds.put(com.eltemex.app.R.id.et_district, 14);
    sViewsWithIds.put(com.eltemex.app.R.id.b_save, 15);
    sViewsWithIds.put(com.eltemex.app.R.id.progress, 16);
  }

  /**
   * Its displayed child follows viewModel.currentStep, and a null field or null value shows child
   * 0.
   */
  public final ViewFlipper flipper;

  /**
   * Receives the same failure text as the included header layout.
   */
  public final TextLayoutBinding noDataLayout;

  /**
   * Two-way bound to allCoverage: executeBindings sets it from the field and checkedListener
   * copies user changes back.
   */
  public final SwitchCompat switchView;

  /**
   * Shown only while allCoverage is false, together with contentLayout.
   */
  public final LinearLayout listHeader;

  public final LinearLayout contentLayout;

  /**
   * Shown only when selectedAreas holds no items, which includes a null LiveData or a null list
   * value.
   */
  public final TextView emptyText;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with the
   * full-invalidate bit alone, and all access goes through synchronized(this) because observers
   * may mark bits while a pass is taking them.
   */
  public long mDirtyFlags = -1L;

  /**
   * Inverse side of the switch binding: setting allCoverage here fires
   * onChangeViewModelAllCoverage, so the switch state and the header and content visibility are
   * recomputed on the next pass.
   */
  public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = switchView.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.allCoverage != null
            boolean viewModelAllCoverageJavaLangObjectNull = false;
            // viewModel
            CoverageVm viewModel = mViewModel;
            // viewModel.allCoverage
            ObservableField<Boolean> viewModelAllCoverage = null;



            // With no view model or no allCoverage field the toggle is dropped, and the switch
            // keeps the user's state until a later pass sets it from allCoverage.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAllCoverage = viewModel.allCoverage;

                viewModelAllCoverageJavaLangObjectNull = (viewModelAllCoverage) != (null);
                if (viewModelAllCoverageJavaLangObjectNull) {




                    viewModelAllCoverage.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

  /**
   * Maps the inflated tree into 17 slots using sIncludes and sViewsWithIds, then hands the array
   * to the private constructor.
   */
  public AreaSelectBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private AreaSelectBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 7 covers observer ids 0 to 6 used in onFieldChange; slots 15, 5, 14, 4, 8,
    // 12, 16 and 13 go to the base class in that order.
    super(bindingComponent, root, 7
        , (AppCompatButton) bindings[15]
        , (TextInputEditText) bindings[5]
        , (TextInputEditText) bindings[14]
        , (TextInputEditText) bindings[4]
        , (FlowLayout) bindings[8]
        , (HeaderTextBinding) bindings[12]
        , (ShimmerFrameLayout) bindings[16]
        , (Toolbar) bindings[13]
        );
    this.addressInput.setTag(null);
    this.zipInput.setTag(null);
    this.tagLayout.setTag(null);
    // Marking the header binding as contained routes its rebind requests through this binding.
    setContainedBinding(this.includedLayout);
    ((LinearLayout) bindings[0]).setTag(null);
    this.flipper = (ViewFlipper) bindings[1];
    this.flipper.setTag(null);
    this.noDataLayout = (TextLayoutBinding) bindings[11];
    setContainedBinding(this.noDataLayout);
    this.switchView = (SwitchCompat) bindings[2];
    this.switchView.setTag(null);
    this.listHeader = (LinearLayout) bindings[3];
    this.listHeader.setTag(null);
    this.contentLayout = (LinearLayout) bindings[6];
    this.contentLayout.setTag(null);
    this.emptyText = (TextView) bindings[7];
    this.emptyText.setTag(null);
    ((LinearLayout) bindings[9]).setTag(null);
    // When slot 10 holds a view, both required children are looked up before the usual tagging and
    // first bind.
    if (bindings[10] != null) {
      // the included form must contain its save button and province field
      View reloadView = (View) bindings[10];
      // missingId always names the first id not yet found. Example: a view with b_save but no
      // et_province moves missingId to et_province, so the exception names that resource.
      int missingId = com.eltemex.app.R.id.b_save;
      if ((AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(reloadView, com.eltemex.app.R.id.b_save) != null) {
        missingId = com.eltemex.app.R.id.et_province;
        if ((TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(reloadView, com.eltemex.app.R.id.et_province) != null) {
          LinearLayout reloadLayout = (LinearLayout) reloadView;
          // With both children present the constructor ends here after the same root tagging and
          // full invalidate as the path below.
          setRootTag(root);
          invalidateAll();
          return;
        }
      }
      // Reached only when one required child is absent; the resource name serves only to build the
      // message.
      String resourceName = reloadView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x100 is part of every mask in executeBindings and so
        // re-reads everything on its own.
        mDirtyFlags = 0x100L;
    }
    // Child bindings are invalidated as well, so their content refreshes when executeBindingsOn
    // runs them.
    noDataLayout.invalidateAll();
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work exists if this binding has any dirty bit or either included binding reports
    // some; the lock guards only the own flags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (noDataLayout.hasPendingBindings()) {
        return true;
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 7 is accepted; any other id returns false so the caller knows this layout
    // has no such variable.
    if (7 == variableId) {
      setViewModel((CoverageVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CoverageVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x80 is in every read mask of executeBindings, so a new view model re-reads and
        // re-registers all six values.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id an observable was registered under in executeBindings (1 to 6), with
    // 0 going to the included header layout; each handler sets its matching bit.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedLayout((HeaderTextBinding) object, fieldId);
      case 1 :
        return onChangeViewModelOnFailed((SingleLiveEvent<String>) object, fieldId);
      case 2 :
        return onChangeViewModelCurrentStep((ObservableField<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelSelectedCity((ObservableField<Area>) object, fieldId);
      case 4 :
        return onChangeViewModelAllCoverage((ObservableField<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelSelectedProvince((ObservableField<Area>) object, fieldId);
      case 6 :
        return onChangeViewModelSelectedAreas((LiveData<List<Area>>) object, fieldId);
    }
    return false;
  }
  /**
   * Like the five handlers below, only fieldId 0, a change to the whole object, marks the bit and
   * returns true. Bit 0x1 lies outside every mask in executeBindings, so it only leaves a pending
   * pass that runs the child bindings.
   */
  private boolean onChangeIncludedLayout(HeaderTextBinding IncludedLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelOnFailed(SingleLiveEvent<String> ViewModelOnFailed, int fieldId) {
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
  private boolean onChangeViewModelCurrentStep(ObservableField<Integer> ViewModelCurrentStep, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelSelectedCity(ObservableField<Area> ViewModelSelectedCity, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelAllCoverage(ObservableField<Boolean> ViewModelAllCoverage, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelSelectedProvince(ObservableField<Area> ViewModelSelectedProvince, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelSelectedAreas(LiveData<List<Area>> ViewModelSelectedAreas, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking and clearing the flags in one locked step keeps any bits set by observers during the
    // updates below for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CoverageVm viewModel = mViewModel;
    String viewModelOnFailedGet;
    int viewModelCurrentStepGet;
    String viewModelSelectedCityName;
    boolean viewModelAllCoverageGet;
    boolean notViewModelAllCoverageGet;
    String viewModelSelectedProvinceName;
    boolean hasSelectedAreas;
    boolean noSelectedAreas;

    // 0x1fe is every bit except the included layout's; with none of those set, no value is read
    // and only the child bindings run.
    if ((dirtyFlags & 0x1feL) != 0) {
        // Each inner block tests its own bit plus 0x80 and 0x100. Example: a selectedCity change
        // alone gives 0x8, which matches only 0x188, so only the city name is re-read and only
        // addressInput is written.
        if ((dirtyFlags & 0x182L) != 0) {
            LiveData<String> viewModelOnFailed = null;
            if (viewModel != null) {
                // read viewModel.onFailed
                viewModelOnFailed = viewModel.getOnFailed();
            }
            // Registering under id 1 moves the observer to the current view model's LiveData, or
            // drops it when that is null.
            updateLiveDataRegistration(1, viewModelOnFailed);
            if (viewModelOnFailed != null) {
                // read viewModel.onFailed.getValue()
                viewModelOnFailedGet = viewModelOnFailed.getValue();
            } else {
                viewModelOnFailedGet = null;
            }
        } else {
            viewModelOnFailedGet = null;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ObservableField<Integer> viewModelCurrentStep = null;
            if (viewModel != null) {
                // read viewModel.currentStep
                viewModelCurrentStep = viewModel.currentStep;
            }
            // A null field or null value unboxes to 0 below.
            updateRegistration(2, viewModelCurrentStep);
            // read viewModel.currentStep.get()
            viewModelCurrentStepGet = ViewDataBinding.safeUnbox(viewModelCurrentStep != null ? viewModelCurrentStep.get() : null);
        } else {
            viewModelCurrentStepGet = 0;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ObservableField<Area> viewModelSelectedCity = null;
            if (viewModel != null) {
                // read viewModel.selectedCity
                viewModelSelectedCity = viewModel.selectedCity;
            }
            updateRegistration(3, viewModelSelectedCity);
            Area viewModelSelectedCityGet = null;
            if (viewModelSelectedCity != null) {
                // read viewModel.selectedCity.get()
                viewModelSelectedCityGet = viewModelSelectedCity.get();
            }
            // No city field or no selected city gives null text for addressInput.
            if (viewModelSelectedCityGet != null) {
                // read viewModel.selectedCity.get().getName()
                viewModelSelectedCityName = viewModelSelectedCityGet.getName();
            } else {
                viewModelSelectedCityName = null;
            }
        } else {
            viewModelSelectedCityName = null;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ObservableField<Boolean> viewModelAllCoverage = null;
            if (viewModel != null) {
                // read viewModel.allCoverage
                viewModelAllCoverage = viewModel.allCoverage;
            }
            // A null field or value counts as false, so the switch is off and the header and
            // content are shown.
            updateRegistration(4, viewModelAllCoverage);
            // read viewModel.allCoverage.get()
            viewModelAllCoverageGet = ViewDataBinding.safeUnbox(viewModelAllCoverage != null ? viewModelAllCoverage.get() : null);
            // read !viewModel.allCoverage.get()
            notViewModelAllCoverageGet = ViewDataBinding.safeUnbox(!viewModelAllCoverageGet);
        } else {
            viewModelAllCoverageGet = false;
            notViewModelAllCoverageGet = false;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ObservableField<Area> viewModelSelectedProvince = null;
            if (viewModel != null) {
                // read viewModel.selectedProvince
                viewModelSelectedProvince = viewModel.selectedProvince;
            }
            updateRegistration(5, viewModelSelectedProvince);
            Area viewModelSelectedProvinceGet = null;
            if (viewModelSelectedProvince != null) {
                // read viewModel.selectedProvince.get()
                viewModelSelectedProvinceGet = viewModelSelectedProvince.get();
            }
            if (viewModelSelectedProvinceGet != null) {
                // read viewModel.selectedProvince.get().getName()
                viewModelSelectedProvinceName = viewModelSelectedProvinceGet.getName();
            } else {
                viewModelSelectedProvinceName = null;
            }
        } else {
            viewModelSelectedProvinceName = null;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            LiveData<List<Area>> viewModelSelectedAreas = null;
            if (viewModel != null) {
                // read viewModel.selectedAreas
                viewModelSelectedAreas = viewModel.selectedAreas;
            }
            updateLiveDataRegistration(6, viewModelSelectedAreas);
            List<Area> viewModelSelectedAreasGet = null;
            if (viewModelSelectedAreas != null) {
                // read viewModel.selectedAreas.getValue()
                viewModelSelectedAreasGet = viewModelSelectedAreas.getValue();
            }
            // Example: a list of two areas gives size 2, so tagLayout shows and emptyText hides; a
            // null LiveData or null list keeps size 0 and shows only emptyText.
            int viewModelSelectedAreasSize = 0;
            if (viewModelSelectedAreasGet != null) {
                // read viewModel.selectedAreas.getValue().size()
                viewModelSelectedAreasSize = viewModelSelectedAreasGet.size();
            }
            hasSelectedAreas = viewModelSelectedAreasSize > 0;
            noSelectedAreas = viewModelSelectedAreasSize == 0;
        } else {
            noSelectedAreas = false;
            hasSelectedAreas = false;
        }
    } else {
        // These defaults never reach a view: every write below is guarded by a mask this branch
        // already found clear.
        viewModelOnFailedGet = null;
        viewModelCurrentStepGet = 0;
        viewModelSelectedProvinceName = null;
        viewModelAllCoverageGet = false;
        notViewModelAllCoverageGet = false;
        viewModelSelectedCityName = null;
        noSelectedAreas = false;
        hasSelectedAreas = false;
    }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, viewModelSelectedCityName);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipInput, viewModelSelectedProvinceName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewBindingAdapter.setVisible(this.tagLayout, hasSelectedAreas);
            ViewBindingAdapter.setVisible(this.emptyText, noSelectedAreas);
        }
        // The same failure text feeds both the included header layout and the no-data layout.
        if ((dirtyFlags & 0x182L) != 0) {
            this.includedLayout.setHeaderText(viewModelOnFailedGet);
            this.noDataLayout.setText(viewModelOnFailedGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindingAdapter.setDisplayedChild(this.flipper, viewModelCurrentStepGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelAllCoverageGet);
            ViewBindingAdapter.setVisible(this.listHeader, notViewModelAllCoverageGet);
            ViewBindingAdapter.setVisible(this.contentLayout, notViewModelAllCoverageGet);
        }
        // Listeners are installed only on a full invalidate; no OnCheckedChangeListener is passed,
        // and checkedListener receives the switch's changes.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
        // The children run last on every pass, including passes caused only by the included
        // layout's bit 0x1.
        executeBindingsOn(noDataLayout);
        executeBindingsOn(includedLayout);
    }
}
