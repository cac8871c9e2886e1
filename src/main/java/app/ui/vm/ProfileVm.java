package app.ui.vm;

import androidx.databinding.ObservableField;
import app.repo.ProductRepo;
import app.repo.UserRepo;
import com.eltemex.app.core.CoreVm;
import java.io.File;

/**
 * View model for the profile screen; it holds the product and user repositories passed in at
 * construction, plus the chosen avatar file and display name.
 */
public final class ProfileVm extends CoreVm {
    public final ProductRepo repo;
    public final UserRepo userRepo;

    public ProfileVm(ProductRepo repo, UserRepo userRepo) {
        this.repo = repo;
        this.userRepo = userRepo;
    }

    public File avatarFile;

    public ObservableField<String> name = new ObservableField<>("");
}
