/*
 * Holds the one-shot referralCode event that DeepLinkTask fills from deep links, and reports
 * online status to the store repository for users with a MITRA or PERSONAL_SHOPPER role.
 */
package app.ui.vm;

import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.User;

import app.repo.StoreRepo;
import app.repo.UserRepo;
import app.util.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class MainVm extends CoreVm {
    public final UserRepo userRepo;
    public final StoreRepo storeRepo;
    public final SingleLiveEvent<String> referralCode;

    /**
     * A null user or any other role does nothing; a null user fails the role test, so user.getId()
     * is never reached on null.
     */
    public final void updateAvailability(boolean status) {
        User user = this.userRepo.getUser();

        if (Intrinsics.areEqual(user == null ? null : user.getRole(), "MITRA") || Intrinsics.areEqual(user == null ? null : user.getRole(), "PERSONAL_SHOPPER")) {
            StoreRepo repo = this.storeRepo;
            Integer id = user.getId();
            repo.setOnline(id, status);
        }
    }

    public MainVm(UserRepo repo, StoreRepo storeRepo) {
        super();
        this.userRepo = repo;
        this.storeRepo = storeRepo;
        this.referralCode = new SingleLiveEvent<>();
        new SingleLiveEvent<>();
    }
}
