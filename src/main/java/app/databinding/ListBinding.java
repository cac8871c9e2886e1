/*
 * Binds a list screen to a PaymentMethodVm. The model's selectedIndex picks the flipper child, its
 * title becomes the button text, its adapter goes to the recycler view, and its onFailed live
 * value is shown in titleText. Observers report changes through onFieldChange, which sets one
 * dirty bit per source. setViewModel and invalidateAll also set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock and rewrites only the views whose
 * bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.vm.PaymentMethodVm;
import app.util.SingleLiveEvent;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

import app.binding.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListBinding extends ButtonScrollBinding
{
	public final RecyclerView recyclerView;
	public final TextView titleText;
	public final ViewFlipper viewFlipper;
	/**
	 * Bitmask of pending updates: 1 selectedIndex, 2 title, 4 onFailed, 8 new view model, 16 full
	 * refresh. It starts at -1, so every bit is set until the constructor's invalidateAll resets
	 * it to 16.
	 */
	public long dirtyFlags = -1L;

	public ListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		// mapBindings collects 5 views of the layout into an array indexed by binding slot, which
		// the private constructor unpacks.
		this(bindingComponent, view,
			ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
	}

	private ListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
						Object[] views)
	{
		// Slot 4 is the button and slot 0 the scroll view, both handed to the base class. The 3 is
		// the number of observables this binding can register, slots 0 to 2 in onFieldChange.
		super(bindingComponent, view, 3
			, (AppCompatButton) views[4]
			, (NestedScrollView) views[0]);
		this.button.setTag(null);
		this.viewFlipper = (ViewFlipper) views[1];
		this.viewFlipper.setTag(null);
		this.recyclerView = (RecyclerView) views[2];
		this.recyclerView.setTag(null);
		this.titleText = (TextView) views[3];
		this.titleText.setTag(null);
		this.scrollView.setTag(null);
		// Stores this binding on the root view under R.id.dataBinding so it can be found from the
		// view.
		view.setTag(R.id.dataBinding, this);
		// Marks everything dirty so the first executeBindings fills every view.
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int index, Object observable, int flag) {
		// index is the slot passed to updateRegistration in executeBindings: 0 selectedIndex, 1
		// title, 2 onFailed. Any other slot reports no change.
		switch (index) {
		case 0:
			return this.selectedIndex(
				(androidx.databinding.ObservableField) observable, flag);
		case 1:
			return this.title((androidx.databinding.ObservableField) observable, flag);
		case 2:
			return this.onFailed((SingleLiveEvent) observable, flag);
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long flags;
		String buttonText;
		CoreListAdapter adapter;
		String onFailedText;
		int selectedIndexValue;
		// Copying and clearing under the lock means a change that arrives during binding sets a
		// fresh bit for the next pass instead of being wiped.
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		PaymentMethodVm viewModel = this.viewModel;
		// 31 covers all five bits. Each sub-mask joins one source bit with 8 and 16, for example
		// 25 = 16 | 8 | 1, so a new model or a full refresh reloads every value.
		if ((flags & 31L) != 0) {
			if ((flags & 25L) != 0) {
				androidx.databinding.ObservableField selectedIndex = viewModel != null
					? viewModel.selectedIndex : null;
				// Re-registering slot 0 moves the observer to the current field, or drops it when
				// the field is null, so later changes arrive as index 0.
				this.updateRegistration(0, selectedIndex);
				// safeUnbox turns a missing model, field or value into 0, which selects the
				// flipper's first child.
				selectedIndexValue = ViewDataBinding.safeUnbox(
					selectedIndex != null ? (Integer) selectedIndex.get()
										  : null);
			}
			else {
				selectedIndexValue = 0;
			}
			if ((flags & 26L) != 0) {
				androidx.databinding.ObservableField title = viewModel != null
					? viewModel.title : null;
				this.updateRegistration(1, title);
				buttonText = title != null ? (String) title.get() : null;
			}
			else {
				buttonText = null;
			}
			if ((flags & 24L) != 0) {
				adapter = viewModel != null ? viewModel.adapter : null;
			}
			else {
				adapter = null;
			}
			if ((flags & 28L) != 0) {
				LiveData onFailed = viewModel != null
					? viewModel.getOnFailed() : null;
				// Slot 2 observes the LiveData, so a new onFailed value sets bit 4 through
				// onFailed below.
				this.updateLiveDataRegistration(2, onFailed);
				onFailedText = onFailed != null ? (String) onFailed.getValue() : null;
			}
			else {
				onFailedText = null;
			}
		}
		else {
			selectedIndexValue = 0;
			onFailedText = null;
			adapter = null;
			buttonText = null;
		}
		// Each view is written only when its mask matches. For example, flags of 2 (title changed)
		// rewrite only the button text and leave the flipper, adapter and titleText untouched.
		if ((flags & 26L) != 0) {
			TextViewBindingAdapter.setText(button, buttonText);
		}
		if ((flags & 25L) != 0) {
			ViewBindingAdapter.setDisplayedChild(viewFlipper, selectedIndexValue);
		}
		if ((flags & 24L) != 0) {
			// The adapter has no observable bit of its own, so it is reattached only for a new
			// model or a full refresh (mask 24).
			ViewBindingAdapter.setAdapter(recyclerView, adapter, true);
		}
		if ((flags & 28L) != 0) {
			TextViewBindingAdapter.setText(titleText, onFailedText);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 16 replaces any pending bits, since 16 alone already passes every mask.
			dirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// This is true while any bit is set, including the initial -1.
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	private boolean selectedIndex(androidx.databinding.ObservableField selectedIndex,
								  int fieldId)
	{
		// Only fieldId 0 (the whole observable changed) marks bit 1. Any other id returns false.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 1L;
			}
			return true;
		}
		return false;
	}

	private boolean title(androidx.databinding.ObservableField title, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onFailed(SingleLiveEvent live, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object obj) {
		boolean variableSet = true;
		// 7 is the one variable id this binding accepts, the same id setViewModel reports. Any
		// other id returns false so the caller knows the value was not taken.
		if (7 == variableId) {
			setViewModel((PaymentMethodVm) obj);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(PaymentMethodVm viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 8 makes the next pass re-read and re-register every value from the new model.
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(7);
		requestRebind();
	}
}
