/*
 * Loads categories into AddProductVm and, if a category with an id is already selected,
 * re-resolves it against the fresh list and reruns onCategorySelected; CategoryLoader wraps this
 * as a coroutine block.
 */
package app.ui.vm

import app.api.ApiResult
import app.util.replaceWith
import com.eltemex.app.data.Category
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun AddProductVm.loadCategories() {
    unitId.set(1)
    when (val result = repo.getCategories()) {
        is ApiResult.Success -> categories replaceWith (
            result.value as List<Category>?
        )
        else -> {}
    }
    if (category.get()?.id != null) {
        unitId.set(0)
        categoryId.set(0)
        // If no loaded category has a matching id, category becomes null before onCategorySelected
        // runs.
        category.set(categories.find { it.id == category.get()?.id })
        onCategorySelected()
    }
}

class CategoryLoader(private val vm: AddProductVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.loadCategories() }
}
