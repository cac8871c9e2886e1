package app.ui.vm

import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import kotlinx.coroutines.launch

fun InformationVm.getInformation() = viewModelScope.launch {
    // The loading state shows only on the first load; a refresh keeps existing items visible.
    pageSize.set(if (items.isEmpty()) 1 else 0)
    val result = repo.getInformation()
    if (result is ApiResult.Error) {
        pageSize.set(3)
        onFailed.post(result.message)
    } else if (result is ApiResult.Success) {
        pageSize.set(0)
        // Each version gets its own adapter for its feature list. Items are appended, so repeated
        // calls add the same versions again.
        result.value?.forEach {
            val versionAdapter = CoreListAdapter(R.layout.item_version)
            versionAdapter.setItems(it.feature)
            items.add(InformationItemVm(it, versionAdapter))
        }
        listAdapter.setItems(items)
    }
}
