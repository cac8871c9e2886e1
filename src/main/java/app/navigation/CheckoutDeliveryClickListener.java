/*
 * Click handler for the checkout delivery screen: each click reads the fragment's view model
 * afresh and acts by the kind chosen at construction. The order that is saved comes from the order
 * repository, while its pick-up time is copied from the view model's order field, so a time picked
 * earlier must already be set there before kind 0 runs. Kind 1 opens a time picker whose answer
 * goes to TimePickerListener with the same fragment.
 */
package app.navigation;

import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.repo.OrderRepo;
import app.ui.vm.CheckoutDeliveryVm;

import com.eltemex.app.R;
import com.eltemex.app.data.Location;
import com.eltemex.app.data.Order;
import com.eltemex.app.data.Store;
import com.eltemex.app.ui.fragment.CheckoutDeliveryFragment;

/**
 * Kind 0 keeps the recipient on the order and goes on to payment, 1 asks for the pick-up time, and any
 * other kind copies the store's map link.
 */
public final class CheckoutDeliveryClickListener implements View.OnClickListener {
    public final int kind;
    public final CheckoutDeliveryFragment fragment;

    public CheckoutDeliveryClickListener(CheckoutDeliveryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CheckoutDeliveryVm viewModel = fragment.getViewModel();
        switch (kind) {
            case 0: {
                OrderRepo orderRepo = viewModel.orderRepository;
                Order order = orderRepo.getOrder();
                // Recipient name, phone, pick-up time and location are written onto the
                // repository's order first, so the order stored under "ORDER" carries them all.
                order.setNameRecipient(viewModel.recipientName.get());
                order.setPhoneRecipient(viewModel.recipientPhone.get());
                order.setTimePickup(viewModel.order.getTimePickup());
                Location location = viewModel.location;
                // The location info is set only when a location was chosen; a null location is
                // still passed to setLocation.
                if (location != null) location.setInfo(viewModel.locationInfo.get());
                order.setLocation(location);
                orderRepo.session.save("ORDER", order);
                // Signalled after the save, so whatever observes onSuccess finds the order already
                // stored.
                viewModel.getOnSuccess().call(null);
                return;
            }
            case 1: {
                Integer hour = viewModel.pickupStartHour;
                Integer minute = viewModel.getPickupStartMinute();
                // The picker starts at the pick-up start time in 24-hour mode; a missing hour or
                // minute becomes 0, so with neither set it opens at 00:00.
                new TimePickerDialog(fragment.requireContext(), new TimePickerListener(fragment),
                        hour == null ? 0 : hour, minute == null ? 0 : minute, true).show();
                return;
            }
            default: {
                Store store = viewModel.order.getStore();
                String url = fragment.getString(R.string.url_google_maps_share_link)
                        + (store == null ? null : store.getLatitude()) + "," + (store == null ? null : store.getLongitude());
                ((ClipboardManager) fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("text", url));
                // The toast confirms the copy only; the clipboard holds the link as plain text.
                viewModel.getShowToast().setValue(fragment.getString(R.string.message_success_copy_maps));
            }
        }
    }
}
