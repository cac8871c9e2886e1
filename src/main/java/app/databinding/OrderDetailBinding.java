/*
 * Binds the order detail screen to a CheckoutCartVm: the order's store image, name and partner
 * address, the view model's list adapter, a type text and an editable status text. Two
 * ObservableField<String> values, statusText and typeText, are watched in listener slots 0 and 1,
 * so a change to either marks its own dirty bit and rebinds only its view. Replacing the view
 * model marks every data path dirty. The status text binds both ways: edits in the text input are
 * written back into statusText through mboundView6androidTextAttrChanged, and a new statusText
 * value is written into the input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Order;
import com.eltemex.app.data.Store;

import app.binding.ViewBindingAdapter;
import app.ui.vm.CheckoutCartVm;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderDetailBinding extends ButtonTextBinding {

    /**
     * Views that carry no binding expressions but are still needed are mapped to slots 7 and 8,
     * for the next button and the back text.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b_next, 7);
        sViewsWithIds.put(R.id.tv_back, 8);
    }
    // writes the edited text back into viewModel.statusText
    public InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.statusText.get()
            //         is viewModel.statusText.set((java.lang.String) value)
            java.lang.String textStringMboundView6 = TextViewBindingAdapter.getTextString(OrderDetailBinding.this.mboundView6);
            // viewModel
            CheckoutCartVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.statusText
            ObservableField<String> viewModelStatusText = null;
            // viewModel.statusText != null
            boolean viewModelStatusTextJavaLangObjectNull = false;

            // Each step stops at null: with no view model, or no statusText field, the typed text
            // is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStatusText = viewModel.statusText;

                viewModelStatusTextJavaLangObjectNull = (viewModelStatusText) != (null);
                if (viewModelStatusTextJavaLangObjectNull) {
                    // Setting the field notifies slot 0, which marks 0x1 and rebinds the same
                    // input; TextViewBindingAdapter.setText skips text that is equal to what is
                    // already shown.
                    viewModelStatusText.set(textStringMboundView6);
                }
            }
        }
    };
    /**
     * Dirty bits are 0x1 when statusText changed, 0x2 when typeText changed, 0x4 when the view
     * model was replaced and 0x8 for a full rebind. Starting at -1 marks everything as pending.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final RecyclerView mboundView5;
    public final TextInputEditText mboundView6;

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding watches, matching listener slots 0 and
        // 1.
        super(bindingComponent, root, 2
                , (Button) bindings[7]
                , (TextView) bindings[8]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((CheckoutCartVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CheckoutCartVm ViewModel) {
        // Old field listeners are not dropped here; the next executeBindings moves them to the new
        // model's fields through updateRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateRegistration in executeBindings. fieldId 0
        // means the whole field changed, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(ObservableField<String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeText(ObservableField<String> ViewModelTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while the views
        // are being updated set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatusTextGet = null;
        java.lang.String storeGetImage = null;
        java.lang.String viewModelTypeTextGet = null;
        java.lang.String storeGetPartnerAddress = null;
        CoreListAdapter viewModelAdapter = null;
        Order order = null;
        Store store = null;
        java.lang.String storeGetName = null;
        ObservableField<String> viewModelStatusText = null;
        ObservableField<String> viewModelTypeText = null;
        CheckoutCartVm viewModel = mViewModel;

        // Mask 0xd means status, model or full rebind; 0xe means type, model or full rebind; 0xc
        // means model or full rebind. For example, a statusText change alone leaves 0x1, so only
        // the status value is read again and written to the input, and the store views and the
        // adapter are left untouched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                    }
                    // Called even with null, so slot 0 moves to the current field, or stops
                    // watching when there is none.
                    updateRegistration(0, viewModelStatusText);

                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeText
                        viewModelTypeText = viewModel.typeText;
                    }
                    // The same rule applies to slot 1 and typeText.
                    updateRegistration(1, viewModelTypeText);

                    if (viewModelTypeText != null) {
                        // read viewModel.typeText.get()
                        viewModelTypeTextGet = viewModelTypeText.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.order
                        order = viewModel.order;
                    }

                    // The store values stay null when the model, the order or the store is
                    // missing, and the views are then given null.
                    if (order != null) {
                        // read viewModel.order.store
                        store = order.getStore();
                    }

                    if (store != null) {
                        // read viewModel.order.store.partnerAddress
                        storeGetPartnerAddress = store.getPartnerAddress();
                        // read viewModel.order.store.name
                        storeGetName = store.getName();
                        // read viewModel.order.store.image
                        storeGetImage = store.getImage();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.loadImage(this.mboundView1, storeGetImage);
            TextViewBindingAdapter.setText(this.mboundView2, storeGetName);
            TextViewBindingAdapter.setText(this.mboundView3, storeGetPartnerAddress);
            // The adapter is set again only when the view model changes, not when a field changes.
            ViewBindingAdapter.setAdapter(this.mboundView5, viewModelAdapter, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTypeTextGet);
        }
        // The divider and the text watcher are attached once per full rebind; the watcher is what
        // carries edits back to statusText.
        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerView view = this.mboundView5;
            ViewBindingAdapter.setDivider(view, AppCompatResources.getDrawable(view.getContext(), R.drawable.divider_content));
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Skipped for a change to typeText alone (0x2), since 0x2 is not part of 0xd.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelStatusTextGet);
        }
    }
}
