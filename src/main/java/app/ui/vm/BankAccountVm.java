package app.ui.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import com.eltemex.app.core.CoreVm;

import app.repo.BankRepo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class BankAccountVm extends CoreVm {

    public final BankRepo repo;

    public ObservableField<Integer> pageState;

    public final ObservableField<String> bankName;

    public final ObservableField<String> accountNumber;

    public final ObservableField<String> accountName;

    /**
     * Fields start empty and pageState starts at 2.
     */
    public BankAccountVm(BankRepo repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        this.pageState = new ObservableField<Integer>(2);
        this.bankName = new ObservableField<String>("");
        this.accountNumber = new ObservableField<String>("");
        this.accountName = new ObservableField<String>("");
        // Loading starts as soon as the view model is created and is cancelled with its
        // viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BankAccountLoader(this, null));
    }
}
