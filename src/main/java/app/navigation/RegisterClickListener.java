/*
 * Handles two clicks of the registration screen, chosen by the type given at construction. Type 0
 * opens the terms-and-conditions address from string resources in the web view screen, through the
 * activity's main nav host. Any other type starts registration validation as a coroutine tied to
 * the view model.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.eltemex.app.R;
import com.eltemex.app.ui.fragment.RegisterFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.vm.RegisterVm;
import app.ui.vm.ValidateRegistrationTask;

public final class RegisterClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;
    public final int type;

    public RegisterClickListener(RegisterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Fragment fragment = this.fragment;
                int defaultTab = RegisterFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String url = fragment.getString(R.string.url_tnc_register);
                // Throws if the resource string is null, before any navigation happens.
                Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.url_tnc_register)");
                // The controller is looked up from the activity's nav_host_main view, not from
                // this fragment, so the web view opens in the main graph.
                NavController controller = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_main);
                WebViewFragmentArgs args = new WebViewFragmentArgs(url);
                Bundle bundle = new Bundle();
                // The bundle is filled by hand with the "link" key that
                // WebViewFragmentArgs.fromBundle requires. A different key would make reading the
                // web view screen's arguments throw.
                bundle.putString("link", args.link);
                controller.navigate(R.id.webViewFragment, bundle, null);
                return;
            }
            default: {
                RegisterFragment fragment = this.fragment;
                int defaultTab = RegisterFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RegisterVm viewModel = fragment.getViewModel();
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared. CoroutineStart.DEFAULT schedules it at once, and onClick returns
                // without waiting.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ValidateRegistrationTask(viewModel, null));
                return;
            }
        }
    }
}
