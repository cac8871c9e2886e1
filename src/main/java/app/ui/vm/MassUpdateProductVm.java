package app.ui.vm;

import androidx.databinding.ObservableField;
import app.repo.ProductRepo;
import app.repo.UserRepo;
import com.eltemex.app.core.CoreVm;
import java.io.File;

/**
 * View model for the mass update screen; it holds the product and user repositories passed in at
 * construction, plus the chosen product sheet and its file name.
 */
public final class MassUpdateProductVm extends CoreVm {
    public final ProductRepo repo;
    public final UserRepo userRepo;

    public MassUpdateProductVm(ProductRepo repo, UserRepo userRepo) {
        this.repo = repo;
        this.userRepo = userRepo;
    }

    /**
     * Stays null until a sheet is chosen; fileName starts as an empty string, not null.
     */
    public File file;

    public ObservableField<String> fileName = new ObservableField<>("");
}
