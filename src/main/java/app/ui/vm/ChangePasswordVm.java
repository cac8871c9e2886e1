package app.ui.vm;

import androidx.databinding.ObservableField;

import com.eltemex.app.core.CoreVm;

import app.repo.UserRepo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the new password and its confirmation, each starting empty, with the user repository.
 */
public final class ChangePasswordVm extends CoreVm {

    public final UserRepo repo;

    public ObservableField<String> password;

    public ObservableField<String> confirmPassword;

    public ChangePasswordVm(UserRepo repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        // Both fields start as empty strings rather than null, so a check on them reads empty
        // input instead of a missing value.
        this.password = new ObservableField<String>("");
        this.confirmPassword = new ObservableField<String>("");
    }
}
