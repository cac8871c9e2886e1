/*
 * Decides at construction whether the current user may sell. canSell starts false and becomes true
 * only when the repository's user has role "MITRA" or "PERSONAL_SHOPPER". A missing user, a null
 * role or any other role leaves it false.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;

import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.User;

import app.repo.OrderRepo;
import app.repo.UserRepo;
import kotlin.jvm.internal.Intrinsics;

public class SellerCheckVm extends CoreVm {

    public final OrderRepo repo;

    public final ObservableField<Boolean> canSell;

    public int count;

    public SellerCheckVm(OrderRepo repo, UserRepo userRepo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(userRepo, "userRepo");
        this.repo = repo;
        this.canSell = new ObservableField<Boolean>(false);
        User user = userRepo.getUser();
        // Exact, case-sensitive comparison; getUser is read again for the second role check.
        boolean bl2 = Intrinsics.areEqual(user == null ? null : user.getRole(), "MITRA");
        if (!bl2) {
            User user2 = userRepo.getUser();
            bl2 = Intrinsics.areEqual(user2 == null ? null : user2.getRole(), "PERSONAL_SHOPPER");
            if (!bl2)
                return;
        }
        this.canSell.set(true);
    }
}
