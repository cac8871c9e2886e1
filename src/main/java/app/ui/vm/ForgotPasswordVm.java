/*
 * Keeps a single bindable text field and a repository reference. The constructor throws on a null
 * repository before any field is assigned.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;

import com.eltemex.app.core.CoreVm;

import app.repo.UserRepo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the phone number, starting empty, alongside the user repository.
 */
public final class ForgotPasswordVm extends CoreVm {

    public ObservableField<String> phone;

    public final UserRepo repo;

    public ForgotPasswordVm(UserRepo repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        this.phone = new ObservableField<String>("");
    }
}
