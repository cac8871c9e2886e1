/*
 * Handles clicks on the location-picking screen of a SetLocationFragment, with the kind given at
 * construction choosing the handler. Kind 0 either confirms the selected location or starts saving
 * it, depending on the view model's busy flag. Any other kind clears the search text.
 */
package app.navigation;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.eltemex.app.data.Location;
import com.eltemex.app.ui.fragment.SetLocationFragment;
import app.ui.vm.LocationSearchVm;
import app.ui.vm.SaveLocationAction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SetLocationClickListener implements View.OnClickListener {
    // selects which of the fragment's click handlers this instance performs
    public final int kind;
    public final SetLocationFragment fragment;

    public SetLocationClickListener(SetLocationFragment setLocationFragment, int i) {
        this.kind = i;
        this.fragment = setLocationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SetLocationFragment fragment = this.fragment;
                int i = SetLocationFragment.ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only Boolean.TRUE counts as busy, so a null or false flag takes the save path
                // below.
                boolean areEqual = Intrinsics.areEqual(fragment.getViewModel().isBusy.get(), Boolean.TRUE);
                LocationSearchVm viewModel = fragment.getViewModel();
                if (areEqual) {
                    Location value = viewModel.selectedLocation.getValue();
                    MutableLiveData<Location> mutableLiveData = viewModel.selectedLocation;
                    // Fills in missing parts before the location is published again. A null
                    // selection becomes Location("", 0.0, 0.0, null), and a selection with an
                    // address and latitude but no longitude keeps both and gets longitude 0.0.
                    String address = value == null ? null : value.getAddress();
                    if (address == null) {
                        address = "";
                    }
                    Double latitude = value == null ? null : value.getLatitude();
                    double d = 0.0d;
                    Double valueOf = Double.valueOf(latitude == null ? 0.0d : latitude.doubleValue());
                    if (value != null) {
                        Double longitude = value.getLongitude();
                        d = longitude == null ? 0.0d : longitude.doubleValue();
                    }
                    mutableLiveData.setValue(new Location(address, valueOf, Double.valueOf(d), null));
                    // locationPicked receives the value just stored, not the original selection,
                    // so its observers get non-null coordinates.
                    viewModel.locationPicked.setValue(viewModel.selectedLocation.getValue());
                    return;
                }
                // Runs SaveLocationAction as a coroutine in the view model's scope, so the work is
                // cancelled when the view model is cleared and the click returns at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveLocationAction(viewModel, null));
                return;
            default:
                SetLocationFragment fragment2 = this.fragment;
                int i2 = SetLocationFragment.ID;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ObservableField<String> observableField = fragment2.getViewModel().searchInput;
                // Sets an empty string rather than null, which empties anything bound to the
                // search field.
                observableField.set("");
                return;
        }
    }
}
