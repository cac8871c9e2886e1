/*
 * Holds account-screen state taken from the two repositories: a login flag, the user read from the
 * user repository, and four one-shot events for login, logout, profile and update actions that the
 * screen observes.
 */
package app.ui.vm;

import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Auth;
import com.eltemex.app.data.User;

import app.repo.StoreRepo;
import app.repo.UserRepo;
import app.util.SingleLiveEvent;

public final class AccountVm extends CoreVm {
    public final UserRepo userRepo;
    public final StoreRepo storeRepo;


    public boolean isLoggedIn;

    public SingleLiveEvent<Void> loginEvent;

    public SingleLiveEvent<Void> logoutEvent;

    public SingleLiveEvent<Void> profileEvent;

    public SingleLiveEvent<Void> updateEvent;

    public final User user;

    public AccountVm(UserRepo repo, StoreRepo storeRepo) {
        super();
        this.userRepo = repo;
        this.storeRepo = storeRepo;

        // Read once here from the session's AUTH entry; later session changes do not update this
        // plain field.
        this.isLoggedIn = (Auth) repo.session.get("AUTH") != null;
        this.loginEvent = new SingleLiveEvent<>();
        this.logoutEvent = new SingleLiveEvent<>();
        this.profileEvent = new SingleLiveEvent<>();
        this.updateEvent = new SingleLiveEvent<>();
        this.user = repo.getUser();
    }
}
