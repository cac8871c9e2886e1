/*
 * Takes the hour and minute chosen in a time picker and applies them as a pickup time, either on
 * the checkout delivery screen or on the order detail screen, depending on which constructor built
 * the listener. Both paths format the time as a two-digit hour and minute. They accept it only
 * when the hour lies in an inclusive range held by the screen's view model, and otherwise post an
 * error toast through that view model. The delivery path also sets the time on the repository's
 * order and saves that order in the session, while the detail path changes only the order held by
 * its view model. Either way the screen's binding is refreshed afterwards.
 */
package app.navigation;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.R;
import com.eltemex.app.data.Order;
import com.eltemex.app.ui.fragment.CheckoutDeliveryFragment;
import com.eltemex.app.ui.fragment.OrderDetailFragment;

import app.common.ResourceUtil;
import app.repo.OrderRepo;
import app.ui.vm.CheckoutDeliveryVm;
import app.ui.vm.OrderDetailVm;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    // 0 = checkout delivery screen, 1 = order detail screen
    public final int kind;
    /**
     * Typed as Object and cast in onTimeSet; the constructors pair kind 0 with
     * CheckoutDeliveryFragment and kind 1 with OrderDetailFragment, so the cast always matches the
     * kind.
     */
    public final Object fragment;

    public TimePickerListener(CheckoutDeliveryFragment checkoutDeliveryFragment) {
        this.kind = 0;
        this.fragment = checkoutDeliveryFragment;
    }

    public TimePickerListener(OrderDetailFragment orderDetailFragment) {
        this.kind = 1;
        this.fragment = orderDetailFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Only kinds 0 and 1 are ever set, so the default branch serves kind 1.
        switch (this.kind) {
            case 0: {
                CheckoutDeliveryFragment checkoutDeliveryFragment = (CheckoutDeliveryFragment) this.fragment;
                int defaultCode = CheckoutDeliveryFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(checkoutDeliveryFragment, "this$0");
                CheckoutDeliveryVm viewModel = checkoutDeliveryFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // Both parts are zero-padded to two digits, so hour 9 and minute 5 give "09:05",
                // and hour 14 with minute 30 gives "14:30".
                String hourText = String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay)}, 1));
                Intrinsics.checkNotNullExpressionValue(hourText, "java.lang.String.format(locale, format, *args)");
                String minuteText = String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1));
                Intrinsics.checkNotNullExpressionValue(minuteText, "java.lang.String.format(locale, format, *args)");
                String time = hourText + ":" + minuteText;
                // only hours inside the pickup window are accepted
                Integer startHour = viewModel.pickupStartHour;
                // Throws if the view model has no start hour yet, so the bounds must be set before
                // a time is picked.
                Intrinsics.checkNotNull(startHour);
                if (hourOfDay >= startHour.intValue()) {
                    Integer endHour = viewModel.pickupEndHour;
                    Intrinsics.checkNotNull(endHour);
                    // Only the hour is compared and both bounds are inclusive, so with bounds 8
                    // and 18 a time of 18:59 is accepted while 19:00 and 7:59 are rejected.
                    if (hourOfDay <= endHour.intValue()) {
                        // The time is set on the view model's order and then on the order the
                        // repository returns, and only that second order is saved under the
                        // "ORDER" key.
                        viewModel.order.setTimePickup(time);
                        OrderRepo orderRepo = viewModel.orderRepository;
                        Objects.requireNonNull(orderRepo);
                        Intrinsics.checkNotNullParameter(time, "timePickup");
                        Order order = orderRepo.getOrder();
                        order.setTimePickup(time);
                        orderRepo.session.save("ORDER", order);
                    } else {
                        viewModel.getShowToast().setValue(ResourceUtil.getString(R.string.error_pickup_time_disable));
                    }
                } else {
                    viewModel.getShowToast().setValue(ResourceUtil.getString(R.string.error_pickup_time_disable));
                }
                // The binding is invalidated after both accepted and rejected times, so the screen
                // rebinds either way; an unassigned binding throws instead.
                ViewDataBinding viewDataBinding = checkoutDeliveryFragment.bind;
                if (viewDataBinding != null) {
                    viewDataBinding.invalidateAll();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
            default: {
                OrderDetailFragment orderDetailFragment = (OrderDetailFragment) this.fragment;
                int defaultId = OrderDetailFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(orderDetailFragment, "this$0");
                OrderDetailVm viewModel = orderDetailFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                String hourText = String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay)}, 1));
                Intrinsics.checkNotNullExpressionValue(hourText, "java.lang.String.format(locale, format, *args)");
                String minuteText = String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1));
                Intrinsics.checkNotNullExpressionValue(minuteText, "java.lang.String.format(locale, format, *args)");
                String time = hourText + ":" + minuteText;
                // On this path the bounds come from the view model's selectedStatus and
                // selectedType fields, and the hour is checked against them with the same
                // inclusive test as kind 0.
                Integer startHour = viewModel.selectedStatus;
                Intrinsics.checkNotNull(startHour);
                if (hourOfDay >= startHour.intValue()) {
                    Integer endHour = viewModel.selectedType;
                    Intrinsics.checkNotNull(endHour);
                    if (hourOfDay <= endHour.intValue()) {
                        Order order = viewModel.order.get();
                        // A null order leaves an accepted time unapplied without any error, and
                        // this path saves nothing to a repository or session.
                        if (order != null) {
                            order.setTimePickup(time);
                        }
                    } else {
                        viewModel.getShowToast().setValue(ResourceUtil.getString(R.string.error_pickup_time_disable));
                    }
                } else {
                    viewModel.getShowToast().setValue(ResourceUtil.getString(R.string.error_pickup_time_disable));
                }
                ViewDataBinding viewDataBinding = orderDetailFragment.bind;
                if (viewDataBinding != null) {
                    viewDataBinding.invalidateAll();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
            }
        }
    }
}
