/*
 * Bundles a user repository and a store repository with observable form state. The constructor
 * throws on a null repository; nothing is fetched or checked at construction.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;

import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.User;

import app.repo.StoreRepo;
import app.repo.UserRepo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Log-in view model; phone and password start empty and user starts unset.
 */
public final class LoginVm extends CoreVm {

    public final UserRepo userRepo;

    public final StoreRepo storeRepo;

    public final ObservableField<User> user;

    public ObservableField<String> phone;

    public ObservableField<String> password;

    public LoginVm(UserRepo repo, StoreRepo storeRepo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(storeRepo, "storeRepo");
        this.userRepo = repo;
        this.storeRepo = storeRepo;
        // Created with no value, so get returns null until a user is set.
        this.user = new ObservableField<User>();
        this.phone = new ObservableField<String>("");
        this.password = new ObservableField<String>("");
    }
}
