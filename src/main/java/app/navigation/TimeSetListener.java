/*
 * Writes a time picked in a TimePickerDialog into one of a store service's operational hour
 * fields, then rebinds the screen so the new value appears. The constructor used fixes the mode. A
 * PersonalShopperServiceFragment gives mode 0, which edits the personal shopper hours. A
 * ServiceFragment gives mode 1, which edits delivery and pickup hours. The schedule code picks
 * which start, end or take-order field gets the text. The fragment is held as Object and cast back
 * according to the mode, so the pairing made in the constructor keeps those casts valid.
 */
package app.navigation;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.PersonalShopperServiceVm;
import app.ui.vm.ServiceVm;
import com.eltemex.app.data.OperationalHour;
import com.eltemex.app.data.StoreService;
import com.eltemex.app.ui.fragment.PersonalShopperServiceFragment;
import com.eltemex.app.ui.fragment.ServiceFragment;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    // 0: personal shopper screen, 1: service screen
    public final int type;
    /**
     * The field is typed as Object because it holds either kind of fragment. Only the constructors
     * decide which kind, and which type goes with it.
     */
    public final Object fragment;
    // Which operational hour field the picked time is written to
    public final int schedule;

    public TimeSetListener(PersonalShopperServiceFragment fragment, int schedule) {
        this.type = 0;
        this.fragment = fragment;
        this.schedule = schedule;
    }

    public TimeSetListener(ServiceFragment fragment, int schedule) {
        this.type = 1;
        this.fragment = fragment;
        this.schedule = schedule;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        switch (this.type) {
            case 0: {
                PersonalShopperServiceFragment fragment = (PersonalShopperServiceFragment) this.fragment;
                int schedule = this.schedule;
                int index = PersonalShopperServiceFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PersonalShopperServiceVm viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                OperationalHour operationalHour = null;
                // Hour and minute are zero-padded to two digits and joined with a colon: 9 and 5
                // give "09:05", and 18 and 30 give "18:30". The digits follow the default locale.
                String hourText = String.valueOf(String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay)}, 1)));
                String minuteText = String.valueOf(String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1)));
                String str = hourText + ":" + minuteText;
                // If the service is unset, or its personal shopper hours are null, the time is
                // dropped without any error, but the binding is still refreshed below.
                StoreService storeService = viewModel.storeService.get();
                // Schedule 1 sets the start hour and 2 sets the end hour. Any other code changes
                // nothing but still triggers the rebind.
                if (schedule != 1) {
                    if (schedule == 2) {
                        if (storeService != null) {
                            operationalHour = storeService.getPersonalShopper();
                        }
                        if (operationalHour != null) {
                            operationalHour.setEndHour(str);
                        }
                    }
                } else {
                    if (storeService != null) {
                        operationalHour = storeService.getPersonalShopper();
                    }
                    if (operationalHour != null) {
                        operationalHour.setStartHour(str);
                    }
                }
                // The field was changed in place, so invalidateAll is what makes the data binding
                // read it again and show the new text. bind is a lateinit property, and reading it
                // before it is set throws.
                ViewDataBinding viewDataBinding = fragment.bind;
                if (viewDataBinding != null) {
                    viewDataBinding.invalidateAll();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
            }
            default: {
                ServiceFragment fragment = (ServiceFragment) this.fragment;
                int schedule = this.schedule;
                int index = ServiceFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ServiceVm viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                OperationalHour operationalHour = null;
                String hourText = String.valueOf(String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay)}, 1)));
                String minuteText = String.valueOf(String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1)));
                String str = hourText + ":" + minuteText;
                // In this mode the service comes from the service view model's own field, not from
                // the personal shopper one.
                StoreService storeService = viewModel.service.get();
                // Codes 1 and 2 edit the delivery start and end, 3 and 4 the pickup start and end,
                // and 5 and 6 the pickup take-order start and end. Other codes change nothing. For
                // example, schedule 5 with 8 and 0 sets the pickup take-order start to "08:00".
                switch (schedule) {
                    case 1:
                        if (storeService != null) {
                            operationalHour = storeService.getDelivery();
                        }
                        if (operationalHour != null) {
                            operationalHour.setStartHour(str);
                            break;
                        }
                        break;
                    case 2:
                        if (storeService != null) {
                            operationalHour = storeService.getDelivery();
                        }
                        if (operationalHour != null) {
                            operationalHour.setEndHour(str);
                            break;
                        }
                        break;
                    case 3:
                        if (storeService != null) {
                            operationalHour = storeService.getPickup();
                        }
                        if (operationalHour != null) {
                            operationalHour.setStartHour(str);
                            break;
                        }
                        break;
                    case 4:
                        if (storeService != null) {
                            operationalHour = storeService.getPickup();
                        }
                        if (operationalHour != null) {
                            operationalHour.setEndHour(str);
                            break;
                        }
                        break;
                    case 5:
                        if (storeService != null) {
                            operationalHour = storeService.getPickup();
                        }
                        if (operationalHour != null) {
                            operationalHour.setTakeOrderStartHour(str);
                            break;
                        }
                        break;
                    case 6:
                        if (storeService != null) {
                            operationalHour = storeService.getPickup();
                        }
                        if (operationalHour != null) {
                            operationalHour.setTakeOrderEndHour(str);
                            break;
                        }
                        break;
                }
                // Every schedule path ends here, including codes that changed nothing, so the
                // screen is rebound after each pick.
                ViewDataBinding viewDataBinding = fragment.bind;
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
