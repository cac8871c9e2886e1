/*
 * Observes the set-location view model and finishes the screen. Each branch pops back one
 * destination, then hands a location to the view model's listener. Kind 0 ignores its Void value
 * and sends the view model's current selectedLocation; any other kind sends the Location it
 * receives.
 */
package app.navigation;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.eltemex.app.data.Location;
import com.eltemex.app.ui.fragment.SetLocationFragment;

public final class SetLocationObserver
implements Observer {

    public final int kind;
    public final View view;
    public final SetLocationFragment fragment;

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
            { View view = this.view;
                SetLocationFragment fragment = this.fragment;
                Void none = (Void) data;
                int i = SetLocationFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$view");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The pop comes before the callback, so any navigation the listener does starts
                // from the previous destination.
                Navigation.findNavController(view).navigateUp();
                // selectedLocation may hold null if nothing was picked, and that null is passed on
                // as it is.
                fragment.getViewModel().listener.onDataSet(fragment.getViewModel().selectedLocation.getValue());
                return;
            }
            default:
            { View view = this.view;
                SetLocationFragment fragment = this.fragment;
                Location location = (Location) data;
                int i = SetLocationFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$view");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Navigation.findNavController(view).navigateUp();
                fragment.getViewModel().listener.onDataSet(location);
                return;
            }
        }
    }

    public  SetLocationObserver(View view, SetLocationFragment fragment, int case0) {
        this.kind = case0;
        this.view = view;
        this.fragment = fragment;
    }
}
