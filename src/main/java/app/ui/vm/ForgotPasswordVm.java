package app.ui.vm;

import androidx.databinding.ObservableField;

import com.eltemex.app.core.CoreVm;

import app.repo.UserRepo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the search keyword, starting empty, alongside the user repository.
 */
public final class ForgotPasswordVm extends CoreVm {

    public ObservableField<String> keyword;

    public final UserRepo repo;

    public ForgotPasswordVm(UserRepo repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        this.keyword = new ObservableField<String>("");
    }
}
