/*
 * Two-way binds a RatingBar to the rating field of a RateDialogVm, using the same dirty bits as
 * the file-upload binding. executeBindings pushes the stored rating into the bar. ratingListener,
 * which the first full pass attaches, writes the user's changes back into the field. Both
 * directions compare values before writing, so an update does not bounce back as a second write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import app.ui.vm.RateDialogVm;
import com.eltemex.app.R;

public class RatingBinding extends RatingScreenBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.b_proceed, 2);
    }

    public RatingBinding(DataBindingComponent component, View view) {
        // The 3 slots are the root layout (0), the rating bar (1) and the proceed button, found by
        // its id (2).
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_IDS));
    }

    private RatingBinding(DataBindingComponent component, View view, Object[] arr) {
        super(component, view, 1, (AppCompatButton) arr[2],
                (RatingBar) arr[1]);
        ((RelativeLayout) arr[0]).setTag(null);
        this.ratingBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public InverseBindingListener ratingListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            float valueCopy = ratingBar.getRating();
            RateDialogVm viewModel = RatingBinding.this.viewModel;
            // localDirtyFlags only supplies a nonzero value, so both conditions come down to null
            // checks on viewModel and its rating field.
            int localDirtyFlags = 1;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableFloat field = viewModel.rating;
                if ((field == null ? 0 : localDirtyFlags) != 0) {
                    float fieldVar = field.get();
                    // Writing only a different value avoids a field change, and a rebind, that
                    // would carry nothing new.
                    if (valueCopy != fieldVar) {
                        field.set(valueCopy);
                    }
                }
            }
        }
    };

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                {
                    return onChangeViewModelRating(((ObservableFloat) object), fieldId);
                }
        }
        return false;
    }

    private boolean onChangeViewModelRating(ObservableFloat ViewModelRating, int fieldId) {
        // Field id 0 means the value was set; this marks bit 0x1 and returns true so a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCopy = 0;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With no view model or no rating field this stays 0.0F, so the bar is reset to zero.
        float castedViewModelRating = 0.0F;
        RateDialogVm viewModel = this.viewModel;
        ObservableFloat viewModelRating = null;

        if ((dirtyFlagsCopy & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.rating;
                    }
                    updateRegistration(0, viewModelRating);


                if (viewModelRating != null) {
                    // read viewModel.rating.get()
                    castedViewModelRating = viewModelRating.get();
                }
        }
        if ((dirtyFlagsCopy & 0x7L) != 0) {

            // Example: a tap sets the bar to 4, the listener copies 4 into the field, and the pass
            // that follows finds equal values and skips setRating.
            if (this.ratingBar.getRating() != castedViewModelRating) {
            this.ratingBar.setRating(castedViewModelRating);
            }
        }
        // Only bit 0x4, set by the constructor's invalidateAll, attaches the listener, so it is
        // not attached again on every field change.
        if ((dirtyFlagsCopy & 0x4L) != 0) {

            RatingBarBindingAdapter.setListeners(this.ratingBar, null, ratingListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableIndex, Object variable) {
        boolean variableSet = true;
        // Id 7 is the only variable accepted and goes to setViewModel; any other id returns false.
        if (7 == variableIndex) {
            setViewModel(((RateDialogVm) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RateDialogVm ViewModel) {
        // The view model is stored before bit 0x2 is set, so the scheduled pass moves the rating
        // registration to its field.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
