/*
 * Binds a HomeVm to the home screen: store logo and name, price texts, the location label and
 * address, a cart badge, an article grid, and a ViewFlipper driven by pageState that hosts the
 * no-data and failed layouts. Twelve observed sources own one bit each in mDirtyFlags: the view
 * model's fields and LiveData, plus the included content and contentInfo bindings. Their change
 * handlers and setItem only set bits and request a rebind. executeBindings snapshots and clears
 * the bits, reads only sources whose bit, the item bit 0x1000 or the full-refresh bit 0x2000 is
 * set, then updates the matching views. The constructor also checks that the include in slot 14
 * contains its required child views and throws when one is missing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Location;
import com.eltemex.app.data.Store;

import app.binding.ViewBindingAdapter;
import app.ui.vm.HomeVm;
import app.util.PriceFormatter;
import app.util.SingleLiveEvent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class MainBinding extends HomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots. Slot 1, the ViewFlipper, hosts layout_no_data (slot 16) and layout_failed
        // (slot 17). Slot 2, a LinearLayout, hosts layout_icon_badge (slot 15).
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, new String[]{"layout_no_data", "layout_failed"}, new int[]{16, 17}, new int[]{com.eltemex.app.R.layout.layout_no_data, com.eltemex.app.R.layout.layout_failed});
        sIncludes.setIncludes(2, new String[]{"layout_icon_badge"}, new int[]{15}, new int[]{com.eltemex.app.R.layout.layout_icon_badge});
        // Views located by id get slots 18 to 29. All twelve of them are handed straight to the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eltemex.app.R.id.sv_main, 18);
        sViewsWithIds.put(com.eltemex.app.R.id.vp_main, 19);
        sViewsWithIds.put(com.eltemex.app.R.id.ci_main, 20);
        sViewsWithIds.put(com.eltemex.app.R.id.textView2, 21);
        sViewsWithIds.put(com.eltemex.app.R.id.ll_voucher, 22);
        sViewsWithIds.put(com.eltemex.app.R.id.ll_withdraw, 23);
        sViewsWithIds.put(com.eltemex.app.R.id.ll_location, 24);
        sViewsWithIds.put(com.eltemex.app.R.id.ll_delivery, 25);
        sViewsWithIds.put(com.eltemex.app.R.id.ll_pickup, 26);
        sViewsWithIds.put(com.eltemex.app.R.id.ll_personal_shopper, 27);
        sViewsWithIds.put(com.eltemex.app.R.id.ll_cart, 28);
        sViewsWithIds.put(com.eltemex.app.R.id.b_trash, 29);
    }
    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final RelativeLayout badgeLayout;
    @NonNull
    public final TextLayoutBinding noDataBinding;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView balanceView;
    @NonNull
    public final TextView locationView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewFlipper viewFlipper;
    @NonNull
    public final TextView voucherView;

    /**
     * Bits follow the flag mapping at the end. The initial -1 keeps every bit set until the
     * constructor's invalidateAll narrows the value to 0x2000.
     */
    public long mDirtyFlags = -1L;

    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot numbers in the returned array must agree with sIncludes and sViewsWithIds. A
        // mismatch shows up as a ClassCastException in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the count of observed local fields, matching cases 0 to 11 in onFieldChange.
        // The HeaderTextBinding from slot 17 and the IconBinding from slot 15 are passed up as the
        // included bindings.
        super(bindingComponent, root, 12
            , (AppCompatImageView) bindings[29]
            , (CircleIndicator) bindings[20]
            , (HeaderTextBinding) bindings[17]
            , (IconBinding) bindings[15]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (ShimmerFrameLayout) bindings[8]
            , (SwipeRefreshLayout) bindings[0]
            , (NestedScrollView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[3]
            , (ViewPager) bindings[19]
            );
        // Both included bindings are attached as contained bindings before any of the fields below
        // are used.
        if (content != null) {
            setContainedBinding(content);
        }
        if (contentInfo != null) {
            setContainedBinding(contentInfo);
        }
        // Each directly bound view has its binding marker tag cleared right after it is taken from
        // the array.
        this.balanceView = (TextView) bindings[12];
        this.balanceView.setTag(null);
        this.logoView = (AppCompatImageView) bindings[10];
        this.logoView.setTag(null);
        this.nameView = (TextView) bindings[11];
        this.nameView.setTag(null);
        this.noDataBinding = (TextLayoutBinding) bindings[16];
        if (this.noDataBinding != null) {
            setContainedBinding(this.noDataBinding);
        }
        this.priceView = (TextView) bindings[13];
        this.priceView.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        this.viewFlipper = (ViewFlipper) bindings[1];
        this.viewFlipper.setTag(null);
        this.voucherView = (TextView) bindings[6];
        this.voucherView.setTag(null);
        this.addressView = (TextView) bindings[5];
        this.addressView.setTag(null);
        // the merged include at index 14 must contain all of these views
        viewsFound: {
            // id always holds the last id checked, so a failed lookup names the first missing view
            // in the exception. Reaching vp_main breaks out of the labeled block and skips the
            // throw. When slot 14 is empty, no check runs at all.
            if (bindings[14] != null) {
                View includedRoot = (View) bindings[14];
                int id = com.eltemex.app.R.id.ll_delivery;
                if (ViewBindings.findChildViewById(includedRoot, id) != null) {
                    id = com.eltemex.app.R.id.ll_location;
                    if (ViewBindings.findChildViewById(includedRoot, id) != null) {
                        id = com.eltemex.app.R.id.ll_personal_shopper;
                        if (ViewBindings.findChildViewById(includedRoot, id) != null) {
                            id = com.eltemex.app.R.id.ll_pickup;
                            if (ViewBindings.findChildViewById(includedRoot, id) != null) {
                                id = com.eltemex.app.R.id.ll_voucher;
                                if (ViewBindings.findChildViewById(includedRoot, id) != null) {
                                    id = com.eltemex.app.R.id.ll_withdraw;
                                    if (ViewBindings.findChildViewById(includedRoot, id) != null) {
                                        // The cast requires the included root to be a
                                        // SwipeRefreshLayout; otherwise a ClassCastException is
                                        // thrown before the remaining lookups.
                                        SwipeRefreshLayout layout = (SwipeRefreshLayout) includedRoot;
                                        id = com.eltemex.app.R.id.textView2;
                                        if (ViewBindings.findChildViewById(includedRoot, id) != null) {
                                            id = com.eltemex.app.R.id.textView3;
                                            if (ViewBindings.findChildViewById(includedRoot, id) != null) {
                                                id = com.eltemex.app.R.id.vp_main;
                                                if (ViewBindings.findChildViewById(includedRoot, id) != null) {
                                                    break viewsFound;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The failed id is turned into its resource name so the message identifies the
                // view.
                String resourceName = includedRoot.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.badgeLayout = (RelativeLayout) bindings[9];
        this.badgeLayout.setTag(null);
        this.locationView = (TextView) bindings[4];
        this.locationView.setTag(null);
        this.refresh.setTag(null);
        this.shimmer.setTag(null);

        // Tagging the root lets a later binding lookup on this view return this instance.
        root.setTag(com.eltemex.app.R.id.dataBinding, this);
        // Called last because it dereferences contentInfo, noDataBinding and content.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the writers' lock first. Then each included binding is asked, so
        // work pending only inside an include still reports true.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentInfo.hasPendingBindings()) {
            return true;
        }
        if (this.noDataBinding.hasPendingBindings()) {
            return true;
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000, a bit present in every mask of executeBindings. The next pass
            // therefore re-reads all sources and also applies the RecyclerView divider, which only
            // this bit triggers.
            mDirtyFlags = 8192L;
        }
        this.contentInfo.invalidateAll();
        this.noDataBinding.invalidateAll();
        this.content.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Variable id 7 is the only one accepted, and it must be a HomeVm or the cast throws.
        if (7 == variableId) {
            setItem((HomeVm) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setItem(HomeVm item) {
        this.item = item;
        synchronized (this) {
            // 0x1000 is in every item-dependent mask, so replacing the item re-reads all its
            // fields and re-registers listeners on the new item's observables. Unlike 0x2000, it
            // does not set the divider again.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 9 and 11 are the slots passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings; 0 and 10 are the included bindings.
        // Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((HeaderTextBinding) object, fieldId);
            case 1 :
                return onChangeItemStore((ObservableField) object, fieldId);
            case 2 :
                return onChangeItemBalance((ObservableField) object, fieldId);
            case 3 :
                return onChangeItemOnFailed((SingleLiveEvent) object, fieldId);
            case 4 :
                return onChangeItemLocationLiveData((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeItemArticles((ObservableList) object, fieldId);
            case 6 :
                return onChangeItemTotalPrice((ObservableField) object, fieldId);
            case 7 :
                return onChangeItemPageState((ObservableField) object, fieldId);
            case 8 :
                return onChangeItemQuantity((ObservableField) object, fieldId);
            case 9 :
                return onChangeItemCartCount((ObservableField) object, fieldId);
            case 10 :
                return onChangeContentInfo((IconBinding) object, fieldId);
            case 11 :
                return onChangeItemTotalText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(HeaderTextBinding content, int fieldId) {
        // Every handler below follows one pattern. Only fieldId 0 counts: it sets the source's bit
        // under the lock and returns true, and any other fieldId is ignored. Bits 0x1 and 0x400
        // are outside the outer mask, so they only cause a pass that forwards to the included
        // bindings.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStore(ObservableField itemStore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBalance(ObservableField itemBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOnFailed(SingleLiveEvent itemOnFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLocationLiveData(MutableLiveData itemLocationLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArticles(ObservableList itemArticles, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTotalPrice(ObservableField itemTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPageState(ObservableField itemPageState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemQuantity(ObservableField itemQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCartCount(ObservableField itemCartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentInfo(IconBinding contentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTotalText(ObservableField itemTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change arriving during this
            // pass sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeVm item = this.item;
        String itemTotalTextGet = null;
        String dataImageGet;
        String storeName;
        String itemOnFailedGet;
        String address;
        boolean addressNotNull;
        String locationLabel;
        int pageState;
        CoreListAdapter itemArticleAdapter;
        String balanceText;
        boolean articlesNotEmpty;
        String totalPriceText;
        Integer itemCartCountGet;
        boolean quantityNotZero;

        // 0x3bfe holds every item source bit plus 0x1000 and 0x2000, leaving out only the two
        // include bits. Each inner mask is one source bit ORed with 0x3000, so a field is re-read
        // when it changed, when the item was replaced, or after invalidateAll. For example, a
        // totalPrice change alone gives 0x40. 0x40 & 0x3040 is nonzero and every other inner test
        // is zero, so only priceView is updated.
        if ((dirtyFlags & 0x3bfeL) != 0L) {
            // articleAdapter is read as a plain field with no listener, so a new adapter on the
            // same item is picked up only through setItem or invalidateAll.
            itemArticleAdapter = (dirtyFlags & 0x3000L) != 0L && item != null ? item.articleAdapter : null;
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableField itemStore = item != null ? item.store : null;
                updateRegistration(1, itemStore);
                // A null item, field or Store leaves both the name and the image null. Those nulls
                // are still passed to the views below.
                Store store = itemStore != null ? (Store) itemStore.get() : null;
                if (store != null) {
                    dataImageGet = store.getImage();
                    storeName = store.getName();
                } else {
                    storeName = null;
                    dataImageGet = null;
                }
            } else {
                storeName = null;
                dataImageGet = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableField itemBalance = item != null ? item.balance : null;
                updateRegistration(2, itemBalance);
                // PriceFormatter.format receives the Long balance, or null when the item or field
                // is missing. The formatted result is shown in title.
                balanceText = PriceFormatter.format(itemBalance != null ? (Long) itemBalance.get() : null);
            } else {
                balanceText = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData itemOnFailed = item != null ? item.getOnFailed() : null;
                updateLiveDataRegistration(3, itemOnFailed);
                // updateLiveDataRegistration points the observer at the current item's LiveData,
                // and the text used is whatever value it holds right now.
                itemOnFailedGet = itemOnFailed != null ? (String) itemOnFailed.getValue() : null;
            } else {
                itemOnFailedGet = null;
            }
            long locationFlags = dirtyFlags & 0x3010L;
            if (locationFlags != 0L) {
                LiveData itemLocationLiveData = item != null ? item.locationLiveData : null;
                updateLiveDataRegistration(4, itemLocationLiveData);
                Location location = itemLocationLiveData != null ? (Location) itemLocationLiveData.getValue() : null;
                // A missing item, location value or address makes addressNotNull false. That picks
                // the message_set_location string and later hides addressView, while a non-null
                // address picks label_your_location.
                address = location != null ? location.getAddress() : null;
                addressNotNull = address != null;
                if (locationFlags != 0L) {
                    dirtyFlags |= addressNotNull ? 32768L : 16384L;
                }
                locationLabel = this.locationView.getResources()
                        .getString(addressNotNull ? com.eltemex.app.R.string.label_your_location
                        : com.eltemex.app.R.string.message_set_location);
            } else {
                addressNotNull = false;
                address = null;
                locationLabel = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                ArrayList itemArticles = item != null ? item.articles : null;
                // The ArrayList is cast to ObservableList so that list changes reach
                // onChangeItemArticles. A null list counts as size 0, which hides the voucher and
                // article views.
                updateRegistration(5, (ObservableList) itemArticles);
                articlesNotEmpty = (itemArticles != null ? itemArticles.size() : 0) > 0;
            } else {
                articlesNotEmpty = false;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableField itemTotalPrice = item != null ? item.totalPrice : null;
                updateRegistration(6, itemTotalPrice);
                totalPriceText = PriceFormatter.format(itemTotalPrice != null ? (Long) itemTotalPrice.get() : null);
            } else {
                totalPriceText = null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableField itemPageState = item != null ? item.pageState : null;
                updateRegistration(7, itemPageState);
                // safeUnbox maps a null page state to 0, which selects the flipper's first child.
                pageState = ViewDataBinding.safeUnbox(itemPageState != null ? (Integer) itemPageState.get() : null);
            } else {
                pageState = 0;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableField itemQuantity = item != null ? item.quantity : null;
                updateRegistration(8, itemQuantity);
                // A null quantity unboxes to 0, so the badge is hidden. Any non-zero value,
                // including a negative one, shows it.
                quantityNotZero = ViewDataBinding.safeUnbox(itemQuantity != null ? (Integer) itemQuantity.get() : null) != 0;
            } else {
                quantityNotZero = false;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableField itemCartCount = item != null ? item.cartCount : null;
                updateRegistration(9, itemCartCount);
                // The cart count stays boxed, so a null is passed on to contentInfo unchanged.
                itemCartCountGet = itemCartCount != null ? (Integer) itemCartCount.get() : null;
            } else {
                itemCartCountGet = null;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                // itemTotalTextGet keeps its null initializer when the item or field is missing.
                ObservableField itemTotalText = item != null ? item.totalText : null;
                updateRegistration(11, itemTotalText);
                if (itemTotalText != null) {
                    itemTotalTextGet = (String) itemTotalText.get();
                }
            }
        } else {
            // With no item-related bit set, every value gets a default. None is applied, because
            // each setter below is guarded by a mask that also tests zero here.
            pageState = 0;
            quantityNotZero = false;
            articlesNotEmpty = false;
            addressNotNull = false;
            itemCartCountGet = null;
            itemTotalTextGet = null;
            storeName = null;
            totalPriceText = null;
            itemOnFailedGet = null;
            dataImageGet = null;
            address = null;
            locationLabel = null;
            itemArticleAdapter = null;
            balanceText = null;
        }
        // The failure text feeds both the failed layout's header and the no-data text.
        if ((dirtyFlags & 0x3008L) != 0L) {
            this.content.setHeaderText(itemOnFailedGet);
            this.noDataBinding.setText(itemOnFailedGet);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.contentInfo.setIconResId(itemCartCountGet);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            ViewBindingAdapter.setDisplayedChild(this.viewFlipper, pageState);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            // The logo and name update together because both come from the same Store read.
            ViewBindingAdapter.loadImage(this.logoView, dataImageGet);
            TextViewBindingAdapter.setText(this.nameView, storeName);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            // balanceView shows item.totalText. The formatted balance is written to title further
            // down.
            TextViewBindingAdapter.setText(this.balanceView, itemTotalTextGet);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            TextViewBindingAdapter.setText(this.priceView, totalPriceText);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            // The label, the address and the address visibility change together, so the label
            // always matches whether an address is shown.
            TextViewBindingAdapter.setText(this.locationView, locationLabel);
            TextViewBindingAdapter.setText(this.addressView, address);
            ViewBindingAdapter.setVisible(this.addressView, addressNotNull);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            // voucherView and the RecyclerView share one visibility flag: both appear only when
            // articles has at least one entry.
            ViewBindingAdapter.setVisible(this.voucherView, articlesNotEmpty);
            ViewBindingAdapter.setVisible(this.recyclerView, articlesNotEmpty);
        }
        if ((dirtyFlags & 0x2000L) != 0L) {
            // This runs only for 0x2000, so the divider is set on the first pass and after
            // invalidateAll, not when the item changes.
            RecyclerView recyclerView = this.recyclerView;
            ViewBindingAdapter.setDivider(recyclerView, AppCompatResources.getDrawable(recyclerView.getContext(), com.eltemex.app.R.drawable.divider_content));
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            // A grid with 2 columns. The adapter is set again on each item replacement, and is
            // null when the item is null.
            ViewBindingAdapter.setGridAdapter(this.recyclerView, itemArticleAdapter, 2, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            ViewBindingAdapter.setVisible(this.badgeLayout, quantityNotZero);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(this.title, balanceText);
        }

        // Included bindings execute after the setters above, so the values just pushed into them
        // are applied in this pass.
        executeBindingsOn(this.contentInfo);
        executeBindingsOn(this.noDataBinding);
        executeBindingsOn(this.content);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): item.store
        flag 2 (0x4L): item.balance
        flag 3 (0x8L): item.onFailed
        flag 4 (0x10L): item.locationLiveData
        flag 5 (0x20L): item.articles
        flag 6 (0x40L): item.totalPrice
        flag 7 (0x80L): item.pageState
        flag 8 (0x100L): item.quantity
        flag 9 (0x200L): item.cartCount
        flag 10 (0x400L): contentInfo
        flag 11 (0x800L): item.totalText
        flag 12 (0x1000L): item
        flag 13 (0x2000L): null
        flag 14 (0x4000L): address == null
        flag 15 (0x8000L): address != null
    flag mapping end*/
}
