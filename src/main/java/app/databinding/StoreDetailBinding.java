/*
 * Fills a store detail screen from a StoreLocationVm. The store comes through the view model's
 * orderRepo, and its image, rating, description, name, address and delivery and pickup flags go to
 * the matching views. The view model's observable distanceText is formatted into secondaryText.
 * Bit 0x1 means distanceText changed, 0x2 a new view model and 0x4 full invalidation, and
 * executeBindings clears them under the lock and refreshes only the views they cover. Only
 * distanceText is observed, so store values are reread only when the view model is set again or
 * everything is invalidated.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindingAdapter;
import com.eltemex.app.R;
import com.eltemex.app.data.Store;
import app.repo.OrderRepo;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.vm.StoreLocationVm;

public class StoreDetailBinding extends RatingSummaryBinding  {

    /**
     * Views with ids but no expressions: toolbar, scroll view and map take slots 10 to 12 of the
     * thirteen-slot array and are only passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray _views = new SparseIntArray();
        _views.put(R.id.toolbar, 10);
        _views.put(R.id.sv_main, 11);
        _views.put(R.id.map, 12);
        sViewsWithIds = _views;
    }
    // views
    public final AppCompatImageView mboundView1;
    public final LinearLayout mboundView5;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;

    // dirty flag
    public long mDirtyFlags = -1L;

    public StoreDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private StoreDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: distanceText, registered at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (FragmentContainerView) bindings[12]
            , (AppCompatRatingBar) bindings[2]
            , (NestedScrollView) bindings[11]
            , (Toolbar) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ratingBar.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value; bit 0x4 alone covers every view on
                // the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 selects the view model and other ids return false; a value of another type fails
        // the cast.
        if (7 == variableId) {
            setViewModel((StoreLocationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreLocationVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes both the store values and distanceText to be reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the pass set new bits for
            // a later pass.
            mDirtyFlags = 0;
        }
        StoreLocationVm viewModel = mViewModel;
        String viewModelDistanceTextGet = null;
        String partnerAddress = null;
        Drawable labelFirst = null;
        ObservableField<String> viewModelDistanceText = null;
        double rateDouble = 0.0;
        int labelFirstColor = 0;
        Drawable labelSecond = null;
        int labelSecondColor = 0;
        boolean hasDistance = false;
        String name = null;
        String image = null;
        String formatterValueDistance = null;
        String description = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Store work runs only for 0x2 or 0x4; a distanceText change alone (0x1) skips it and
            // updates secondaryText only.
            if ((dirtyFlags & 0x6L) != 0) {
                OrderRepo viewModelOrderRepo = null;
                Store store = null;
                Double rate = null;
                Boolean statusDelivery = null;
                Boolean statusPickup = null;
                Double distance = null;

                if (viewModel != null) {
                    viewModelOrderRepo = viewModel.orderRepo;
                }
                if (viewModelOrderRepo != null) {
                    // A null anywhere along view model, orderRepo and store leaves every store
                    // value null.
                    store = viewModelOrderRepo.getStore2();
                }
                if (store != null) {
                    rate = store.getRate();
                    partnerAddress = store.getPartnerAddress();
                    name = store.getName();
                    statusDelivery = store.getStatusDelivery();
                    description = store.getDescription();
                    statusPickup = store.getStatusPickup();
                    image = store.getImage();
                    distance = store.getDistance();
                }

                // safeUnbox turns null into 0.0 or false, so a missing rating binds as 0 and
                // missing flags give the disabled label look.
                rateDouble = ViewDataBinding.safeUnbox(rate);
                boolean isDelivery = ViewDataBinding.safeUnbox(statusDelivery);
                boolean isPickup = ViewDataBinding.safeUnbox(statusPickup);
                double distanceValue = ViewDataBinding.safeUnbox(distance);
                // For example, a distance of null or exactly 0.0 gives false and hides
                // mboundView5, while 1.5 gives true and shows it.
                hasDistance = distanceValue != 0.0;

                if((dirtyFlags & 0x6L) != 0) {
                    if(isDelivery) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isPickup) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // delivery label
                Context labelFirstContext = mboundView7.getContext();
                // Delivery on gives the enabled background with colorPrimaryDark text, off gives
                // the disabled one with colorAccent; pickup uses the same pair on mboundView8.
                labelFirst = isDelivery ? AppCompatResources.getDrawable(labelFirstContext, R.drawable.bg_label_enable)
                        : AppCompatResources.getDrawable(labelFirstContext, R.drawable.bg_label_disable);
                labelFirstColor = isDelivery ? ViewDataBinding.getColorFromResource(mboundView7, R.color.colorPrimaryDark)
                        : ViewDataBinding.getColorFromResource(mboundView7, R.color.colorAccent);
                // pickup label
                labelSecondColor = isPickup ? ViewDataBinding.getColorFromResource(mboundView8, R.color.colorPrimaryDark)
                        : ViewDataBinding.getColorFromResource(mboundView8, R.color.colorAccent);
                Context labelSecondContext = mboundView8.getContext();
                labelSecond = isPickup ? AppCompatResources.getDrawable(labelSecondContext, R.drawable.bg_label_enable)
                        : AppCompatResources.getDrawable(labelSecondContext, R.drawable.bg_label_disable);
            }

            if (viewModel != null) {
                viewModelDistanceText = viewModel.distanceText;
            }
            // Registering at index 0 moves the observation to the current view model's
            // distanceText; a null field clears the registration.
            updateRegistration(0, viewModelDistanceText);
            if(viewModelDistanceText != null) {
                viewModelDistanceTextGet = viewModelDistanceText.get();
            }

                // The string is formatted even when the distance text is null, with null as its
                // argument.
                formatterValueDistance = secondaryText.getResources().getString(R.string.value_distance, viewModelDistanceTextGet);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // All store-derived values are applied together; with no store, the image adapter and
            // the text views receive null and the rating 0.0.
            ViewBindingAdapter.loadImage(this.mboundView1, image);
            ViewBindingAdapter.setVisible(this.mboundView5, hasDistance);
            this.mboundView7.setBackground(labelFirst);
            this.mboundView7.setTextColor(labelFirstColor);
            this.mboundView8.setBackground(labelSecond);
            this.mboundView8.setTextColor(labelSecondColor);
            TextViewBindingAdapter.setText(this.mboundView9, partnerAddress);
            ViewBindingAdapter.setRating(this.ratingBar, rateDouble);
            // primaryText shows the store description and countText shows the store name.
            TextViewBindingAdapter.setText(this.primaryText, description);
            TextViewBindingAdapter.setText(this.countText, name);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any bit, including a distanceText change on its own.
            TextViewBindingAdapter.setText(this.secondaryText, formatterValueDistance);
        }
    }

     @Override
     public boolean onFieldChange(int id, Object object, int fieldId) {
            switch(id) {
                case (0) : {
                    // Index 0 is distanceText, the only registration.
                    return onChangeViewModelDistanceText((ObservableField<String>) object, fieldId);
                }
            }
        return false;
    }

    private boolean onChangeViewModelDistanceText(ObservableField<String> ViewModelDistanceText, int fieldId) {
        switch (fieldId) {
            // any property of the field changed
            case 0: {
                synchronized(this) {
                    // Bit 0x1 refreshes secondaryText alone; returning true lets the base class
                    // schedule the rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Only the whole-field id 0 marks the binding dirty.
        return false;
    }
}
