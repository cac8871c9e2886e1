/*
 * Binds a product add-or-edit form to an AddProductVm. The constructor locates the form's views
 * and three included layouts once. The binding then watches the view model's observable fields and
 * its failure LiveData and pushes their values into the views. Each watched source owns one bit in
 * dirtyFlags: onFieldChange and setViewModel set bits, and executeBindings snapshots and clears
 * them, then updates only the views whose masks overlap. Three inverse listeners carry the switch
 * and two text inputs back into the view model. invalidateAll schedules a full rebind, which also
 * installs those listeners and numeric input handling.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;
import com.eltemex.app.data.Category;
import com.eltemex.app.data.ProductUnit;

import app.ui.vm.AddProductVm;
import app.util.PriceFormatter;
import app.binding.ViewBindingAdapter;

public class ProductFormBinding extends FlipperToolbarBinding  {

    /**
     * Describes 25 bound views. The static block records which included layouts sit inside which
     * parent view, so mapBindings can put their bindings at the right slots of the array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(25);
    public static final SparseIntArray viewsWithIds;
    static {
        String[] layouts = new String[]{"layout_no_data"};
        int[] indexes = new int[]{20};
        int[] layoutIds = new int[]{R.layout.layout_no_data};
        // The no-data layout is included under view index 2 (contentFlipper), and its binding
        // lands at slot 20.
        includedLayouts.setIncludes(2, layouts, indexes, layoutIds);
        layouts = new String[]{"layout_progress", "layout_failed"};
        indexes = new int[]{18, 19};
        layoutIds = new int[]{R.layout.layout_progress, R.layout.layout_failed};
        // The progress and failed layouts are both included under view index 3 (uploadFlipper),
        // landing at slots 18 and 19.
        includedLayouts.setIncludes(3, layouts, indexes, layoutIds);
        // These views are found by resource id rather than by binding tag and fill slots 21 to 24,
        // which the constructor hands to the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 21);
        viewsWithIds.put(R.id.vf_upload, 22);
        viewsWithIds.put(R.id.b_proceed, 23);
        viewsWithIds.put(R.id.progress, 24);
    }
    /**
     * Views taken from the bindings array in the constructor; they stay fixed for the life of the
     * binding.
     */
    public final TextView titleView;

    public final ViewFlipper mainFlipper;

    public final AppCompatImageView imageView;

    public final LinearLayout visibilityLayout;

    public final SwitchCompat checkedSwitch;

    public final TextView commissionView;

    public final TextView priceView;

    public final ViewFlipper contentFlipper;

    /**
     * Included-layout bindings from slots 20 and 18; invalidateAll, hasPendingBindings and
     * executeBindings all forward to them.
     */
    public final TextLayoutBinding noDataLayout;

    public final ViewFlipper uploadFlipper;

    public final ProgressBinding progressLayout;

    public final TextInputEditText nameInput;

    public final TextInputEditText unitInput;

    // Two-way binding: writes the switch state back into the view model.
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on a toggle only after the full rebind has attached this listener through
            // setListeners. If the view model or its active field is null, the new state is
            // dropped.
            boolean checked = checkedSwitch.isChecked();
            AddProductVm viewModel = ProductFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelActive = viewModel.active;
                if (viewModelActive != null) {
                    // If the value changed, the field notifies local index 11, which marks 0x800
                    // so the switch is re-set on the next pass.
                    viewModelActive.set(checked);
                }
            }
        }
    };
    // Two-way binding: writes the name input text back into the view model.
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current input text; with no view model or name field, the edit goes
            // nowhere.
            String nameInputValue = TextViewBindingAdapter.getTextString(nameInput);
            AddProductVm viewModel = ProductFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.set(nameInputValue);
                }
            }
        }
    };
    // Two-way binding: writes the unit input text back into the view model.
    public InverseBindingListener unitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The unit input's text is stored in viewModel.description, the same field that
            // executeBindings later reads back into unitInput.
            String unitInputValue = TextViewBindingAdapter.getTextString(unitInput);
            AddProductVm viewModel = ProductFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDescription = viewModel.description;
                if (viewModelDescription != null) {
                    viewModelDescription.set(unitInputValue);
                }
            }
        }
    };


    /**
     * One bit per watched source: 0x1 to 0x1000 for local field indexes 0 to 12, 0x2000 for the
     * view model and 0x4000 for a full rebind. It starts with every bit set until the
     * constructor's invalidateAll narrows it to 0x4000.
     */
    public long dirtyFlags = -1L;
    public ProductFormBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the root's 25 views into an array first, then hands that array to the private
        // constructor, which unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewsWithIds));
    }
    private ProductFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots, matching onFieldChange cases 0 to 12. The
        // superclass receives the button, the four detail inputs, the failed layout, the shimmer,
        // the toolbar and the upload flipper.
        super(bindingComponent, root, 13
                , (AppCompatButton) bindings[23]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[7]
                , (HeaderTextBinding) bindings[19]
                , (ShimmerFrameLayout) bindings[24]
                , (Toolbar) bindings[21]
                , (ViewFlipper) bindings[22]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.amountField.setTag(null);
        this.categoryField.setTag(null);
        this.discountField.setTag(null);
        this.unitField.setTag(null);
        // attach the included failed layout to this binding
        if (this.failedLayout != null) {
            setContainedBinding(this.failedLayout);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.mainFlipper = (ViewFlipper) bindings[10];
        this.mainFlipper.setTag(null);
        this.imageView = (AppCompatImageView) bindings[11];
        this.imageView.setTag(null);
        this.visibilityLayout = (LinearLayout) bindings[12];
        this.visibilityLayout.setTag(null);
        this.checkedSwitch = (SwitchCompat) bindings[13];
        this.checkedSwitch.setTag(null);
        this.commissionView = (TextView) bindings[14];
        this.commissionView.setTag(null);
        this.priceView = (TextView) bindings[15];
        this.priceView.setTag(null);
        ((LinearLayout) bindings[16]).setTag(null);
        // the details container, when present, must hold all of its required child views
        if (bindings[17] != null) {
            // Fails fast when the container at slot 17 lacks one of its required children.
            View detailsContainer = (View) bindings[17];
            // missingId is advanced before each lookup, so a failed lookup still names its own
            // view. For example, if et_amount and et_category exist but et_discount does not, the
            // exception reports et_discount.
            int missingId = R.id.et_amount;
            requiredViews: {
                if ((TextInputEditText) ViewBindings.findChildViewById(detailsContainer, R.id.et_amount) != null) {
                    missingId = R.id.et_category;
                    if ((TextInputEditText) ViewBindings.findChildViewById(detailsContainer, R.id.et_category) != null) {
                        missingId = R.id.et_discount;
                        if ((TextInputEditText) ViewBindings.findChildViewById(detailsContainer, R.id.et_discount) != null) {
                            missingId = R.id.et_unit;
                            if ((TextInputEditText) ViewBindings.findChildViewById(detailsContainer, R.id.et_unit) != null) {
                                missingId = R.id.vf_upload;
                                if ((ViewFlipper) ViewBindings.findChildViewById(detailsContainer, R.id.vf_upload) != null) {
                                    LinearLayout detailsRoot = (LinearLayout) detailsContainer;
                                    // Reached only when all five children exist; breaking out of
                                    // the block skips the throw.
                                    break requiredViews;
                                }
                            }
                        }
                    }
                }
                // Turns the id into its resource name for the message; getResourceName throws if
                // the resources don't know the id.
                String resourceName = detailsContainer.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.contentFlipper = (ViewFlipper) bindings[2];
        this.contentFlipper.setTag(null);
        // Slot 20 holds the no-data include; when present it is registered as a child binding of
        // this one.
        this.noDataLayout = (TextLayoutBinding) bindings[20];
        if (this.noDataLayout != null) {
            setContainedBinding(this.noDataLayout);
        }
        this.uploadFlipper = (ViewFlipper) bindings[3];
        this.uploadFlipper.setTag(null);
        this.progressLayout = (ProgressBinding) bindings[18];
        if (this.progressLayout != null) {
            setContainedBinding(this.progressLayout);
        }
        this.nameInput = (TextInputEditText) bindings[4];
        this.nameInput.setTag(null);
        this.unitInput = (TextInputEditText) bindings[5];
        this.unitInput.setTag(null);
        // Storing this binding on the root tag lets a later lookup of the root return this binding
        // instead of binding again.
        root.setTag(R.id.dataBinding, this);
        // Starts with a full rebind, so the first executeBindings pushes every value and installs
        // the listeners.
        invalidateAll();
    }

    /**
     * Maps a change from the observable registered at localIndex to bit 1 << localIndex; for
     * example, index 5 (price) sets 0x20. Only fieldId 0, a whole-object change, is accepted. Any
     * other fieldId, or an index past 12, returns false so the caller knows nothing was marked.
     */
    @Override
    public boolean onFieldChange(int localIndex, Object object, int fieldId) {
        boolean handled = true;
        switch(localIndex) {
            case 0:
                if (fieldId == 0) {
                    // Flags change under the lock because executeBindings reads and clears them
                    // under the same lock.
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x1L;
                    }
                    return handled;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return handled;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return handled;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return handled;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return handled;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return handled;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return handled;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return handled;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return handled;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return handled;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    return handled;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return handled;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                    return handled;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Snapshots dirtyFlags, then reads only the view model values whose bits are set and
     * re-registers observers for those sources. It then writes the results into the views and
     * finally runs the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyCache;
        synchronized (this) {
            // Clearing inside the lock means a change that arrives while views update sets a fresh
            // bit for the next pass instead of being lost.
            dirtyCache = dirtyFlags;
            dirtyFlags = 0L;
        }
        AddProductVm viewModel = this.viewModel;
        boolean active;
        String imageUrl;
        String commissionText;
        String failedMessage;
        boolean editing;
        String categoryName;
        int imageState;
        String priceText;
        String title;
        String unitName;
        String description;
        String name;
        int uploadState;
        int contentState;
        // 0x7ffe covers bits 1 to 14. Every source mask below also contains 0x2000 and 0x4000, so
        // a new view model or a full rebind recomputes everything.
        if ((dirtyCache & 0x7ffeL) != 0L) {
            // 0x2 is the failure LiveData at local index 1.
            if ((dirtyCache & 0x6002L) != 0L) {
                LiveData onFailed;
                if (viewModel != null) {
                    onFailed = viewModel.getOnFailed();
                } else {
                    onFailed = null;
                }
                // Registering the current LiveData, or null, moves the observer whenever the view
                // model is replaced.
                updateLiveDataRegistration(1, onFailed);
                if (onFailed != null) {
                    failedMessage = (String) onFailed.getValue();
                } else {
                    failedMessage = null;
                }
            } else {
                failedMessage = null;
            }
            long titleDirty = dirtyCache & 0x6000L;
            if (titleDirty != 0L) {
                // an existing product means the form edits instead of adds
                if ((viewModel != null ? viewModel.product : null) != null) {
                    editing = true;
                } else {
                    editing = false;
                }
                if (titleDirty != 0L) {
                    dirtyCache |= editing ? 0x10000L : 0x8000L;
                }
                // With no view model, editing is false and the title resolves to
                // label_add_product.
                title = titleView.getResources()
                        .getString(editing ? R.string.label_edit_product
                        : R.string.label_add_product);
            } else {
                title = null;
                editing = false;
            }
            if ((dirtyCache & 0x6004L) != 0L) {
                ObservableField viewModelContentState;
                if (viewModel != null) {
                    viewModelContentState = viewModel.unitId;
                } else {
                    viewModelContentState = null;
                }
                updateRegistration(2, viewModelContentState);
                // safeUnbox turns a null Integer into 0, so a missing view model or unitId shows
                // the flipper's first child.
                contentState = safeUnbox(viewModelContentState != null ? (Integer) viewModelContentState.get() : null);
            } else {
                contentState = 0;
            }
            if ((dirtyCache & 0x6008L) != 0L) {
                ObservableField viewModelCategory;
                if (viewModel != null) {
                    viewModelCategory = viewModel.category;
                } else {
                    viewModelCategory = null;
                }
                updateRegistration(3, viewModelCategory);
                Category viewModelCategoryGet;
                if (viewModelCategory != null) {
                    viewModelCategoryGet = (Category) viewModelCategory.get();
                } else {
                    viewModelCategoryGet = null;
                }
                // A null category, or no view model at all, leaves the category field's text null.
                if (viewModelCategoryGet != null) {
                    categoryName = viewModelCategoryGet.getName();
                } else {
                    categoryName = null;
                }
            } else {
                categoryName = null;
            }
            long imageDirty = dirtyCache & 0x6010L;
            if (imageDirty != 0L) {
                ObservableField viewModelImageUrl;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.barcode;
                } else {
                    viewModelImageUrl = null;
                }
                updateRegistration(4, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    imageUrl = (String) viewModelImageUrl.get();
                } else {
                    imageUrl = null;
                }
                // This compares contents, so any empty string selects state 1.
                if ("".equals(imageUrl)) {
                    imageState = 1;
                } else {
                    // Null also lands here, so a barcode that was never set shows child 0 and is
                    // still passed to loadImage.
                    imageState = 0;
                }
                if (imageDirty != 0L) {
                    dirtyCache |= imageState != 0 ? 0x40000L : 0x20000L;
                }
            } else {
                imageUrl = null;
                imageState = 0;
            }
            // Price, commission and stock share one block because the price text depends on all
            // three (bits 0x20, 0x400 and 0x1000).
            if ((dirtyCache & 0x7420L) != 0L) {
                ObservableField viewModelPrice;
                ObservableField viewModelCommission;
                ObservableField viewModelStock;
                if (viewModel != null) {
                    viewModelPrice = viewModel.price;
                    viewModelCommission = viewModel.commission;
                    viewModelStock = viewModel.stock;
                } else {
                    viewModelCommission = null;
                    viewModelStock = null;
                    viewModelPrice = null;
                }
                updateRegistration(5, viewModelPrice);
                updateRegistration(10, viewModelCommission);
                updateRegistration(12, viewModelStock);
                Long priceValue = viewModelPrice != null ? (Long) viewModelPrice.get() : null;
                Long commissionValue;
                if (viewModelCommission != null) {
                    commissionValue = (Long) viewModelCommission.get();
                } else {
                    commissionValue = null;
                }
                Long stockValue = viewModelStock != null ? (Long) viewModelStock.get() : null;
                long priceAmount = safeUnbox(priceValue);
                long commissionAmount = safeUnbox(commissionValue);
                // Nulls count as 0; for example, price 500, stock 100 and commission 50 give 500 -
                // 100 + 50 = 450 to format.
                priceText = PriceFormatter.format(priceAmount - safeUnbox(stockValue) + commissionAmount);
                // The commission text is built only when its own bit, the view model bit or the
                // full-rebind bit is dirty. A price or stock change alone leaves it null, and the
                // matching setText below is skipped as well.
                commissionText = (dirtyCache & 0x6400L) != 0L ? PriceFormatter.format(commissionValue) : null;
            } else {
                commissionText = null;
                priceText = null;
            }
            if ((dirtyCache & 0x6040L) != 0L) {
                ObservableField viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                } else {
                    viewModelName = null;
                }
                updateRegistration(6, viewModelName);
                if (viewModelName != null) {
                    name = (String) viewModelName.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((dirtyCache & 0x6080L) != 0L) {
                ObservableField viewModelUploadState;
                if (viewModel != null) {
                    viewModelUploadState = viewModel.categoryId;
                } else {
                    viewModelUploadState = null;
                }
                updateRegistration(7, viewModelUploadState);
                // The upload flipper's index comes from categoryId; a null value unboxes to 0.
                uploadState = safeUnbox(viewModelUploadState != null ? (Integer) viewModelUploadState.get() : null);
            } else {
                uploadState = 0;
            }
            if ((dirtyCache & 0x6100L) != 0L) {
                ObservableField viewModelDescription;
                if (viewModel != null) {
                    viewModelDescription = viewModel.description;
                } else {
                    viewModelDescription = null;
                }
                updateRegistration(8, viewModelDescription);
                if (viewModelDescription != null) {
                    description = (String) viewModelDescription.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyCache & 0x6200L) != 0L) {
                ObservableField viewModelUnit;
                if (viewModel != null) {
                    viewModelUnit = viewModel.unit;
                } else {
                    viewModelUnit = null;
                }
                updateRegistration(9, viewModelUnit);
                ProductUnit viewModelUnitGet;
                if (viewModelUnit != null) {
                    viewModelUnitGet = (ProductUnit) viewModelUnit.get();
                } else {
                    viewModelUnitGet = null;
                }
                // A null unit gives a null unit name, which clears the unit field.
                if (viewModelUnitGet != null) {
                    unitName = viewModelUnitGet.getName();
                } else {
                    unitName = null;
                }
            } else {
                unitName = null;
            }
            if ((dirtyCache & 0x6800L) != 0L) {
                ObservableField viewModelActive;
                if (viewModel != null) {
                    viewModelActive = viewModel.active;
                } else {
                    viewModelActive = null;
                }
                updateRegistration(11, viewModelActive);
                // A null active field unboxes to false, which leaves the switch off.
                active = safeUnbox(viewModelActive != null ? (Boolean) viewModelActive.get() : null);
            } else {
                active = false;
            }
        } else {
            // No source is dirty, so these defaults only satisfy definite assignment. Every view
            // update below is guarded by a mask, so none of them runs.
            imageUrl = null;
            description = null;
            unitName = null;
            title = null;
            priceText = null;
            categoryName = null;
            uploadState = 0;
            imageState = 0;
            contentState = 0;
            name = null;
            commissionText = null;
            active = false;
            failedMessage = null;
            editing = false;
        }

        // one-time setup after invalidateAll()
        if ((dirtyCache & 0x4000L) != 0L) {
            // Amount and discount take numeric input. This runs only on a full rebind, so
            // setViewModel alone does not repeat it.
            ViewBindingAdapter.setNumeric(this.amountField, true);
            ViewBindingAdapter.setNumeric(this.discountField, true);
            // Attaching the inverse listeners here sends user edits to the view model; the null
            // arguments leave the other listener slots empty.
            CompoundButtonBindingAdapter.setListeners(this.checkedSwitch, null, this.checkedListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.unitInput, null, null, null, this.unitListener);
        }

        if ((dirtyCache & 0x6008L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryField, categoryName);
        }

        if ((dirtyCache & 0x6200L) != 0L) {
            TextViewBindingAdapter.setText(this.unitField, unitName);
        }

        if ((dirtyCache & 0x6002L) != 0L) {
            // The same failure message feeds the failed layout's header and the no-data text.
            this.failedLayout.setHeaderText(failedMessage);
            this.noDataLayout.setText(failedMessage);
        }
        if ((dirtyCache & 0x6000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            // visibilityLayout is shown only while editing an existing product.
            ViewBindingAdapter.setVisible(this.visibilityLayout, editing);
        }
        if ((dirtyCache & 0x6010L) != 0L) {
            // Child 1 is shown for an empty barcode and child 0 otherwise, while the image view is
            // given the same value to load.
            ViewBindingAdapter.setDisplayedChild(this.mainFlipper, imageState);
            ViewBindingAdapter.loadImage(this.imageView, imageUrl);
        }
        if ((dirtyCache & 0x6800L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkedSwitch, active);
        }
        if ((dirtyCache & 0x6400L) != 0L) {
            TextViewBindingAdapter.setText(this.commissionView, commissionText);
        }
        if ((dirtyCache & 0x7420L) != 0L) {
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }
        if ((dirtyCache & 0x6004L) != 0L) {
            ViewBindingAdapter.setDisplayedChild(this.contentFlipper, contentState);
        }
        if ((dirtyCache & 0x6080L) != 0L) {
            ViewBindingAdapter.setDisplayedChild(this.uploadFlipper, uploadState);
        }
        if ((dirtyCache & 0x6040L) != 0L) {
            // TextViewBindingAdapter.setText skips text that already matches, so an edit echoed
            // back through nameListener does not reset the cursor.
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        if ((dirtyCache & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(this.unitInput, description);
        }

        // Included layouts are run after this binding's own views, whether or not anything here
        // was dirty.
        executeBindingsOn(this.progressLayout);
        executeBindingsOn(this.failedLayout);
        executeBindingsOn(this.noDataLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7, the view model, is accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((AddProductVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2000 so the next pass reloads every source from the new model. It then notifies
     * observers of property 7 and schedules a rebind.
     */
    @Override
    public void setViewModel(AddProductVm viewModel) {

        // The reference is replaced before the dirty bit is set, so the pass that bit triggers
        // reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Reports pending work when any of its own bits is set or any of the three included bindings
     * has pending work, checked in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (failedLayout.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags rather than ORing them, leaving only 0x4000, which every view mask
     * contains. It then invalidates the includes and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        progressLayout.invalidateAll();
        failedLayout.invalidateAll();
        noDataLayout.invalidateAll();
        super.requestRebind();
    }
}
