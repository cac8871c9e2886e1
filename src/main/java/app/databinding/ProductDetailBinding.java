/*
 * Keeps a product detail screen in step with an ActionViewModel. Each of eight observable fields
 * owns one dirty bit, which onFieldChange sets when that field notifies; setViewModel and
 * invalidateAll set higher bits that make every field be reread. Any change calls requestRebind,
 * and executeBindings later takes and clears the collected bits under the lock, reads only the
 * fields whose masks match, re-registers them and writes the affected views. The minus and plus
 * views go through two ItemClickListener callbacks into onClick, which edits the quantity field
 * and so starts the same dirty-bit cycle again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapter;
import app.callback.ItemClickListener;
import app.ui.vm.ActionViewModel;
import app.util.PriceFormatter;
import com.eltemex.app.R;

public class ProductDetailBinding extends ActionBindingBase  implements ItemClickListener.ClickHandler {

    /**
     * Puts the proceed button's layout id at slot 9 of the array that mapBindings fills, so the
     * constructor can cast bindings[9] and pass it to the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.b_proceed, 9);
    }
    // views
    public final AppCompatImageView productImage;
    public final TextView percentageText;
    /**
     * Its clicks run mCallback3 (source id 1), which lowers the quantity.
     */
    public final TextView minusButton;
    public final TextView quantityText;
    /**
     * Its clicks run mCallback4 (source id 2), which raises the quantity.
     */
    public final TextView plusButton;
    /**
     * executeBindings writes viewModel.name into this view.
     */
    public final TextView totalText;
    // listeners
    public final View.OnClickListener mCallback3;
    /**
     * Each callback wraps this binding with a source id, and onClick switches on that id.
     */
    public final View.OnClickListener mCallback4;

    // Bits 0-7: observed fields, 0x100: view model, 0x200: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects 10 view slots from root, and the private constructor unpacks them.
     */
    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    /**
     * Slot 0 is the root NestedScrollView, slots 1-6 are this class's own views, 7 and 8 are text
     * views and 9 is the button, all passed to the superclass. The 8 is the number of tracked
     * observable fields, matching updateRegistration slots 0-7. Each tag is cleared once its view
     * is captured.
     */
    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (AppCompatButton) bindings[9], (NestedScrollView) bindings[0], (TextView) bindings[7], (TextView) bindings[8]);
        this.productImage = (AppCompatImageView) bindings[1];
        this.productImage.setTag(null);
        this.percentageText = (TextView) bindings[2];
        this.percentageText.setTag(null);
        this.minusButton = (TextView) bindings[3];
        this.minusButton.setTag(null);
        this.quantityText = (TextView) bindings[4];
        this.quantityText.setTag(null);
        this.plusButton = (TextView) bindings[5];
        this.plusButton.setTag(null);
        this.totalText = (TextView) bindings[6];
        this.totalText.setTag(null);
        this.scrollContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new ItemClickListener(this, 1);
        mCallback4 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is part of every mask that executeBindings tests, so this one bit
                // rereads all fields and also runs the setup done only once.
                mDirtyFlags = 0x200L;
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
        // 7 is the view model's variable id. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (7 == variableId) {
            setViewModel((ActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ActionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every per-field mask (0x303, 0x304 and so on), so a new model rereads
            // and re-registers all eight fields. It is missing from the 0x200-only block, so click
            // listeners are not reattached.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n sets bit 1 << n.
        // Returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((ObservableField<Long>) object, fieldId);
            case 1 :
                return onChangeViewModelUnit((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDiscountPercentage((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDiscount((ObservableField<Double>) object, fieldId);
            case 5 :
                return onChangeViewModelMarketPrice((ObservableField<Long>) object, fieldId);
            case 6 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelQuantity((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * All eight handlers share one pattern and differ only in their bit: price 0x1, unit 0x2,
     * discountPercentage 0x4, name 0x8, discount 0x10, marketPrice 0x20, imageUrl 0x40, quantity
     * 0x80.
     */
    private boolean onChangeViewModelPrice(ObservableField<Long> ViewModelPrice, int fieldId) {
        // fieldId 0 is the whole-object notice that ObservableField.set sends. Any other property
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(ObservableField<String> ViewModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountPercentage(ObservableField<Integer> ViewModelDiscountPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscount(ObservableField<Double> ViewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarketPrice(ObservableField<Long> ViewModelMarketPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(ObservableField<Integer> ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionViewModel viewModel = this.viewModel;
        boolean viewModelDiscountNotZero = false;
        String subtitleTextPricePerUnit = null;
        String percentageTextValuePercentage = null;
        String viewModelNameValue = null;
        String priceFormatterFormatViewModelMarketPriceValue = null;
        String viewModelImageUrlValue = null;
        String viewModelQuantityText = null;

        // 0x3ff covers all ten bits. If none is set, no field is read, and no view is written
        // either, because every write below reuses one of these masks.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Price and unit share one mask because both feed one string. A change to either (0x1
            // or 0x2) rebuilds the whole price-per-unit text from both current values.
            if ((dirtyFlags & 0x303L) != 0) {
                    ObservableField<Long> viewModelPrice = null;
                    ObservableField<String> viewModelUnit = null;
                    if (viewModel != null) {
                        viewModelPrice = viewModel.price;
                        viewModelUnit = viewModel.unit;
                    }
                    // Points each slot at the current model's field, or clears it when the model
                    // is null, so later notices come only from fields now displayed.
                    updateRegistration(0, viewModelPrice);
                    updateRegistration(1, viewModelUnit);
                    Long viewModelPriceValue = viewModelPrice != null ? viewModelPrice.get() : null;
                    String viewModelUnitValue = viewModelUnit != null ? viewModelUnit.get() : null;
                    String priceFormatterFormatViewModelPriceValue = PriceFormatter.format(viewModelPriceValue);
                    subtitleTextPricePerUnit = subtitleText.getResources().getString(R.string.value_price_per_unit, priceFormatterFormatViewModelPriceValue, viewModelUnitValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<Integer> viewModelDiscountPercentage = null;
                    if (viewModel != null) {
                        viewModelDiscountPercentage = viewModel.discountPercentage;
                    }
                    updateRegistration(2, viewModelDiscountPercentage);
                    Integer viewModelDiscountPercentageValue = viewModelDiscountPercentage != null ? viewModelDiscountPercentage.get() : null;
                    percentageTextValuePercentage = percentageText.getResources().getString(R.string.value_percentage, viewModelDiscountPercentageValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<String> viewModelName = null;
                    if (viewModel != null) {
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(3, viewModelName);
                    if (viewModelName != null) {
                        viewModelNameValue = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<Double> viewModelDiscount = null;
                    if (viewModel != null) {
                        viewModelDiscount = viewModel.discount;
                    }
                    updateRegistration(4, viewModelDiscount);
                    // safeUnbox turns a missing value into 0.0, so a null model, field or value
                    // counts as no discount. For example, 0.25 sets the flag and 0.0 leaves it
                    // false.
                    if (safeUnbox(viewModelDiscount != null ? viewModelDiscount.get() : null) != 0.0) {
                        viewModelDiscountNotZero = true;
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<Long> viewModelMarketPrice = null;
                    if (viewModel != null) {
                        viewModelMarketPrice = viewModel.marketPrice;
                    }
                    updateRegistration(5, viewModelMarketPrice);
                    // The market price goes through the same formatter as the price and is shown
                    // in titleText below.
                    priceFormatterFormatViewModelMarketPriceValue = PriceFormatter.format(viewModelMarketPrice != null ? viewModelMarketPrice.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<String> viewModelImageUrl = null;
                    if (viewModel != null) {
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(6, viewModelImageUrl);
                    if (viewModelImageUrl != null) {
                        viewModelImageUrlValue = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<Integer> viewModelQuantity = null;
                    if (viewModel != null) {
                        viewModelQuantity = viewModel.quantity;
                    }
                    updateRegistration(7, viewModelQuantity);
                    Integer viewModelQuantityValue = null;
                    if (viewModelQuantity != null) {
                        viewModelQuantityValue = viewModelQuantity.get();
                    }
                    // A null quantity leaves the text null rather than "0". A quantity of 3
                    // becomes "3".
                    if (viewModelQuantityValue != null) {
                        viewModelQuantityText = viewModelQuantityValue.toString();
                    }
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewBindingAdapter.loadImage(this.productImage, viewModelImageUrlValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.percentageText, percentageTextValuePercentage);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // One flag drives the visibility of both the percentage label and the market price in
            // titleText.
            ViewBindingAdapter.setVisible(this.percentageText, viewModelDiscountNotZero);
            ViewBindingAdapter.setVisible(this.titleText, viewModelDiscountNotZero);
        }
        // A new model sets 0x100, which this mask lacks. So the listeners and the strike-through
        // are applied once, from the constructor's invalidateAll, and are kept when the model
        // changes; the callbacks read this.viewModel at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            this.minusButton.setOnClickListener(mCallback3);
            this.plusButton.setOnClickListener(mCallback4);
            ViewBindingAdapter.setStrikeThrough(this.titleText, true);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.quantityText, viewModelQuantityText);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, viewModelNameValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, priceFormatterFormatViewModelMarketPriceValue);
        }
        if ((dirtyFlags & 0x303L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextPricePerUnit);
        }
    }
    // Quantity buttons: 1 decrements down to 0, 2 increments up to 99
    @Override
    public final void onClick(int sourceId, View view) {
        // A null model makes both cases do nothing, and a null quantity counts as 0. For example,
        // 5 becomes 4 on minus and 6 on plus, while at 0 minus and at 99 plus change nothing. Each
        // set notifies slot 7, which sets bit 0x80 so quantityText is rewritten.
        switch(sourceId) {
            case 1: {
                ActionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableField<Integer> viewModelQuantity = viewModel.quantity;
                    Integer viewModelQuantityValue = viewModelQuantity.get();
                    int quantity = (viewModelQuantityValue == null ? Integer.valueOf(0) : viewModelQuantityValue).intValue();
                    if (quantity > 0) {
                        quantity--;
                        viewModelQuantity.set(quantity);
                    }
                }
                break;
            }
            case 2: {
                ActionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableField<Integer> viewModelQuantity = viewModel.quantity;
                    Integer viewModelQuantityValue = viewModelQuantity.get();
                    int quantity = (viewModelQuantityValue == null ? Integer.valueOf(0) : viewModelQuantityValue).intValue();
                    if (quantity < 99) {
                        viewModelQuantity.set(quantity + 1);
                    }
                }
                break;
            }
        }
    }
}
