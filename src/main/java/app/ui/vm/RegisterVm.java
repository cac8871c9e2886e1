/*
 * Holds the registration screen's inputs as observable fields for data binding, together with the
 * user repository the screen registers through.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;
import app.repo.UserRepo;
import com.eltemex.app.core.CoreVm;

/**
 * Registration form; all text fields start empty, and termsAccepted starts false.
 */
public final class RegisterVm extends CoreVm {
    public final UserRepo repo;
    public ObservableField<String> name;
    public ObservableField<String> phone;
    public ObservableField<String> password;
    public ObservableField<String> email;
    public ObservableField<String> referralCode;
    public ObservableField<Boolean> termsAccepted;

    public RegisterVm(UserRepo repo) {
        this.repo = repo;
        this.name = new ObservableField<>("");
        this.phone = new ObservableField<>("");
        this.password = new ObservableField<>("");
        this.email = new ObservableField<>("");
        this.referralCode = new ObservableField<>("");
        // termsAccepted starts as false rather than null, so reading it before the checkbox is
        // touched gives a plain false.
        this.termsAccepted = new ObservableField<>(false);
    }
}
