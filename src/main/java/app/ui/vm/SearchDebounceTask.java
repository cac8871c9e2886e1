/*
 * Timer task that starts a location search when it fires. It reads the owner's current searchInput
 * and, only if it is non-empty, launches SearchLocationJob in the view model's scope. The job gets
 * the query captured when this task was created, not the text read now.
 */
package app.ui.vm;

import androidx.lifecycle.ViewModelKt;

import java.util.TimerTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchDebounceTask extends TimerTask {

    public final LocationSearchVm owner;

    public final String query;

    public SearchDebounceTask(final LocationSearchVm setLocationVm, final String string) {
        this.owner = setLocationVm;
        this.query = string;
    }

    @Override
    public void run() {
        boolean bl;
        String string = this.owner.searchInput.get();
        // A null input counts as empty, so no search starts.
        CharSequence charSequence = string == null ? "" : string;
        bl = charSequence.length() > 0;
        if (bl)
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchLocationJob(this.owner, this.query, null));
    }
}
