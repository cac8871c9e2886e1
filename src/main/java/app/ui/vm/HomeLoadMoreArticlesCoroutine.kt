/*
 * Appends the next page of articles, using the current article count as the offset, and stops
 * requesting once a page comes back empty.
 */
package app.ui.vm

import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import kotlinx.coroutines.launch

fun HomeVm.loadMoreArticles() = viewModelScope.launch {
    if (loadPending) return@launch
    val result = articleRepo.getArticles(articles.size)
    if (result is ApiResult.Success) {
        if (result.value.isNullOrEmpty()) loadPending = true
        updateArticles(result.value, false)
    }
}
