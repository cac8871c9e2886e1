package app.ui.vm

import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun InfoListVm.getInformation() = viewModelScope.launch {
    // The loading state shows only on the first load; a refresh keeps existing items visible.
    pageState.set(if (items.isEmpty()) 1 else 0)
    val result = repo.getInformation()
    if (result is ApiResult.Error) {
        pageState.set(3)
        onFailed.post(result.message)
    } else if (result is ApiResult.Success) {
        pageState.set(0)
        // Each version gets its own adapter for its feature list. Existing items are replaced, so
        // repeated calls do not add the same versions again.
        items.clear()
        result.value?.forEach {
            val versionAdapter = CoreListAdapter(R.layout.item_version)
            versionAdapter.setItems(it.feature)
            items.add(VersionInfo(it, versionAdapter))
        }
        adapter.setItems(items)
    }
}

class InformationVmGetInformationCoroutine(private val vm: InfoListVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.getInformation() }
}
