/*
 * Holds dialog state around a balance repository: status starting at zero, a request, page and
 * loading fields, and isAgent. isAgent is fixed at construction to whether the current user's role
 * equals "MITRA".
 */
package app.ui.vm;

import androidx.databinding.ObservableField;

import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.BalanceRequest;
import com.eltemex.app.data.User;

import app.repo.BalanceRepo;
import app.repo.UserRepo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawDialogVm extends CoreVm {

    public final BalanceRepo balanceRepo;

    public final ObservableField<Integer> status;

    public BalanceRequest request;

    public int page;

    public boolean loading;

    public final boolean isAgent;

    public WithdrawDialogVm(BalanceRepo repo, UserRepo userRepo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(userRepo, "userRepo");
        this.balanceRepo = repo;
        this.status = new ObservableField<Integer>(0);
        User user = userRepo.getUser();
        // A missing user or a null role gives false. The value is not re-read if the user changes
        // later.
        this.isAgent = Intrinsics.areEqual(user == null ? null : user.getRole(), "MITRA");
    }

    static {
        new Companion(null);
    }

    /**
     * Has no fields or methods; the marker constructor ignores its argument.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
