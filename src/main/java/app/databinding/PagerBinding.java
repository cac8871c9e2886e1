/*
 * Binds an onboarding pager screen to a StepVm: nextLabel sets the next button's text, nextEnabled
 * controls whether the skip button is visible, and both buttons route clicks to onClick.
 * Observable changes set bits 0x1 and 0x2, setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings snapshots those bits, re-reads only what they call for and applies it. The click
 * handlers move the view model's step forward or back, then report the resulting page to
 * onStepChanged, and do nothing while no view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.eltemex.app.R;

import me.relex.circleindicator.CircleIndicator;

import app.binding.ViewBindingAdapter;
import app.callback.ItemClickListener;
import app.ui.vm.StepVm;

public class PagerBinding extends OnboardingBindingBase implements ItemClickListener.ClickHandler {
  /**
   * vp_main and indicator are found by id into slots 3 and 4; the buttons come from tagged slots 1
   * and 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_main, 3);
    sViewsWithIds.put(R.id.indicator, 4);
  }
  /**
   * Starts with all bits set until the constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;
  public final View.OnClickListener nextClickListener;
  public final View.OnClickListener skipClickListener;
  public PagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private PagerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 matches observer ids 0 for nextLabel and 1 for nextEnabled.
    super(bindingComponent, root, 2
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (CircleIndicator) bindings[4]
        , (ViewPager) bindings[3]
        );
    this.nextButton.setTag(null);
    this.skipButton.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // listeners
    nextClickListener = new ItemClickListener(this, 1);
    // The ids 1 and 2 given to the listeners here are the sourceId values onClick switches on.
    skipClickListener = new ItemClickListener(this, 2);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in both read masks and also triggers attaching the click listeners.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 7 is the only one accepted; other ids return false.
    if (7 == variableId) {
      setViewModel((StepVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(StepVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 is in both 0xd and 0xe, so a new view model re-reads the label and the enabled
        // state.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNextLabel((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelNextEnabled((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a whole-object change, marks the bit; the same holds for nextEnabled below.
   */
  private boolean onChangeViewModelNextLabel(ObservableField<String> ViewModelNextLabel, int fieldId) {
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
  private boolean onChangeViewModelNextEnabled(ObservableField<Boolean> ViewModelNextEnabled, int fieldId) {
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
  public void executeBindings() {
    // Flags are taken and cleared under the lock so bits set during this pass wait for the next
    // one.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String viewModelNextLabelGet = null;
    StepVm viewModel = mViewModel;
    boolean viewModelNextEnabledGetBooleanValue = false;
    ObservableField<Boolean> viewModelNextEnabled = null;
    ObservableField<String> viewModelNextLabel = null;
    Boolean viewModelNextEnabledGet = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is label, view model or full, and 0xe is enabled, view model or full. Example: a
        // label change alone gives 0x1, so only the next button's text is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {



            if (viewModel != null) {
                // read viewModel.nextLabel
                viewModelNextLabel = viewModel.nextLabel;
            }
            // Registering under id 0 makes later label changes come back through
            // onChangeViewModelNextLabel.
            updateRegistration(0, viewModelNextLabel);


            if (viewModelNextLabel != null) {
                // read viewModel.nextLabel.get()
                viewModelNextLabelGet = viewModelNextLabel.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {



            if (viewModel != null) {
                // read viewModel.nextEnabled
                viewModelNextEnabled = viewModel.nextEnabled;
            }
            updateRegistration(1, viewModelNextEnabled);


            // A null field or value unboxes to false below, hiding the skip button.
            if (viewModelNextEnabled != null) {
                // read viewModel.nextEnabled.get()
                viewModelNextEnabledGet = viewModelNextEnabled.get();
            }


            // read viewModel.nextEnabled.get().booleanValue()
            viewModelNextEnabledGetBooleanValue = ViewDataBinding.safeUnbox(viewModelNextEnabledGet);
        }
    }
        // Click listeners go on only with a full invalidate, since the same listener objects are
        // kept for the binding's life.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nextButton.setOnClickListener(nextClickListener);
            this.skipButton.setOnClickListener(skipClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextLabelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setVisible(this.skipButton, viewModelNextEnabledGetBooleanValue);
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Case 1 belongs to the next button and case 2 to the skip button.
        switch(sourceId) {
            case 1: {
                // viewModel
                StepVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<Integer> viewModelCurrentPage = viewModel.step;
                    Integer viewModelCurrentPageGet = viewModelCurrentPage.get();
                    // A null step counts as page 0.
                    int page = viewModelCurrentPageGet == null ? 0 : viewModelCurrentPageGet;
                    // move forward, storing the page only while it stays below 3
                    if (page < 3 && ++page < 3) {
                        // Traces: page 0 stores 1 and page 1 stores 2. Page 2 increments to 3 but
                        // leaves step at 2, and page 3 or more is not incremented.
                        viewModelCurrentPage.set(page);
                    }
                    // Called whether or not step changed, so a press on page 2 reports 3.
                    viewModel.onStepChanged(page);
                }
                break;
            }
            case 2: {
                // viewModel
                StepVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<Integer> viewModelCurrentPage = viewModel.step;
                    Integer viewModelCurrentPageGet = viewModelCurrentPage.get();
                    int page = viewModelCurrentPageGet == null ? 0 : viewModelCurrentPageGet;
                    // This button moves back one page and stops at 0; from page 0 onStepChanged
                    // still receives 0.
                    if (page > 0) {
                        page--;
                        viewModelCurrentPage.set(page);
                    }
                    viewModel.onStepChanged(page);
                }
                break;
            }
        }
    }
}
