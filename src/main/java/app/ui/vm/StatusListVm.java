package app.ui.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import com.eltemex.app.core.CoreVm;

import app.repo.BankRepo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class StatusListVm extends CoreVm {

    public final BankRepo repo;

    public ObservableField<Integer> pageState;

    public final ObservableField<String> keyword;

    public final ObservableField<String> sortOrder;

    public final ObservableField<String> filter;

    /**
     * Filters start empty and pageState starts at 2.
     */
    public StatusListVm(BankRepo repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        this.pageState = new ObservableField<Integer>(2);
        this.keyword = new ObservableField<String>("");
        this.sortOrder = new ObservableField<String>("");
        this.filter = new ObservableField<String>("");
        // Loading starts as soon as the view model is created and is cancelled with its
        // viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BankAccountLoader(this, null));
    }
}
