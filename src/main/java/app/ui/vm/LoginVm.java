package app.ui.vm;

import androidx.databinding.ObservableField;

import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.User;

import app.repo.StoreRepo;
import app.repo.UserRepo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Profile view model; name and email start empty and user starts unset.
 */
public final class LoginVm extends CoreVm {

    public final UserRepo userRepo;

    public final StoreRepo storeRepo;

    public final ObservableField<User> user;

    public ObservableField<String> name;

    public ObservableField<String> email;

    public LoginVm(UserRepo repo, StoreRepo storeRepo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(storeRepo, "storeRepo");
        this.userRepo = repo;
        this.storeRepo = storeRepo;
        this.user = new ObservableField<User>();
        this.name = new ObservableField<String>("");
        this.email = new ObservableField<String>("");
    }
}
