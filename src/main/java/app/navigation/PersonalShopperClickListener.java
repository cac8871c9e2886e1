/*
 * Handles the buttons of the personal shopper service screen. Types 0 and 1 open the fragment's
 * time picker for schedule 1 or 2, which are the codes TimeSetListener maps to the personal
 * shopper start and end hours. Any other type launches the save job in the view model's coroutine
 * scope.
 */
package app.navigation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.vm.PersonalShopperServiceVm;
import app.ui.vm.SavePersonalShopperJob;
import com.eltemex.app.ui.fragment.PersonalShopperServiceFragment;

public final class PersonalShopperClickListener implements View.OnClickListener {
    // 0: start time, 1: end time, 2: save
    public final int type;
    public final PersonalShopperServiceFragment fragment;

    public PersonalShopperClickListener(PersonalShopperServiceFragment personalShopperServiceFragment, int type) {
        this.type = type;
        this.fragment = personalShopperServiceFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PersonalShopperServiceFragment fragment = this.fragment;
                int index = PersonalShopperServiceFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The argument is the schedule code, not the type: type 0 passes 1 and type 1
                // passes 2. Renumbering either side must keep these codes in step with
                // TimeSetListener.
                fragment.showTimePicker(1);
                break;
            }
            case 1: {
                PersonalShopperServiceFragment fragment = this.fragment;
                int index = PersonalShopperServiceFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showTimePicker(2);
                break;
            }
            default: {
                PersonalShopperServiceFragment fragment = this.fragment;
                int index = PersonalShopperServiceFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PersonalShopperServiceVm viewModel = fragment.getViewModel();
                // The save runs asynchronously in the view model's scope, and each click starts
                // another job.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SavePersonalShopperJob(viewModel, null));
                break;
            }
        }
    }
}
