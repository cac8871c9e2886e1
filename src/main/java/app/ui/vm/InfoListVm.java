/*
 * View model for an information list. The constructor creates an adapter for item_info rows and
 * launches InformationVmGetInformationCoroutine with this instance. The coroutine runs in
 * viewModelScope, so it starts as soon as the object is built and is cancelled when the view model
 * is cleared.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.core.CoreVm;

import java.util.ArrayList;
import java.util.List;

import app.repo.InformationRepo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Items start empty and pageState at 2; the adapter renders item_info rows.
 */
public class InfoListVm extends CoreVm {

    public final InformationRepo repo;

    public ObservableField<Integer> pageState;

    public List<VersionInfo> items;

    public CoreListAdapter adapter;

    public InfoListVm(InformationRepo repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        this.pageState = new ObservableField<Integer>(2);
        this.items = new ArrayList<VersionInfo>();
        this.adapter = new CoreListAdapter(R.layout.item_info);
        // Launched last, so repo, pageState, items and adapter are all assigned before the
        // coroutine can read them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InformationVmGetInformationCoroutine(this, null));
    }
}
