package app.ui.vm;

import androidx.databinding.ObservableField;

import com.eltemex.app.core.CoreVm;

import app.repo.UserRepo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds editable name and phone, each starting empty, with the user repository.
 */
public final class ChangePasswordVm extends CoreVm {

    public final UserRepo repo;

    public ObservableField<String> name;

    public ObservableField<String> phone;

    public ChangePasswordVm(UserRepo repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        this.name = new ObservableField<String>("");
        this.phone = new ObservableField<String>("");
    }
}
