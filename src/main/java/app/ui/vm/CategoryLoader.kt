package app.ui.vm

import app.api.ApiResult
import app.ext.fillList
import com.eltemex.app.data.Category

internal suspend fun AddProductVm.loadCategories() {
    // The unit is set to 1 before loading; a preselected category resets unit and category ids to
    // 0 below.
    unitId.set(1)
    when (val result = repo.getCategories()) {
        is ApiResult.Success -> fillList(
            categories,
            result.value as List<Category>?
        )
        else -> {}
    }
    if (category.get()?.id != null) {
        unitId.set(0)
        categoryId.set(0)
        // Replaces the preselected category with the loaded entry of the same id, or null if none
        // matches.
        category.set(categories.find { it.id == category.get()?.id })
        onCategorySelected()
    }
}
