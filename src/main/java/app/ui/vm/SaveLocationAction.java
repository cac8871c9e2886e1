/*
 * Coroutine body that saves the location selected in a LocationSearchVm. With no selection, it
 * shows an error toast. Otherwise it rebuilds the selection, filling a missing address with an
 * empty string and missing coordinates with 0.0, and adds the current query. It then stores the
 * result back into selectedLocation, saves it through locationRepo and fires clearEvent. There are
 * no suspension points, so a single call runs it to the end.
 */
package app.ui.vm;

import androidx.lifecycle.MutableLiveData;

import com.eltemex.app.R;
import com.eltemex.app.data.Location;

import app.common.ResourceUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.eltemex.app.ui.vm.SetLocationVm$save$1", f = "SetLocationVm.kt", l = {}, m = "invokeSuspend")
public final class SaveLocationAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LocationSearchVm vm;

    public SaveLocationAction(final LocationSearchVm setLocationVm, Continuation<? super SaveLocationAction> continuation) {
        super(2, (Continuation) continuation);
        this.vm = setLocationVm;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // A fresh instance per coroutine start, bound to the same view model.
        return (Continuation<Unit>) (Continuation) new SaveLocationAction(this.vm, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // errorRes stays 0 whenever a location is selected, which selects the save branch.
        final int errorRes = (this.vm.selectedLocation.getValue() == null) ? R.string.error_empty_location : 0;
        if (errorRes != 0) {
            this.vm.getShowToast().setValue(ResourceUtil.getString(errorRes));
        } else {
            Location location = this.vm.selectedLocation.getValue();
            MutableLiveData<Location> selectedLocation = this.vm.selectedLocation;

            String address;
            if (location == null || (address = location.getAddress()) == null) {
                address = "";
            }

            Double latitude = location == null ? null : location.getLatitude();
            double d2 = 0.0;
            if (latitude == null) {
                latitude = 0.0;
            }

            Double longitude = location == null ? null : location.getLongitude();
            if (longitude == null) {
                longitude = d2;
            }

            // The rebuilt value replaces the selection before saving, so the repository gets the
            // version with the query. For example, address null, latitude 1.5 and longitude null
            // become ("", 1.5, 0.0, query).
            selectedLocation.setValue(new Location(address, latitude, longitude, this.vm.query.get()));
            this.vm.locationRepo.saveLocation(this.vm.selectedLocation.getValue());
            // clearEvent fires only after saveLocation returns.
            this.vm.clearEvent.setValue(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the body on a new instance at once and returns its Unit result.
        return new SaveLocationAction(this.vm, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
