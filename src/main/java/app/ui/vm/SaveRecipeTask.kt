/*
 * Validates and saves a recipe from AddRecipeVm, showing progress around the repository call.
 * SaveRecipeTask wraps this as a suspend lambda.
 */
package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AddRecipeVm.saveRecipeTask() {
    // Checks run in order and the first failure picks the message, while 0 means both passed. For
    // example, a valid name with no products gives the empty-ingredient error.
    val messageId = when {
        !isValidName(searchText) -> R.string.error_invalid_recipe_name
        orderProducts.isEmpty() -> R.string.error_empty_ingredient
        else -> 0
    }
    if (messageId != 0) {
        showToast.value = getString(messageId)
        return
    }

    showProgress.value = true
    val result = repo.addRecipe(store, searchText.get(), orderProducts, recipe)
    showProgress.value = false
    when (result) {
        is ApiResult.Success -> {
            dataSetListener?.onDataSet(result.value)
            onSuccess.value = null
        }
        else -> onFailed.value = result.message
    }
}

class SaveRecipeTask(private val vm: AddRecipeVm, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { vm.saveRecipeTask() }
}
