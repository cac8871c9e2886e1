package app.ui.vm

import app.api.ApiResult
import com.eltemex.app.data.Recipe

class RecipeDeleteLoader(private val vm: RecipesVm, private val recipe: Recipe) {
    suspend fun run() {
        vm.showProgress.call(true)
        val result = vm.repo.deleteRecipe(vm.store, recipe)
        vm.showProgress.call(false)

        if (result is ApiResult.Success) {
            // Removes the recipe held by detailEvent, not necessarily the one passed in.
            vm.recipes.remove(vm.detailEvent.value)
            vm.adapter.notifyDataSetChanged()
            // 2 marks an empty list
            vm.count.set(if (vm.recipes.isNullOrEmpty()) 2 else 0)
        } else {
            vm.showToast.call(result.message)
        }
    }
}
