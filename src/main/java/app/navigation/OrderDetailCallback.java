/*
 * Routes Google Maps taps and LiveData updates of the order detail screen into an
 * OrderDetailFragment. A map tap is reverse geocoded into a Location that is written into the
 * fragment's view model. onChanged picks one reaction from the kind fixed at construction:
 * redrawing the map marker, toggling progress, opening a confirm or message dialog, going back or
 * showing the rating dialog. The fragment must have its map and nav fields set before values reach
 * the cases that use them, or those cases throw.
 */
package app.navigation;

import android.location.Address;
import android.location.Geocoder;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.eltemex.app.R;
import com.eltemex.app.data.Location;
import com.eltemex.app.data.Product;
import com.eltemex.app.ui.fragment.OrderDetailFragment;
import app.ui.vm.OrderDetailVm;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailCallback implements GoogleMap.OnMapClickListener, Observer {
    // selects which of the fragment's callbacks this instance performs
    public final int kind;
    public final OrderDetailFragment fragment;

    public OrderDetailCallback(OrderDetailFragment orderDetailFragment, int i) {
        this.kind = i;
        this.fragment = orderDetailFragment;
    }

    /**
     * Ignores kind, so an instance of any kind works as the map click listener. The geocoder runs
     * on the calling thread. The stored Location uses the tapped coordinates, not those of the
     * found address, and the address line, which may be null, becomes both the location's address
     * and the customer note.
     */
    @Override // com.google.android.gms.maps.GoogleMap.OnMapClickListener
    public void onMapClick(LatLng latLng) {
        try {
            OrderDetailFragment fragment = this.fragment;
            int i = OrderDetailFragment.DEFAULT_ID;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if (latLng != null) {
                // Asks the geocoder for at most one result for the tapped point; a point with no
                // address is ignored.
                List<Address> fromLocation = new Geocoder(fragment.requireContext(), new Locale("id", "ID")).getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (fromLocation == null || fromLocation.isEmpty()) return;
                OrderDetailVm viewModel = fragment.getViewModel();
                Address address = fromLocation.get(0);
                Intrinsics.checkNotNullExpressionValue(address, "address[0]");
                Address address2 = address;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(address2, "addressLine");
                String addressLine = address2.getAddressLine(0);
                // Publishes the new Location first and then copies the same address line into
                // customerNote, so both view model fields hold the same text.
                viewModel.locationLiveData.setValue(new Location(addressLine, Double.valueOf(latLng.latitude), Double.valueOf(latLng.longitude), null));
                viewModel.customerNote.set(addressLine);
            }
        } catch (IOException e) {
            // Offline or a failed geocoding service: the tap is ignored, as on the home screen.
            e.getLocalizedMessage();
        } catch (Throwable thrown) {
            // Other checked exceptions leave unchanged and unwrapped, because onMapClick cannot
            // declare them.
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 1 expects a Location, 2 a Boolean, 3 a Product, 4 and 5 any value, 6 a String, 7 an
     * Integer, and every other kind, including 0, a String message. A value of another type fails
     * the cast with ClassCastException.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                OrderDetailFragment fragment2 = this.fragment;
                Location location = (Location) obj;
                int i2 = OrderDetailFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null Location, or one missing either coordinate, is skipped and leaves the map
                // and the note unchanged.
                if (!((location == null ? null : location.getLatitude()) == null || location.getLongitude() == null)) {
                    GoogleMap googleMap = fragment2.map;
                    if (googleMap != null) {
                        // Clearing first removes earlier markers, so the marker added below
                        // replaces them instead of piling up.
                        googleMap.clear();
                        LatLng latLng = new LatLng(location.getLatitude().doubleValue(), location.getLongitude().doubleValue());
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latLng);
                        markerOptions.title(location.getAddress());
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker));
                        GoogleMap googleMap2 = fragment2.map;
                        if (googleMap2 != null) {
                            googleMap2.addMarker(markerOptions);
                            GoogleMap googleMap3 = fragment2.map;
                            if (googleMap3 != null) {
                                // moveCamera jumps to the point without animation and keeps the
                                // current zoom. The note is then set to the location's address.
                                googleMap3.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                                fragment2.getViewModel().customerNote.set(location.getAddress());
                                return;
                            } else {
                                // This branch is reached only while the fragment's map field is
                                // still null, meaning a located value arrived before the map was
                                // ready.
                                Intrinsics.throwUninitializedPropertyAccessException("map");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("map");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                }
                return;
            case 2:
                OrderDetailFragment fragment3 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int i3 = OrderDetailFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // true shows the fragment's progress indicator and false hides it. A null value
                // already failed the check above and threw.
                if (bool2.booleanValue()) {
                    fragment3.showProgress();
                    return;
                } else {
                    fragment3.hideProgress();
                    return;
                }
            case 3:
                OrderDetailFragment fragment4 = this.fragment;
                Product product = (Product) obj;
                int i4 = OrderDetailFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // Uses the activity's nav_host_main controller rather than the fragment's nav
                // field, so this case does not depend on nav being set. The dialog's answer goes
                // to an OrderDetailDismissListener2 bound to this fragment.
                NavController findNavController = Navigation.findNavController(fragment4.requireActivity(), R.id.nav_host_main);
                String string = fragment4.getString(R.string.message_confirm_delete_product);
                // requireString throws if the confirm message failed to load, and otherwise
                // returns the yes-button text that is passed to the dialog along with the message
                // and the cancel text.
                String requireString = StringHelper.requireString(string, "getString(R.string.message_confirm_delete_product)", fragment4, R.string.action_yes, "getString(R.string.action_yes)");
                String string2 = fragment4.getString(R.string.action_cancel);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.action_cancel)");
                OrderDetailDismissListener2 listener = new OrderDetailDismissListener2(fragment4);
                findNavController.navigate(R.id.confirmDialogFragment, new ConfirmDialogFragmentArgs(string, null, requireString, string2, listener, null, false, 98, null).toBundle(), null);
                return;
            case 4:
                Fragment fragment5 = this.fragment;
                int i5 = OrderDetailFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                // Any emitted value, including null, closes the screen through the activity's back
                // handling.
                fragment5.requireActivity().onBackPressed();
                return;
            case 5:
                OrderDetailFragment fragment6 = this.fragment;
                int i6 = OrderDetailFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                // Unlike case 3, this uses the fragment's own nav field and throws if it is still
                // unset.
                NavController navController = fragment6.nav;
                if (navController != null) {
                    navController.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(0, null, fragment6.getString(R.string.message_cancel_order), fragment6.getString(R.string.action_close), null, 19, null).toBundle(), null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("nav");
                    throw null;
                }
            case 6:
                OrderDetailFragment fragment7 = this.fragment;
                String str = (String) obj;
                int i7 = OrderDetailFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                // The emitted String only acts as a trigger: each emission opens the rating dialog
                // again.
                fragment7.showRateDialog();
                return;
            case 7:
                OrderDetailFragment fragment8 = this.fragment;
                Integer num = (Integer) obj;
                int i8 = OrderDetailFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "it");
                // The Integer is given to OrderUploadPaymentListener together with the fragment,
                // so the listener attached to the success dialog receives that number. A null
                // value throws at the check above.
                int intValue = num.intValue();
                NavController navController2 = fragment8.nav;
                if (navController2 != null) {
                    navController2.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(R.drawable.img_check, null, fragment8.getString(R.string.message_success_checkout), fragment8.getString(R.string.action_pay), new OrderUploadPaymentListener(fragment8, intValue), 2, null).toBundle(), null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("nav");
                    throw null;
                }
            default:
                Fragment fragment9 = this.fragment;
                String str2 = (String) obj;
                int i9 = OrderDetailFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment9, "this$0");
                Intrinsics.checkNotNullExpressionValue(str2, "it");
                // Shows the emitted text as the dialog message with a close button, through the
                // activity's nav_host_main controller. A null message throws at the check above.
                NavController findNavController2 = Navigation.findNavController(fragment9.requireActivity(), R.id.nav_host_main);
                String string3 = fragment9.getString(R.string.action_close);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.action_close)");
                findNavController2.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(0, null, str2, string3, null, 19, null).toBundle(), null);
                return;
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so the original throwable propagates
        // unchanged. The method never returns, and its RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
