/*
 * Binds the location search screen to a LocationSearchVm with seven observable fields. Each field
 * is watched in its own slot and mapped to one dirty bit, with 0x80 for a new view model and 0x100
 * for a full rebind. onFieldChange sets the bit, and executeBindings later snapshots the bits,
 * re-reads only the fields whose masks match, re-registers their slots and pushes the values into
 * the views. Two InverseBindingListeners write typed text back into searchInput and query; they
 * are hooked up as text watchers only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

import app.binding.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.vm.LocationSearchVm;

public class SearchFragmentBinding extends InputFormBinding
{
    /**
     * Maps views that have no binding expressions, by id, to the array indices 7 to 9 that
     * mapBindings fills.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    // two-way binding: etInput text -> viewModel.searchInput
    public InverseBindingListener etInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and writes it into searchInput; with no view model or no
            // field, the edit is not stored.
            String text = TextViewBindingAdapter.getTextString(SearchFragmentBinding.this.etInput);
            LocationSearchVm viewModel = SearchFragmentBinding.this.mViewModel;
            final boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> searchInput = viewModel.searchInput;
                final boolean searchInputNotNull = searchInput != null;
                if (searchInputNotNull) {
                    // Setting the field fires slot 1 and a rebind that writes the same text back.
                    // TextViewBindingAdapter.setText skips text equal to what the view already
                    // shows, so this does not loop.
                    searchInput.set(text);
                }
            }
        }
    };
    // two-way binding: vSearch text -> viewModel.query
    public InverseBindingListener vSearchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Does the same write-back for vSearch into query, which in turn marks bit 0x4.
            String text = TextViewBindingAdapter.getTextString(SearchFragmentBinding.this.vSearch);
            LocationSearchVm viewModel = SearchFragmentBinding.this.mViewModel;
            final boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> query = viewModel.query;
                final boolean queryNotNull = query != null;
                if (queryNotNull) {
                    query.set(text);
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x100.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public final ViewFlipper flipper;
    public final RecyclerView rvAddresses;
    public final TextView tvEmptyResult;
    public final TextInputEditText vSearch;

    static {
        viewIds.put(R.id.map, 7);
        viewIds.put(R.id.toolbar, 8);
        viewIds.put(R.id.b_proceed, 9);
    }

    public SearchFragmentBinding(@Nullable final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        // Ten slots: indices 0 to 6 hold the tagged bound views, and 7 to 9 come from viewIds.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, null, viewIds));
    }

    private SearchFragmentBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // 7 is the number of observable slots, one per view model field. Indices 1 and 2 go to the
        // base class and are read back below as etInput and ivImage.
        super(_bindingComponent, _root, 7
                , (AppCompatButton) _bindings[9] // b_proceed
                , (TextInputEditText) _bindings[1]
                , (AppCompatImageView) _bindings[2]
                , (FragmentContainerView) _bindings[7] // map
                , (Toolbar) _bindings[8] // toolbar
        );
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.etInput.setTag(null);
        this.ivImage.setTag(null);
        ((RelativeLayout) _bindings[0]).setTag(null); // root
        this.flipper = (ViewFlipper) _bindings[3];
        this.flipper.setTag(null);
        this.rvAddresses = (RecyclerView) _bindings[4];
        this.rvAddresses.setTag(null);
        this.tvEmptyResult = (TextView) _bindings[5];
        this.tvEmptyResult.setTag(null);
        this.vSearch = (TextInputEditText) _bindings[6];
        this.vSearch.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so the next pass re-reads all fields
            // and also installs the text watchers.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean handled;
        switch (variableId) {
            // Variable id 7 is the view model. A value of another type throws ClassCastException,
            // and every other id returns false.
            case 7: {
                setViewModel((LocationSearchVm) object);
                handled = true;
                break;
            }
            default: {
                handled = false;
            }
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed;
        // Bits per slot: showClear 0x1, searchInput 0x2, query 0x4, hasResults 0x8, isBusy 0x10,
        // statusState 0x20, addressText 0x40; the view model bit is 0x80.
        switch (localFieldId) {
            case 0: {
                changed = onChangeViewModelShowClear((ObservableField<Boolean>) object, fieldId);
                break;
            }
            case 1: {
                changed = onChangeViewModelSearchInput((ObservableField<String>) object, fieldId);
                break;
            }
            case 2: {
                changed = onChangeViewModelQuery((ObservableField<String>) object, fieldId);
                break;
            }
            case 3: {
                changed = onChangeViewModelHasResults((ObservableField<Boolean>) object, fieldId);
                break;
            }
            case 4: {
                changed = onChangeViewModelIsBusy((ObservableField<Boolean>) object, fieldId);
                break;
            }
            case 5: {
                changed = onChangeViewModelStatusState((ObservableField<Integer>) object, fieldId);
                break;
            }
            case 6: {
                changed = onChangeViewModelAddressText((ObservableField<String>) object, fieldId);
                break;
            }
            default: {  changed = false; }
        }
        return changed;
    }

    /**
     * fieldId 0 is what ObservableField.set reports for a whole-value change. Only then is the
     * slot's bit set and true returned so a rebind is scheduled; any other fieldId returns false.
     */
    private boolean onChangeViewModelShowClear(ObservableField<Boolean> viewModelShowClear, final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return result;
    }
    private boolean onChangeViewModelSearchInput(ObservableField<String> viewModelSearchInput, final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return result;
    }
    private boolean onChangeViewModelQuery(ObservableField<String> viewModelQuery, final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return result;
    }
    /**
     * The handlers are declared out of slot order; this one is slot 6 with bit 0x40.
     */
    private boolean onChangeViewModelAddressText(ObservableField<String> viewModelAddressText, final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return result;
    }
    private boolean onChangeViewModelStatusState(ObservableField<Integer> viewModelStatusState, final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return result;
    }
    private boolean onChangeViewModelIsBusy(ObservableField<Boolean> viewModelIsBusy, final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return result;
    }
    private boolean onChangeViewModelHasResults(ObservableField<Boolean> viewModelHasResults, final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return result;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits and schedules another pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LocationSearchVm viewModel = mViewModel;
        boolean showClear;
        String searchInput;
        String query;
        boolean hasResults;
        boolean notBusy;
        int statusState;
        String addressText;
        int hasAddress;
        CoreListAdapter adapter;
        // 0x1ff covers the seven field bits, the view model bit and the full bit; when none is
        // set, every value takes its empty default below.
        if ((0x1ffL & flags) != 0L) {
            // Each mask joins one field's bit with 0x80 and 0x100. Example: a new view model sets
            // only 0x80, which matches all seven masks, so every field is re-read and its slot
            // re-registered on the new model.
            if ((flags & 0x181L) != 0L) {
                ObservableField showClearField;
                if (viewModel != null) {
                    showClearField = viewModel.showClear;
                } else {
                    showClearField = null;
                }
                // updateRegistration moves slot 0's observer to this field and drops the old one;
                // a null field leaves the slot unregistered.
                updateRegistration(0, showClearField);
                // safeUnbox turns a null Boolean into false.
                showClear = ViewDataBinding.safeUnbox(showClearField != null ? (Boolean) showClearField.get() : null);
            } else {
                showClear = false;
            }
            if ((flags & 0x182L) != 0L) {
                ObservableField searchInputField;
                if (viewModel != null) {
                    searchInputField = viewModel.searchInput;
                } else {
                    searchInputField = null;
                }
                updateRegistration(1, searchInputField);
                if (searchInputField != null) {
                    searchInput = (String) searchInputField.get();
                } else {
                    searchInput = null;
                }
            } else {
                searchInput = null;
            }
            if ((flags & 0x184L) != 0L) {
                ObservableField queryField;
                if (viewModel != null) {
                    queryField = viewModel.query;
                } else {
                    queryField = null;
                }
                updateRegistration(2, queryField);
                if (queryField != null) {
                    query = (String) queryField.get();
                } else {
                    query = null;
                }
            } else {
                query = null;
            }
            if ((flags & 0x188L) != 0L) {
                ObservableField hasResultsField;
                if (viewModel != null) {
                    hasResultsField = viewModel.hasResults;
                } else {
                    hasResultsField = null;
                }
                updateRegistration(3, hasResultsField);
                hasResults = ViewDataBinding.safeUnbox(hasResultsField != null ? (Boolean) hasResultsField.get() : null);
            } else {
                hasResults = false;
            }
            if ((flags & 0x190L) != 0L) {
                ObservableField isBusyField;
                if (viewModel != null) {
                    isBusyField = viewModel.isBusy;
                } else {
                    isBusyField = null;
                }
                updateRegistration(4, isBusyField);
                // The value is negated after unboxing, so a null busy value makes notBusy true.
                notBusy = !ViewDataBinding.safeUnbox(isBusyField != null ? (Boolean) isBusyField.get() : null);
            } else {
                notBusy = false;
            }
            if ((flags & 0x1a0L) != 0L) {
                ObservableField statusStateField;
                if (viewModel != null) {
                    statusStateField = viewModel.statusState;
                } else {
                    statusStateField = null;
                }
                updateRegistration(5, statusStateField);
                // A null status unboxes to 0.
                statusState = ViewDataBinding.safeUnbox(statusStateField != null ? (Integer) statusStateField.get() : null);
            } else {
                statusState = 0;
            }
            // 0x1c0 joins the address bit 0x40 with 0x80 and 0x100.
            long addressFlags = flags & 0x1c0L;
            if (addressFlags != 0L) {
                ObservableField addressTextField;
                if (viewModel != null) {
                    addressTextField = viewModel.addressText;
                } else {
                    addressTextField = null;
                }
                updateRegistration(6, addressTextField);
                if (addressTextField != null) {
                    addressText = (String) addressTextField.get();
                } else {
                    addressText = null;
                }
                // Both null and "" count as no address, so either falls back to the message.
                if (addressText != null && !"".equals(addressText)) {
                    hasAddress = 1;
                } else {
                    hasAddress = 0;
                }
                if (addressFlags != 0L) {
                    flags |= hasAddress != 0 ? 1024L : 512L;
                }
            } else {
                addressText = null;
                hasAddress = 0;
            }
            // adapter is a plain field with no slot, so it is read again only when the view model
            // is replaced or on a full rebind.
            adapter = (flags & 0x180L) != 0L && viewModel != null ? viewModel.adapter : null;
        } else {
            // Nothing relevant is dirty here. These defaults are never written to views, because
            // every write below is guarded by a mask inside 0x1ff.
            adapter = null;
            showClear = false;
            searchInput = null;
            query = null;
            hasResults = false;
            addressText = null;
            notBusy = false;
            statusState = 0;
            hasAddress = 0;
        }
        // Example: an addressText of "" gives hasAddress 0, so tvEmptyResult shows the
        // message_set_location string, while "abc" is shown as is.
        long addressDirty = 0x1c0L & flags;
        if (addressDirty != 0L) {
            // an empty address falls back to the "set location" message
            if (hasAddress == 0) {
                // The string comes from tvEmptyResult's resources, so it follows that view's
                // configuration.
                addressText = tvEmptyResult.getResources().getString(R.string.message_set_location);
            }
        } else {
            addressText = null;
        }
        if ((0x182L & flags) != 0L) {
            // Written only when searchInput, the view model or the full bit is dirty.
            TextViewBindingAdapter.setText(etInput, searchInput);
        }
        if ((0x100L & flags) != 0L) {
            // Installed only on a full rebind. The three null arguments leave the before, on and
            // after text-change callbacks unset, and the inverse listener fires on each text
            // change.
            TextViewBindingAdapter.setTextWatcher(etInput, null, null, null, etInputTextListener);
            TextViewBindingAdapter.setTextWatcher(vSearch, null, null, null, vSearchTextListener);
        }
        if ((0x181L & flags) != 0L) {
            ViewBindingAdapter.setVisible(ivImage, showClear);
        }
        if ((flags & 0x1a0L) != 0L) {
            // statusState, which is 0 when null, is handed to the app's setDisplayedChild adapter
            // for the flipper.
            ViewBindingAdapter.setDisplayedChild(flipper, statusState);
        }
        if ((flags & 0x188L) != 0L) {
            // The flipper's visibility is set separately, from hasResults.
            ViewBindingAdapter.setVisible(flipper, hasResults);
        }
        if ((flags & 0x180L) != 0L) {
            ViewBindingAdapter.setAdapter(rvAddresses, adapter, true);
        }
        if (addressDirty != 0L) {
            // Receives either the real address or the fallback message.
            TextViewBindingAdapter.setText(tvEmptyResult, addressText);
        }
        if ((0x184L & flags) != 0L) {
            TextViewBindingAdapter.setText(vSearch, query);
        }
        if ((flags & 0x190L) != 0L) {
            // vSearch's visibility follows notBusy.
            ViewBindingAdapter.setVisible(vSearch, notBusy);
        }
    }

    @Override
    public void setViewModel(final LocationSearchVm ViewModel) {
        // mViewModel is written outside the lock. 0x80 then makes the next pass re-read every
        // field from the new model and re-register all seven slots, and notify id 7 matches the id
        // setVariable accepts.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
