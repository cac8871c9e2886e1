package app.ui.vm;

import androidx.databinding.ObservableField;
import app.repo.UserRepo;
import com.eltemex.app.core.CoreVm;

/**
 * Account edit form; all text fields start empty, and saving starts false.
 */
public final class AccountEditVm extends CoreVm {
    public final UserRepo repo;
    public ObservableField<String> firstName;
    public ObservableField<String> lastName;
    public ObservableField<String> email;
    public ObservableField<String> phone;
    public ObservableField<String> password;
    public ObservableField<Boolean> saving;

    public AccountEditVm(UserRepo repo) {
        this.repo = repo;
        this.firstName = new ObservableField<>("");
        this.lastName = new ObservableField<>("");
        this.email = new ObservableField<>("");
        this.phone = new ObservableField<>("");
        this.password = new ObservableField<>("");
        this.saving = new ObservableField<>(false);
    }
}
