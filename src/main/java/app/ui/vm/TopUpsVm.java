/*
 * State for a top-up screen: a form for amount, bank and account details, plus a list of balance
 * requests shown through the adapter. Construction hands requests to the adapter and then starts
 * TopUpsListContinuation in the view-model scope.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;
import app.repo.BalanceRepo;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.BalanceRequest;
import com.eltemex.app.data.Bank;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class TopUpsVm extends CoreVm {
    public final BalanceRepo repo;
    public final ObservableField<Integer> status = new ObservableField<>(Integer.valueOf(0));
    public final ObservableField<Bank> bank = new ObservableField<>(new Bank());
    public CoreListAdapter adapter = new CoreListAdapter(R.layout.item_balance_request);
    public List<BalanceRequest> requests = new ArrayList<>();
    public final ObservableField<Long> amount = new ObservableField<>(0L);
    public final ObservableField<String> accountNumber = new ObservableField<>("");
    public ObservableField<String> accountName = new ObservableField<>("");

    public static final class Companion {

    }

    public TopUpsVm(BalanceRepo repo) {
// The adapter receives requests before the load is launched.
this.repo = repo;this.adapter.setItems(this.requests);
CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
TopUpsListContinuation topUpsListContinuation = new TopUpsListContinuation(this, null);
// The load is cancelled together with this view model.
BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, topUpsListContinuation);

    }

    static {
        new Companion();
    }
}
