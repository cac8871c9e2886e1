/*
 * Binds a store-detail view model's observable fields to the views of one inflated layout,
 * including two nested layout bindings. The constructor maps the inflated view tree into a 35-slot
 * array, passes most views to the superclass, keeps the rest as fields, and then marks everything
 * dirty. Setting the view model, or any change to a watched observable, ORs one bit into
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits,
 * rereads only the sources whose bits are set, writes them to the views, and then runs the nested
 * bindings. mDirtyFlags is the shared state, and every access to it synchronizes on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eltemex.app.R;
import com.eltemex.app.data.Order;
import com.eltemex.app.data.Store;

import java.util.Objects;

/**
 * Fields used here but not declared here, such as stateLayout, sectionD, the radio buttons,
 * refreshLayout and mViewModel, come from ProfileFormBinding; this class adds the header, flipper,
 * store and counter views.
 */
public class StoreHomeBinding extends ProfileFormBinding  {

    /**
     * Describes the nested layouts: inside the view at slot 13, layout_no_data is bound at slot 22
     * and layout_failed at slot 23; 35 is the slot count, matching the count passed to
     * mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions go into slots 24 to 34; mapBindings finds
     * them by id rather than by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(13, 
            new String[] {"layout_no_data", "layout_failed"},
            new int[] {22, 23},
            new int[] {R.layout.layout_no_data,
                R.layout.layout_failed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_main, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.iv_chat, 26);
        sViewsWithIds.put(R.id.et_search, 27);
        sViewsWithIds.put(R.id.nav_view, 28);
        sViewsWithIds.put(R.id.ll_recipe, 29);
        sViewsWithIds.put(R.id.ll_order, 30);
        sViewsWithIds.put(R.id.ll_chat, 31);
        sViewsWithIds.put(R.id.ll_info, 32);
        sViewsWithIds.put(R.id.nav_store_fragment, 33);
        sViewsWithIds.put(R.id.b_trash, 34);
    }
    /**
     * Holds one bit per watched source, as listed in the flag mapping at the end of the class; the
     * all-ones start value is replaced with 0x20000 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHeader;
    @NonNull
    public final android.widget.ViewFlipper viewFlipper;
    /**
     * Nested binding for slot 22 (the layout_no_data include); it receives the same failure text
     * as stateLayout and is invalidated and executed together with it.
     */
    @Nullable
    public final app.databinding.TextLayoutBinding includedLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStoreImage;
    @NonNull
    public final android.widget.TextView tvStoreName;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvBadge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.LinearLayout llContent;

    /**
     * Walks root's view tree once with both tables, fills a 35-slot array of views and nested
     * bindings, and hands that array to the private constructor.
     */
    public StoreHomeBinding(
        @NonNull DataBindingComponent bindingComponent, 
        @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private StoreHomeBinding(
        DataBindingComponent bindingComponent, 
        View root, 
        Object[] bindings
    ) {
        // 16 is the number of observable registration slots, matching localFieldIds 0 to 15 in
        // onFieldChange; each cast must match the view type found at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (app.databinding.HeaderTextBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.fragment.app.FragmentContainerView) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Registers stateLayout as a child binding so it is driven from this binding;
        // invalidateAll, hasPendingBindings and executeBindings all forward to it.
        setContainedBinding(this.stateLayout);
        // mapBindings located these views through their binding tags; once a view is stored in a
        // field its tag is cleared, which leaves the view's tag free, and the same is done for
        // every bound view below.
        this.sectionD.setTag(null);
        this.ivHeader = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivHeader.setTag(null);
        this.viewFlipper = (android.widget.ViewFlipper) bindings[13];
        this.viewFlipper.setTag(null);
        // The nested binding is attached the same way as stateLayout so that its own rebinds run
        // from executeBindings.
        this.includedLayout = (app.databinding.TextLayoutBinding) bindings[22];
        setContainedBinding(this.includedLayout);
        // included view-binding layouts: only their root view is checked, nothing is kept
        if (bindings[20] != null) {
            View includedRoot = (View) bindings[20];
            Objects.requireNonNull(includedRoot, "rootView");
            LinearLayout includedRootLayout = (LinearLayout) includedRoot;
        }
        if (bindings[21] != null) {
            View includedRoot = (View) bindings[21];
            Objects.requireNonNull(includedRoot, "rootView");
            LinearLayout includedRootLayout = (LinearLayout) includedRoot;
        }
        this.ivStoreImage = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.ivStoreImage.setTag(null);
        this.tvStoreName = (android.widget.TextView) bindings[17];
        this.tvStoreName.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[18];
        this.tvCount.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[19];
        this.tvTime.setTag(null);
        this.tvBadge = (android.widget.TextView) bindings[3];
        this.tvBadge.setTag(null);
        this.ivIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.ivIcon.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[5];
        this.tvEmpty.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[7];
        this.llContent.setTag(null);
        this.shimmerLayout.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.ratingBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.radioGroup.setTag(null);
        this.descriptionView.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must come after every field is assigned, because it touches includedLayout and
        // stateLayout and requests the first rebind.
        invalidateAll();
    }

    /**
     * Returns true if any bit of this binding is set, or if either nested binding has work
     * pending; the lock covers only the read of mDirtyFlags, and the nested checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with bit 17 alone; every per-source mask in executeBindings
            // includes 0x20000, so this one bit forces each source to be reread and each view to
            // be written.
            mDirtyFlags = 131072L;
        }
        // Nested bindings are invalidated as well, so the next pass rebinds their views too.
        includedLayout.invalidateAll();
        stateLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Only variable id 7 is recognized; any other id returns false so the caller knows the
     * variable does not belong to this layout, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((app.ui.vm.StoreDetailVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.vm.StoreDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is part of every 0x3xxxx mask in executeBindings, so a new model reruns every
            // read and moves each observable registration from the old model's fields to the new
            // one's; with a null model every view gets its default of false, 0 or null text.
            mDirtyFlags |= 0x10000L;
        }
        // Tells listeners of this binding itself that variable 7 changed, separate from the view
        // rebind requested next.
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Routes a change from registration slot localFieldId, the same numbers used in the
     * updateRegistration calls, to the handler that sets the matching bit; slot 0 is stateLayout
     * and slots 1 to 15 are view-model fields, and returning true lets the base class schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateLayout((app.databinding.HeaderTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRate((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDelivery((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOnFailed((app.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOrder((androidx.databinding.ObservableField<com.eltemex.app.data.Order>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalPrice((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 6 :
                return onChangeViewModelListState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDistanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTotalItems((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsPickup((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelDistanceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelStoreImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot changes nothing and reports no rebind.
        return false;
    }
    // fieldId 0 means all properties changed
    private boolean onChangeViewModelRate(androidx.databinding.ObservableField<java.lang.Double> ViewModelRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isDelivery maps to bit 0x4 and only drives whether firstRadio is enabled.
     */
    private boolean onChangeViewModelIsDelivery(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * order maps to bit 0x10, which drives the store image, the store name, both radio check
     * states and the radio group's visibility.
     */
    private boolean onChangeViewModelOrder(androidx.databinding.ObservableField<com.eltemex.app.data.Order> ViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * totalPrice maps to bit 0x20, which drives the formatted text in tvTime.
     */
    private boolean onChangeViewModelTotalPrice(androidx.databinding.ObservableField<java.lang.Long> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * distanceText maps to bit 0x80, which drives valueView's formatted label.
     */
    private boolean onChangeViewModelDistanceText(androidx.databinding.ObservableField<java.lang.String> ViewModelDistanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * totalItems maps to bit 0x100, which drives sectionD, tvCount and tvBadge.
     */
    private boolean onChangeViewModelTotalItems(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTotalItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * storeName maps to bit 0x200, which drives hintView's text.
     */
    private boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * isPickup maps to bit 0x400 and only drives whether secondRadio is enabled.
     */
    private boolean onChangeViewModelIsPickup(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPickup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * stateLayout maps to bit 0, which lies outside the 0x3fffe mask in executeBindings; on its
     * own it causes no view-model reads and only makes hasPendingBindings report true until the
     * next pass.
     */
    private boolean onChangeStateLayout(app.databinding.HeaderTextBinding StateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * onFailed is LiveData, registered through updateLiveDataRegistration, but its changes come
     * back through this same path and set bit 0x8.
     */
    private boolean onChangeViewModelOnFailed(app.util.SingleLiveEvent<java.lang.String> ViewModelOnFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * listState maps to bit 0x40, which selects the child shown by viewFlipper.
     */
    private boolean onChangeViewModelListState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelListState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * description maps to bit 0x800, which drives descriptionView's text.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * cover maps to bit 0x1000, which drives the image URL of ivHeader.
     */
    private boolean onChangeViewModelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * distanceVisible maps to bit 0x2000, which drives llContent's visibility.
     */
    private boolean onChangeViewModelDistanceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDistanceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * storeImage maps to bit 0x4000, which drives the image URL of ivIcon.
     */
    private boolean onChangeViewModelStoreImage(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLoading maps to bit 0x8000, which drives tvEmpty's visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step; a change that arrives after this sets
        // a new bit and schedules another pass, so it is not lost, and everything after the block
        // runs without the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so every read in this pass comes from the same instance, even if
        // setViewModel runs in between.
        app.ui.vm.StoreDetailVm viewModel = mViewModel;
        // These starting values are what the views receive whenever the model, a field or its
        // value is null.
        ObservableField<java.lang.Double> viewModelRate = null;
        double viewModelRateUnboxed = 0.0;
        ObservableField<java.lang.Boolean> viewModelIsDelivery = null;
        boolean viewModelIsDeliveryGet = false;
        LiveData<java.lang.String> viewModelOnFailed = null;
        java.lang.String viewModelOnFailedValue = null;
        ObservableField<Order> viewModelOrder = null;
        Order viewModelOrderGet = null;
        Store viewModelOrderStore = null;
        int viewModelOrderType = 0;
        java.lang.String viewModelOrderStoreName = null;
        java.lang.String viewModelOrderStoreImage = null;
        boolean viewModelOrderTypeNot3 = false;
        boolean viewModelOrderTypeIs1 = false;
        boolean viewModelOrderTypeIs2 = false;
        ObservableField<java.lang.Long> viewModelTotalPrice = null;
        java.lang.String viewModelTotalPriceFormat = null;
        ObservableField<java.lang.Integer> viewModelListState = null;
        int viewModelListStateInt0 = 0;
        ObservableField<java.lang.String> viewModelDistanceText = null;
        java.lang.String viewModelDistanceTextGet = null;
        java.lang.String viewModelDistanceTextLabel = null;
        ObservableField<java.lang.Integer> viewModelTotalItems = null;
        java.lang.Integer viewModelTotalItemsGet = null;
        java.lang.String viewModelTotalItemsToString = null;
        boolean viewModelTotalItemsNotZero = false;
        ObservableField<java.lang.String> viewModelStoreName = null;
        java.lang.String viewModelStoreNameGet = null;
        ObservableField<java.lang.Boolean> viewModelIsPickup = null;
        boolean viewModelIsPickupGet = false;
        ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        ObservableField<java.lang.String> viewModelCover = null;
        java.lang.String viewModelCoverGet = null;
        ObservableField<java.lang.Boolean> viewModelDistanceVisible = null;
        boolean viewModelDistanceVisibleGet = false;
        int viewModelDistanceVisibleViewVISIBLE = 0;
        ObservableField<java.lang.String> viewModelStoreImage = null;
        java.lang.String viewModelStoreImageGet = null;
        ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        // 0x3fffe covers bits 1 to 17, so the whole read phase is skipped when only stateLayout's
        // bit 0 is set; each inner mask ORs its own bit with 0x30000, so a new model or
        // invalidateAll rereads every source.
        if ((dirtyFlags & 0x3fffeL) != 0) {
                if ((dirtyFlags & 0x30002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rate
                            viewModelRate = viewModel.rate;
                        }
                        // Points registration slot 1 at the current observable, or clears it when
                        // the observable is null, so later changes arrive at onFieldChange case 1.
                        updateRegistration(1, viewModelRate);

                        // safeUnbox turns a null Double into 0.0, so a missing rate shows as a
                        // rating of 0.0.
                        viewModelRateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRate != null ? viewModelRate.get() : null);
                }
                if ((dirtyFlags & 0x30004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDelivery
                            viewModelIsDelivery = viewModel.isDelivery;
                        }
                        updateRegistration(2, viewModelIsDelivery);

                        viewModelIsDeliveryGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDelivery != null ? viewModelIsDelivery.get() : null);
                }
                // Failure text is taken from LiveData, not from an ObservableField.
                if ((dirtyFlags & 0x30008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onFailed
                            viewModelOnFailed = viewModel.getOnFailed();
                        }
                        // LiveData is observed only while a lifecycle owner is set on this
                        // binding; without one, only the value read here is shown.
                        updateLiveDataRegistration(3, viewModelOnFailed);

                        if (viewModelOnFailed != null) {
                            viewModelOnFailedValue = viewModelOnFailed.getValue();
                        }
                }
                if ((dirtyFlags & 0x30010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.order
                            viewModelOrder = viewModel.order;
                        }
                        updateRegistration(4, viewModelOrder);


                        // Walks the null chain order to store; if the order or its store is null,
                        // the name and image stay null and the type stays 0.
                        if (viewModelOrder != null) {
                            // read viewModel.order.get()
                            viewModelOrderGet = viewModelOrder.get();
                        }


                        if (viewModelOrderGet != null) {
                            // read viewModel.order.get().getStore()
                            viewModelOrderStore = viewModelOrderGet.getStore();
                            // read viewModel.order.get().getType()
                            viewModelOrderType = viewModelOrderGet.getType();
                        }

                        if (viewModelOrderStore != null) {
                            // read viewModel.order.get().getStore().getName()
                            viewModelOrderStoreName = viewModelOrderStore.getName();
                            // read viewModel.order.get().getStore().getImage()
                            viewModelOrderStoreImage = viewModelOrderStore.getImage();
                        }

                        // For example, type 1 checks firstRadio and unchecks secondRadio with the
                        // group flag true, type 3 unchecks both and passes false to the group's
                        // setVisible, and a null order gives type 0, so neither radio is checked
                        // and the group flag is true.
                        viewModelOrderTypeNot3 = viewModelOrderType != 3;
                        viewModelOrderTypeIs1 = viewModelOrderType == 1;
                        viewModelOrderTypeIs2 = viewModelOrderType == 2;
                }
                if ((dirtyFlags & 0x30020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalPrice
                            viewModelTotalPrice = viewModel.totalPrice;
                        }
                        updateRegistration(5, viewModelTotalPrice);

                        // The Long, or null when the field or the model is missing, goes to
                        // PriceFormatter, and the result becomes tvTime's text.
                        viewModelTotalPriceFormat = app.util.PriceFormatter.format(viewModelTotalPrice != null ? viewModelTotalPrice.get() : null);
                }
                if ((dirtyFlags & 0x30040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listState
                            viewModelListState = viewModel.listState;
                        }
                        updateRegistration(6, viewModelListState);

                        // A null listState becomes 0, so viewFlipper falls back to child 0.
                        viewModelListStateInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListState != null ? viewModelListState.get() : null);
                }
                if ((dirtyFlags & 0x30080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.distanceText
                            viewModelDistanceText = viewModel.distanceText;
                        }
                        updateRegistration(7, viewModelDistanceText);


                        // The distance text is used as the format argument of the value_distance
                        // string, loaded from valueView's resources; the label is rebuilt only
                        // when bit 7, 16 or 17 is set.
                        if (viewModelDistanceText != null) {
                            // read viewModel.distanceText.get()
                            viewModelDistanceTextGet = viewModelDistanceText.get();
                        }

                        // read @string/value_distance
                        viewModelDistanceTextLabel = valueView.getResources().getString(R.string.value_distance, viewModelDistanceTextGet);
                }
                if ((dirtyFlags & 0x30100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalItems
                            viewModelTotalItems = viewModel.totalItems;
                        }
                        updateRegistration(8, viewModelTotalItems);


                        // For example, 3 gives text "3" and NotZero true, 0 gives "0" and false,
                        // and null gives null text and false because safeUnbox turns null into 0.
                        if (viewModelTotalItems != null) {
                            // read viewModel.totalItems.get()
                            viewModelTotalItemsGet = viewModelTotalItems.get();
                        }

                        if (viewModelTotalItemsGet != null) {
                            // read viewModel.totalItems.get().toString()
                            viewModelTotalItemsToString = viewModelTotalItemsGet.toString();
                        }
                        // read viewModel.totalItems.get() != 0
                        viewModelTotalItemsNotZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalItemsGet) != 0;
                }
                if ((dirtyFlags & 0x30200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storeName
                            viewModelStoreName = viewModel.storeName;
                        }
                        updateRegistration(9, viewModelStoreName);


                        if (viewModelStoreName != null) {
                            // read viewModel.storeName.get()
                            viewModelStoreNameGet = viewModelStoreName.get();
                        }
                }
                if ((dirtyFlags & 0x30400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPickup
                            viewModelIsPickup = viewModel.isPickup;
                        }
                        updateRegistration(10, viewModelIsPickup);

                        viewModelIsPickupGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPickup != null ? viewModelIsPickup.get() : null);
                }
                if ((dirtyFlags & 0x30800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.description;
                        }
                        updateRegistration(11, viewModelDescription);


                        if (viewModelDescription != null) {
                            // read viewModel.description.get()
                            viewModelDescriptionGet = viewModelDescription.get();
                        }
                }
                if ((dirtyFlags & 0x31000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cover
                            viewModelCover = viewModel.cover;
                        }
                        updateRegistration(12, viewModelCover);


                        if (viewModelCover != null) {
                            // read viewModel.cover.get()
                            viewModelCoverGet = viewModelCover.get();
                        }
                }
                if ((dirtyFlags & 0x32000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.distanceVisible
                            viewModelDistanceVisible = viewModel.distanceVisible;
                        }
                        updateRegistration(13, viewModelDistanceVisible);

                        // true gives VISIBLE, while false or null gives INVISIBLE, so the hidden
                        // view still takes up its layout space.
                        viewModelDistanceVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDistanceVisible != null ? viewModelDistanceVisible.get() : null);
                        if ((dirtyFlags & 0x32000L) != 0) {
                            if (viewModelDistanceVisibleGet) {
                                dirtyFlags |= 0x80000L;
                            } else {
                                dirtyFlags |= 0x40000L;
                            }
                        }

                        // read viewModel.distanceVisible.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelDistanceVisibleViewVISIBLE = viewModelDistanceVisibleGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                if ((dirtyFlags & 0x34000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storeImage
                            viewModelStoreImage = viewModel.storeImage;
                        }
                        updateRegistration(14, viewModelStoreImage);


                        if (viewModelStoreImage != null) {
                            // read viewModel.storeImage.get()
                            viewModelStoreImageGet = viewModelStoreImage.get();
                        }
                }
                if ((dirtyFlags & 0x38000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading;
                        }
                        updateRegistration(15, viewModelIsLoading);

                        viewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
                }
        }

            // The write phase uses the same masks as the read phase, so a view is written only
            // when its source was reread; a view whose bits are clear keeps its previous value.
            if ((dirtyFlags & 0x30008L) != 0) {
                // The same failure text goes to both nested bindings.
                this.stateLayout.setHeaderText(viewModelOnFailedValue);
                this.includedLayout.setText(viewModelOnFailedValue);
            }
            // sectionD and the badge are shown only for a nonzero item count, and the count text
            // is written to both tvCount and tvBadge.
            if ((dirtyFlags & 0x30100L) != 0) {
                app.binding.ViewBindingAdapter.setVisible(this.sectionD, viewModelTotalItemsNotZero);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelTotalItemsToString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, viewModelTotalItemsToString);
                app.binding.ViewBindingAdapter.setVisible(this.tvBadge, viewModelTotalItemsNotZero);
            }
            // The cover image URL goes to the header image.
            if ((dirtyFlags & 0x31000L) != 0) {
                app.binding.ViewBindingAdapter.setImageUrl(this.ivHeader, viewModelCoverGet);
            }
            // The list state is used directly as the child index of viewFlipper.
            if ((dirtyFlags & 0x30040L) != 0) {
                app.binding.ViewBindingAdapter.setDisplayedChild(this.viewFlipper, viewModelListStateInt0);
            }
            // All of these values come from one read of the order, so the store image, store name
            // and radio states always update together.
            if ((dirtyFlags & 0x30010L) != 0) {
                app.binding.ViewBindingAdapter.setImageUrl(this.ivStoreImage, viewModelOrderStoreImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, viewModelOrderStoreName);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelOrderTypeIs1);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadio, viewModelOrderTypeIs2);
                app.binding.ViewBindingAdapter.setVisible(this.radioGroup, viewModelOrderTypeNot3);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTotalPriceFormat);
            }
            // The store image URL goes to ivIcon through the same adapter as the cover.
            if ((dirtyFlags & 0x34000L) != 0) {
                app.binding.ViewBindingAdapter.setImageUrl(this.ivIcon, viewModelStoreImageGet);
            }
            // The isLoading flag is passed to the visibility adapter for tvEmpty.
            if ((dirtyFlags & 0x38000L) != 0) {
                app.binding.ViewBindingAdapter.setVisible(this.tvEmpty, viewModelIsLoadingGet);
            }
            // Unlike the other visibility changes, this one sets the visibility directly, using
            // the VISIBLE or INVISIBLE value worked out above.
            if ((dirtyFlags & 0x32000L) != 0) {
                this.llContent.setVisibility(viewModelDistanceVisibleViewVISIBLE);
            }
            // Enabled state is set separately from the checked state written for the order, so a
            // radio can be checked while it is disabled.
            if ((dirtyFlags & 0x30004L) != 0) {
                this.firstRadio.setEnabled(viewModelIsDeliveryGet);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                this.secondRadio.setEnabled(viewModelIsPickupGet);
            }
            // The unboxed rating, 0.0 when null, goes to ratingBar.
            if ((dirtyFlags & 0x30002L) != 0) {
                app.binding.ViewBindingAdapter.setRating(this.ratingBar, viewModelRateUnboxed);
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelDescriptionGet);
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelDistanceTextLabel);
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, viewModelStoreNameGet);
            }
        // Nested bindings run after this binding's own views, so the failure text set above is
        // applied in the same pass.
        executeBindingsOn(this.includedLayout);
        executeBindingsOn(stateLayout);
    }
    /* flag mapping
        flag 0 (0x1L): stateLayout
        flag 1 (0x2L): viewModel.rate
        flag 2 (0x4L): viewModel.isDelivery
        flag 3 (0x8L): viewModel.onFailed
        flag 4 (0x10L): viewModel.order
        flag 5 (0x20L): viewModel.totalPrice
        flag 6 (0x40L): viewModel.listState
        flag 7 (0x80L): viewModel.distanceText
        flag 8 (0x100L): viewModel.totalItems
        flag 9 (0x200L): viewModel.storeName
        flag 10 (0x400L): viewModel.isPickup
        flag 11 (0x800L): viewModel.description
        flag 12 (0x1000L): viewModel.cover
        flag 13 (0x2000L): viewModel.distanceVisible
        flag 14 (0x4000L): viewModel.storeImage
        flag 15 (0x8000L): viewModel.isLoading
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
        flag 18 (0x40000L): viewModel.distanceVisible false
        flag 19 (0x80000L): viewModel.distanceVisible true
    flag mapping end*/
}
