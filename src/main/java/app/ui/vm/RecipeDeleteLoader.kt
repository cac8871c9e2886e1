/*
 * Deletes a recipe from the view model's store behind a progress indicator; on success it removes
 * the detail event's entry from the list, refreshes the adapter and resets count.
 */
package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.data.Recipe
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RecipeDeleteLoader(private val vm: RecipeListVm, private val recipe: Recipe, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()
    suspend fun run() {
        vm.showProgress.call(true)
        val result = vm.repo.deleteRecipe(vm.store, recipe)
        vm.showProgress.call(false)

        if (result is ApiResult.Success) {
            vm.recipes.remove(vm.detailEvent.value)
            vm.adapter.notifyDataSetChanged()
            // 2 marks an empty list
            vm.count.set(if (vm.recipes.isNullOrEmpty()) 2 else 0)
        } else {
            // Any non-success result lands here as a toast.
            vm.showToast.call(result.message)
        }
    }
}
