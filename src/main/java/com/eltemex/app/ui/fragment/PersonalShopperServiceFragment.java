/*
 * Shows an editable personal-shopper service form bound to PersonalShopperServiceVm, with
 * observers for progress, toasts and loading, and click handlers on the two input fields and the
 * submit button. showTimePicker opens a 24-hour TimePickerDialog seeded from the stored time at a
 * given index and builds its TimeSetListener with that same index.
 */
package com.eltemex.app.ui.fragment;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.text.StringsKt;

import com.eltemex.app.core.CoreFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.databinding.EditFormBinding;

import app.navigation.PersonalShopperClickListener;
import app.navigation.PersonalShopperObserver;
import app.navigation.TimeSetListener;

import app.ui.vm.PersonalShopperServiceVm;

import app.feedback.MessageRouter;

public final class PersonalShopperServiceFragment extends CoreFragment {
    public static final int START_INDEX = 0;

    public EditFormBinding bind;
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new PersonalShopperServiceFragment$ViewModelLoader(this, null, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = EditFormBinding.inflate(inflater, container, false);
        setupToolbar(bind.toolbar);
        bind.setFormModel(getViewModel());
        return bind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().getShowProgress().observe(getViewLifecycleOwner(), new PersonalShopperObserver(this, 0));
        getViewModel().getShowToast().observe(getViewLifecycleOwner(), MessageRouter.shopperToast);
        // onLoaded is observed with the view lifecycle, so its callback runs only while this view
        // exists and is registered again after the view is recreated.
        getViewModel().onLoaded.observe(getViewLifecycleOwner(), new PersonalShopperObserver(this, 1));
        bind.emailInput.setOnClickListener(new PersonalShopperClickListener(this, 0));
        bind.nameInput.setOnClickListener(new PersonalShopperClickListener(this, 1));
        bind.submitButton.setOnClickListener(new PersonalShopperClickListener(this, 2));
    }

    /**
     * index selects which stored time to edit; the same index goes to getShopperHour and to
     * TimeSetListener, so the listener matches the slot that seeded the picker.
     */
    public final void showTimePicker(int index) {
        Context context = requireContext();
        TimeSetListener listener = new TimeSetListener(this, index);
        // The stored time is "hour:minute"; a missing value starts the picker at 0
        String time = getViewModel().getShopperHour(index);
        String hourPart;
        int hour;
        // Part 0 of the split is the hour: "08:30" gives "08", which parseInt turns into 8.
        if (time != null && (hourPart = (String) StringsKt.split(time, new String[]{":"}, false, 0).get(0)) != null) {
            hour = Integer.parseInt(hourPart);
        } else {
            hour = 0;
        }
        String timeAgain = getViewModel().getShopperHour(index);
        String minutePart;
        int minute;
        // Part 1 is the minute, so "08:30" yields 30; the value needs a colon and each part must
        // be a plain integer, since get(1) and Integer.parseInt throw otherwise.
        if (timeAgain != null && (minutePart = (String) StringsKt.split(timeAgain, new String[]{":"}, false, 0).get(1)) != null) {
            minute = Integer.parseInt(minutePart);
        } else {
            minute = 0;
        }
        // The final true selects the 24-hour view, matching hours from 0 to 23.
        TimePickerDialog picker = new TimePickerDialog(context, listener, hour, minute, true);
        picker.show();
    }

    public final PersonalShopperServiceVm getViewModel() {
        return (PersonalShopperServiceVm) viewModel.getValue();
    }
}
