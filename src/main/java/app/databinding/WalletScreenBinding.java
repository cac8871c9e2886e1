/*
 * Binds a WithdrawsVm to a wallet screen. The user's role, tested as equal to "MITRA", picks the
 * button tints, text colors and action label, and which toolbar and footer show. Balance,
 * withdrawn total, last-updated text, load state, total pages, emptiness and the onFailed message
 * each drive their own views. Each of the seven observed values, the view model and invalidateAll
 * owns one bit of mDirtyFlags; executeBindings snapshots and clears the bits under the lock, reads
 * only the values whose mask matches, then writes views in a second phase. The flipper switches
 * between the list and the included no-data and failed layouts, which share the lifecycle owner
 * and are executed at the end of each pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.vm.WithdrawsVm;
import app.util.PriceFormatter;
import app.util.SingleLiveEvent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.eltemex.app.BR;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.User;

/**
 * Dirty bits are 0x1 balance, 0x2 lastUpdated, 0x4 onFailed, 0x8 loadState, 0x10 totalPages, 0x20
 * withdrawnTotal, 0x40 isEmpty, 0x80 view model and 0x100 full invalidation. Each value's mask is
 * its own bit plus 0x180, so a new view model or invalidateAll refreshes it too.
 */
@SuppressWarnings("unchecked")
public class WalletScreenBinding extends RefreshBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings gets 27 slots; the flipper at index 13 holds the no-data and failed includes,
    // whose bindings land at indices 23 and 24.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    sIncludes.setIncludes(
        13,
        new String[] {"layout_no_data", "layout_failed"},
        new int[] {23, 24},
        new int[] {R.layout.layout_no_data, R.layout.layout_failed});
    // The scroll view and progress shimmer are found by id at indices 25 and 26 and are passed to
    // the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView2, 25);
    sViewsWithIds.put(R.id.progress, 26);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
   * the first pass.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final TextLayoutBinding noDataLayout;

  @NonNull
  public final HeaderTextBinding failedLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView amountText;

  public WalletScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once into a 27-entry array indexed as in sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private WalletScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observable slots, matching onFieldChange cases 0 to 6. The other
    // arguments are base-class views, including the SwipeRefreshLayout root at index 0 and the two
    // toolbars at indices 1 and 2.
    super(bindingComponent, root, 7
        , (Button) bindings[11], (AppCompatButton) bindings[5], (Button) bindings[10], (ShimmerFrameLayout) bindings[26], (NestedScrollView) bindings[25], (SwipeRefreshLayout) bindings[0], (TextView) bindings[4], (Toolbar) bindings[1], (Toolbar) bindings[2]
        );
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    this.contentLayout = (LinearLayout) bindings[12];
    this.contentLayout.setTag(null);
    this.flipper = (ViewFlipper) bindings[13];
    this.flipper.setTag(null);
    this.noDataLayout = (TextLayoutBinding) bindings[23];
    setContainedBinding(this.noDataLayout);
    this.failedLayout = (HeaderTextBinding) bindings[24];
    setContainedBinding(this.failedLayout);
    this.recyclerView = (RecyclerView) bindings[14];
    this.recyclerView.setTag(null);
    ((LinearLayout) bindings[15]).setTag(null);
    // Entries 16 through 22 may be null, so each is passed to ItemRootBinding.bindFirst only when
    // present.
    if (bindings[16] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[16]);
    }
    if (bindings[17] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[17]);
    }
    if (bindings[18] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[18]);
    }
    if (bindings[19] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[19]);
    }
    if (bindings[20] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[20]);
    }
    if (bindings[21] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[21]);
    }
    if (bindings[22] != null) {
      ItemRootBinding.bindFirst((android.view.View) bindings[22]);
    }
    this.actionLabel = (TextView) bindings[3];
    this.actionLabel.setTag(null);
    this.totalText = (TextView) bindings[6];
    this.totalText.setTag(null);
    this.titleText = (TextView) bindings[7];
    this.titleText.setTag(null);
    this.footerLayout = (LinearLayout) bindings[8];
    this.footerLayout.setTag(null);
    this.amountText = (TextView) bindings[9];
    this.amountText.setTag(null);
    // Views held by the base class also have their mapping tags cleared here.
    this.refreshLayout.setTag(null);
    this.messageText.setTag(null);
    this.toolbar.setTag(null);
    this.toolbarWhite.setTag(null);
    // Links the root view to this binding; invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x100 is in every mask, and it is the only bit that sets the
        // list divider.
        mDirtyFlags = 0x100L;
    }
    // Included layouts keep their own dirty state, so they are invalidated separately.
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
    // Id 7 is the view model; any other id returns false.
    if (7 == variableId) {
      setViewModel((WithdrawsVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WithdrawsVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x80 is in 0x180 and in every value mask, so a new view model re-reads every value and
      // moves each listener to the new sources.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData sources such as onFailed are observed only while a lifecycle owner is set, so both
    // included layouts receive the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    noDataLayout.setLifecycleOwner(lifecycleOwner);
    failedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings; a true result makes the
    // library request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBalance((ObservableField<Long>) object, fieldId);
      case 1 :
        return onChangeViewModelLastUpdated((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelOnFailed((SingleLiveEvent) object, fieldId);
      case 3 :
        return onChangeViewModelLoadState((ObservableField<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelTotalPages((ObservableField<Integer>) object, fieldId);
      case 5 :
        return onChangeViewModelWithdrawnTotal((ObservableField<Long>) object, fieldId);
      case 6 :
        return onChangeViewModelIsEmpty((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBalance(ObservableField<Long> ViewModelBalance, int fieldId) {
    // Only whole-object notices (BR._all), which ObservableField.set sends, dirty the binding;
    // other property ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLastUpdated(ObservableField<String> ViewModelLastUpdated, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * A new onFailed value sets 0x4, which matches mask 0x184, so only the two included layouts'
   * texts are rewritten.
   */
  private boolean onChangeViewModelOnFailed(SingleLiveEvent ViewModelOnFailed, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadState(ObservableField<Integer> ViewModelLoadState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTotalPages(ObservableField<Integer> ViewModelTotalPages, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWithdrawnTotal(ObservableField<Long> ViewModelWithdrawnTotal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEmpty(ObservableField<Boolean> ViewModelIsEmpty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    WithdrawsVm viewModel = mViewModel;
    boolean viewModelUserRoleMITRA = false;
    boolean viewModelUserRoleNotMITRA = false;
    CoreListAdapter viewModelListAdapter = null;
    int primaryButtonTint = 0;
    int secondaryButtonTint = 0;
    int tertiaryButtonTint = 0;
    int messageTextColor = 0;
    int amountTextColor = 0;
    int actionLabelColor = 0;
    String actionLabelText = null;
    ObservableField<Long> viewModelBalance = null;
    String viewModelBalanceGet = null;
    ObservableField<String> viewModelLastUpdated = null;
    String viewModelLastUpdatedGet = null;
    LiveData viewModelOnFailed = null;
    String viewModelOnFailedGet = null;
    ObservableField<Integer> viewModelLoadState = null;
    int viewModelLoadStateGet = 0;
    ObservableField<Integer> viewModelTotalPages = null;
    Integer viewModelTotalPagesGet = null;
    String totalTextValue = null;
    boolean viewModelTotalPagesPositive = false;
    ObservableField<Long> viewModelWithdrawnTotal = null;
    String viewModelWithdrawnTotalGet = null;
    ObservableField<Boolean> viewModelIsEmpty = null;
    boolean viewModelIsEmptyNot = false;

    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets its
      // bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1ff covers every bit in use, so the whole read phase is skipped when none is set.
    if ((dirtyFlags & 0x1ffL) != 0) {
        // The user and list adapter are plain reads, not observed, so a role change shows only
        // after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x180L) != 0) {
            // Intrinsics.areEqual compares null-safely, so a missing view model, user or role
            // counts as not "MITRA" and takes the primary-color branch.
            if (viewModel != null) {
                // read viewModel.user
                User viewModelUser = viewModel.user;
                // read viewModel.user.role == "MITRA"
                viewModelUserRoleMITRA = Intrinsics.areEqual(viewModelUser == null ? null : viewModelUser.getRole(), "MITRA");
                // read viewModel.listAdapter
                viewModelListAdapter = viewModel.listAdapter;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                // Records the chosen branch as extra bits in the local dirtyFlags copy only;
                // mDirtyFlags, already cleared, is not touched.
                if (viewModelUserRoleMITRA) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }

            // partner accounts use the partner color, everyone else the primary colors
            primaryButtonTint = viewModelUserRoleMITRA ? ViewDataBinding.getColorFromResource(primaryButton, R.color.colorPartners) : ViewDataBinding.getColorFromResource(primaryButton, R.color.colorPrimaryDark);
            messageTextColor = viewModelUserRoleMITRA ? ViewDataBinding.getColorFromResource(messageText, R.color.colorPartners) : ViewDataBinding.getColorFromResource(messageText, R.color.colorPrimaryDark);
            viewModelUserRoleNotMITRA = !viewModelUserRoleMITRA;
            amountTextColor = viewModelUserRoleMITRA ? ViewDataBinding.getColorFromResource(amountText, R.color.colorPartners) : ViewDataBinding.getColorFromResource(amountText, R.color.colorPrimaryDark);
            tertiaryButtonTint = viewModelUserRoleMITRA ? ViewDataBinding.getColorFromResource(tertiaryButton, R.color.colorPartners) : ViewDataBinding.getColorFromResource(tertiaryButton, R.color.colorPrimaryDark);
            // The secondary button is the one case where the non-"MITRA" color is colorPrimary
            // instead of colorPrimaryDark.
            secondaryButtonTint = viewModelUserRoleMITRA ? ViewDataBinding.getColorFromResource(secondaryButton, R.color.colorPartners) : ViewDataBinding.getColorFromResource(secondaryButton, R.color.colorPrimary);
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModelUserRoleNotMITRA) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
            }

            // For example, role "MITRA" gives white text reading label_balance; any other role, or
            // none, gives R.color.text reading label_withdraw.
            actionLabelColor = ViewDataBinding.getColorFromResource(actionLabel, viewModelUserRoleNotMITRA ? R.color.text : R.color.white);
            actionLabelText = actionLabel.getResources().getString(viewModelUserRoleNotMITRA ? R.string.label_withdraw : R.string.label_balance);
        }
        // The balance goes through PriceFormatter.format; with no view model or no field, that
        // call receives null.
        if ((dirtyFlags & 0x181L) != 0) {

            if (viewModel != null) {
              // read viewModel.balance
              viewModelBalance = viewModel.balance;
            }
            updateRegistration(0, viewModelBalance);

            // read PriceFormatter.format(viewModel.balance.get())
            viewModelBalanceGet = PriceFormatter.format(viewModelBalance != null ? viewModelBalance.get() : null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            if (viewModel != null) {
              // read viewModel.lastUpdated
              viewModelLastUpdated = viewModel.lastUpdated;
            }
            updateRegistration(1, viewModelLastUpdated);
            // lastUpdated is used as is, so titleText gets null when the field or view model is
            // missing.
            if (viewModelLastUpdated != null) {
              // read viewModel.lastUpdated.get()
              viewModelLastUpdatedGet = viewModelLastUpdated.get();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            if (viewModel != null) {
              // read viewModel.onFailed
              viewModelOnFailed = viewModel.getOnFailed();
            }
            // LiveData registration, which takes effect only once a lifecycle owner is set.
            updateLiveDataRegistration(2, viewModelOnFailed);


            // The value is cast to String and stays null without a view model or LiveData.
            if (viewModelOnFailed != null) {
              // read viewModel.onFailed.getValue()
              viewModelOnFailedGet = (String) viewModelOnFailed.getValue();
            }
        }
        // A null loadState unboxes to 0, so the flipper then shows its first child.
        if ((dirtyFlags & 0x188L) != 0) {

            if (viewModel != null) {
              // read viewModel.loadState
              viewModelLoadState = viewModel.loadState;
            }
            updateRegistration(3, viewModelLoadState);

            // read safeUnbox(viewModel.loadState.get())
            viewModelLoadStateGet = ViewDataBinding.safeUnbox(viewModelLoadState != null ? viewModelLoadState.get() : null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            if (viewModel != null) {
              // read viewModel.totalPages
              viewModelTotalPages = viewModel.totalPages;
            }
            updateRegistration(4, viewModelTotalPages);
            if (viewModelTotalPages != null) {
              // read viewModel.totalPages.get()
              viewModelTotalPagesGet = viewModelTotalPages.get();
            }

            // The resource is formatted with the boxed value, while visibility uses the unboxed
            // one. For example, totalPages 3 formats with 3 and 3 > 0 shows totalText; a null
            // value unboxes to 0 and hides it.
            int viewModelTotalPagesInt = ViewDataBinding.safeUnbox(viewModelTotalPagesGet);
            // read totalText.getResources().getString(R.string.value_transaction_total, viewModel.totalPages.get())
            totalTextValue = totalText.getResources().getString(R.string.value_transaction_total, viewModelTotalPagesGet);
            // read safeUnbox(viewModel.totalPages.get()) > 0
            viewModelTotalPagesPositive = viewModelTotalPagesInt > 0;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            if (viewModel != null) {
              // read viewModel.withdrawnTotal
              viewModelWithdrawnTotal = viewModel.withdrawnTotal;
            }
            updateRegistration(5, viewModelWithdrawnTotal);

            // read PriceFormatter.format(viewModel.withdrawnTotal.get())
            viewModelWithdrawnTotalGet = PriceFormatter.format(viewModelWithdrawnTotal != null ? viewModelWithdrawnTotal.get() : null);
        }
        // A null isEmpty unboxes to false, and its negation is true, so contentLayout stays
        // visible when the value is unknown.
        if ((dirtyFlags & 0x1c0L) != 0) {

            if (viewModel != null) {
              // read viewModel.isEmpty
              viewModelIsEmpty = viewModel.isEmpty;
            }
            updateRegistration(6, viewModelIsEmpty);

            // read !(safeUnbox(viewModel.isEmpty.get()))
            viewModelIsEmptyNot = !ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.get() : null);
        }
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // setBackgroundTintList needs API 21, so on older builds the tints computed above are not
        // applied.
        if (getBuildSdkInt() >= 21) {

            this.primaryButton.setBackgroundTintList(ColorStateList.valueOf(primaryButtonTint));
            this.secondaryButton.setBackgroundTintList(ColorStateList.valueOf(secondaryButtonTint));
            this.tertiaryButton.setBackgroundTintList(ColorStateList.valueOf(tertiaryButtonTint));
        }
    }
    // All role-driven writes run together. The footer and white toolbar show only for "MITRA", and
    // the plain toolbar only otherwise, so exactly one toolbar is visible.
    if ((dirtyFlags & 0x180L) != 0) {
        ViewBindingAdapter.setAdapter(this.recyclerView, viewModelListAdapter, true);
        TextViewBindingAdapter.setText(this.actionLabel, actionLabelText);
        this.actionLabel.setTextColor(actionLabelColor);
        ViewBindingAdapter.setVisible(this.footerLayout, viewModelUserRoleMITRA);
        this.amountText.setTextColor(amountTextColor);
        this.messageText.setTextColor(messageTextColor);
        ViewBindingAdapter.setVisible(this.toolbar, viewModelUserRoleNotMITRA);
        ViewBindingAdapter.setVisible(this.toolbarWhite, viewModelUserRoleMITRA);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        ViewBindingAdapter.setVisible(this.contentLayout, viewModelIsEmptyNot);
    }
    // The flipper child index is the unboxed loadState.
    if ((dirtyFlags & 0x188L) != 0) {
        ViewBindingAdapter.setDisplayedChild(this.flipper, viewModelLoadStateGet);
    }
    // The same failure message feeds the no-data text and the failed header.
    if ((dirtyFlags & 0x184L) != 0) {
        this.noDataLayout.setText(viewModelOnFailedGet);
        this.failedLayout.setHeaderText(viewModelOnFailedGet);
    }
    // The divider drawable depends on no view-model value, so it is set only during a full
    // invalidation.
    if ((dirtyFlags & 0x100L) != 0) {
        ViewBindingAdapter.setDivider(this.recyclerView, AppCompatResources.getDrawable(this.recyclerView.getContext(), R.drawable.divider_content));
    }
    // totalText gets both its formatted text and its visibility from the same totalPages read.
    if ((dirtyFlags & 0x190L) != 0) {
        TextViewBindingAdapter.setText(this.totalText, totalTextValue);
        ViewBindingAdapter.setVisible(this.totalText, viewModelTotalPagesPositive);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelLastUpdatedGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        TextViewBindingAdapter.setText(this.amountText, viewModelWithdrawnTotalGet);
    }
    // messageText shows the formatted balance, with the role-based color applied above.
    if ((dirtyFlags & 0x181L) != 0) {
        TextViewBindingAdapter.setText(this.messageText, viewModelBalanceGet);
    }
    // Included bindings run last, so the text set above is applied in this same pass.
    executeBindingsOn(noDataLayout);
    executeBindingsOn(failedLayout);
  }
}
