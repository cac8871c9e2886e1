/*
 * Logs the user out after the confirm dialog closes. Accounts with certain roles are first set
 * offline through the store repository. Then all Hawk storage is wiped except the FCM token, and
 * finally the app navigates to the landing screen.
 */
package app.navigation;

import androidx.navigation.NavController;

import app.repo.StoreRepo;
import app.ui.vm.ProfileVm;
import com.eltemex.app.R;
import com.eltemex.app.data.User;
import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.ProfileFragment;

import java.util.Objects;

import com.orhanobut.hawk.Hawk;

public final class ProfileLogoutListener extends OnDismissListener {
    public final ProfileFragment fragment;
    public final NavController controller;

    @Override
    public void onDismiss() {
        ProfileVm viewModel = fragment.getViewModel();
        User user = viewModel.user;
        // partner and personal shopper accounts are set offline before logging out
        if (!Objects.equals(user == null ? null : user.getRole(), "MITRA")) {
            User roleUser = viewModel.user;
            if (Objects.equals(roleUser == null ? null : roleUser.getRole(), "PERSONAL_SHOPPER")) {
                StoreRepo storeRepo = viewModel.storeRepo;
                User current = viewModel.user;
                storeRepo.setOnline(current == null ? null : current.getId(), false);
            }
        } else {
            StoreRepo storeRepo = viewModel.storeRepo;
            User current = viewModel.user;
            storeRepo.setOnline(current == null ? null : current.getId(), false);
        }
        // clear all stored data but keep the FCM token
        String token = (String) Hawk.get("FCM_TOKEN");
        // A missing token is written back as an empty string, so the key always exists after
        // logout.
        String fcmToken = token == null ? "" : token;
        // The token is read before deleteAll and written back after it; reversing these steps
        // would lose it.
        Hawk.deleteAll();
        Hawk.put("FCM_TOKEN", fcmToken);
        // Navigation comes last, once storage has been reset.
        controller.navigate(R.id.landingFragment, null, null);
    }

    public ProfileLogoutListener(ProfileFragment fragment, NavController controller) {
        this.fragment = fragment;
        this.controller = controller;
    }
}
