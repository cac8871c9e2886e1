/*
 * Timer callback that starts a product search on AddRecipeVm, but only when the search field is
 * non-empty.
 */
package app.ui.vm;

import androidx.lifecycle.ViewModelKt;
import java.util.TimerTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SearchTask extends TimerTask {
    public final AddRecipeVm vm;
    public final String query;

    @Override
    public void run() {
        // The emptiness check reads vm.searchKeyword at run time, but the search uses the query
        // captured at construction. A null or empty keyword skips the search.
        String keyword = vm.searchKeyword.get();
        int length = keyword != null ? keyword.length() : 0;
        boolean hasKeyword = length > 0;
        if (hasKeyword) {
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(vm);
            SearchProductsTask searchProductsTask = new SearchProductsTask(vm, query, null);
            BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, searchProductsTask);
        }
    }

    public SearchTask(AddRecipeVm vm, String str) {
        super();
        this.vm = vm;
        this.query = str;
    }
}
