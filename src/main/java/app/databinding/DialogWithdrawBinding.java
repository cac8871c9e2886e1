/*
 * Binds the withdraw dialog to a WithdrawDialogVm through a two-way seek bar. The view model's
 * status field sets the bar's progress and, via PriceFormatter.format, the value text. Dragging
 * the bar writes the progress back into status through progressListener. The view model's isAgent
 * picks the primary button's tint, and its page sets the bar's maximum. Dirty bits are 0x1 for
 * status, 0x2 for the view model and 0x4 for everything. executeBindings clears them and updates
 * the views each mask covers.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;

import app.util.PriceFormatter;
import app.ui.vm.WithdrawDialogVm;
import app.binding.ViewBindingAdapter;

public class DialogWithdrawBinding extends BaseProgressBinding {
  /**
   * Inverse listener: copies the bar's progress into viewModel.status and does nothing if the view
   * model or status is null. The set fires the field's callback, which marks bit 0x1 and schedules
   * a rebind.
   */
  public InverseBindingListener progressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = seekBar.getProgress();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.status != null
            boolean viewModelStatusJavaLangObjectNull = false;
            // viewModel.status
            ObservableField<Integer> viewModelStatus = null;
            // viewModel
            WithdrawDialogVm viewModel = DialogWithdrawBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStatus = viewModel.status;

                viewModelStatusJavaLangObjectNull = (viewModelStatus) != (null);
                if (viewModelStatusJavaLangObjectNull) {




                    viewModelStatus.set(((int) (callbackArg_0)));
                }
            }
        }
    };

  /**
   * All bits stay set until the constructor's invalidateAll sets 0x4.
   */
  public long mDirtyFlags = -1L;

  public final TextView valueText;

  public DialogWithdrawBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots: 0 the root layout, 1 the amount field, 2 the seek bar, 3 the value text and 4 the
    // primary button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }
  private DialogWithdrawBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local field id, 0, for the status observable.
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[4]
        , (TextInputEditText) bindings[1]
        , (SeekBar) bindings[2]
        );
    this.primaryButton.setTag(null);
    this.etAmount.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.valueText = (TextView) bindings[3];
    this.valueText.setTag(null);
    this.seekBar.setTag(null);
    // Ties this binding to the root view so it can be found from it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone reaches every update block: each mask tested includes it, and the enabled
        // state and seek bar listener are set only under it.
        mDirtyFlags = 0x4L;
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
    if (7 == variableId) {
      setViewModel((WithdrawDialogVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(WithdrawDialogVm ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // A new view model re-reads status (0x7) as well as isAgent and page (0x6).
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStatus((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStatus(ObservableField<Integer> ViewModelStatus, int fieldId) {
    // fieldId 0 is a whole-value change of status. It marks 0x1, which only the 0x7 blocks test,
    // so a drag updates the text and progress but not the tint or the maximum.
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

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Bits are taken and cleared under the lock, so changes made during the pass trigger a new
        // one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    WithdrawDialogVm viewModel = this.viewModel;
    boolean viewModelIsAgent = false;
    int viewModelIsAgentColor = 0;
    int viewModelStatusProgress;
    String viewModelStatusFormatted;
    int viewModelPage;

    if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Integer> viewModelStatus = null;
            if (viewModel != null) {
                // read viewModel.status
                viewModelStatus = viewModel.status;
            }
            // Watches the current view model's status as field 0, in place of any earlier one.
            updateRegistration(0, viewModelStatus);

            Integer viewModelStatusGet = null;
            if (viewModelStatus != null) {
                // read viewModel.status.get()
                viewModelStatusGet = viewModelStatus.get();
            }

            // A null status gives progress 0 and is passed to PriceFormatter.format as null.
            viewModelStatusProgress = ViewDataBinding.safeUnbox(viewModelStatusGet);
                // read PriceFormatter.format(viewModel.status.get())
                viewModelStatusFormatted = PriceFormatter.format(viewModelStatusGet);
    if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, page falls to 0 and isAgent stays false, so the bar's
                // maximum is 0 and colorPrimary is used.
                if (viewModel != null) {
                    // read viewModel.isAgent
                    viewModelIsAgent = viewModel.isAgent;
                    // read viewModel.page
                    viewModelPage = viewModel.page;
                } else {
                    viewModelPage = 0;
                }
        if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsAgent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }


            // read viewModel.isAgent ? @color/colorPartners : @color/colorPrimary
            viewModelIsAgentColor = getColorFromResource(primaryButton, viewModelIsAgent ? R.color.colorPartners : R.color.colorPrimary);
    } else {
            viewModelPage = 0;
    }
    } else {
        viewModelPage = 0;
        viewModelStatusProgress = 0;
        viewModelStatusFormatted = null;
    }
        if ((dirtyFlags & 0x6L) != 0) {
            // View.setBackgroundTintList exists from API 21, so older devices keep the button's
            // default background. The colour is colorPartners for agents and colorPrimary
            // otherwise.
            if (getBuildSdkInt() >= 21) {
                this.primaryButton.setBackgroundTintList(ColorStateList.valueOf(viewModelIsAgentColor));
            }
            // The bar's maximum is the page value. ProgressBar then clamps progress to the range 0
            // to page.
            this.seekBar.setMax(viewModelPage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on a full invalidate are the amount field enabled and the seek bar listener
            // attached.
            ViewBindingAdapter.setEnabled(this.etAmount, true);
            SeekBar bar = this.seekBar;
            InverseBindingListener listener = progressListener;
            if (listener == null) {
                bar.setOnSeekBarChangeListener(null);
            } else {
                // The data-binding SeekBar adapter calls progressListener on each progress change.
                androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(bar, null, null, null, listener);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelStatusFormatted);
            SeekBar bar = this.seekBar;
            // Only differing values are pushed, so progress that came from a drag is not set back
            // onto the bar.
            if (viewModelStatusProgress != bar.getProgress()) {
                bar.setProgress(viewModelStatusProgress);
            }
        }
    }
}
