/*
 * Builds view models through a Koin scope while passing in the SavedStateHandle that the AndroidX
 * saved-state factory supplies. The framework calls create with a handle. The factory looks up the
 * definition by the class and qualifier held in koinContext. It hands that definition the handle
 * as the first parameter, followed by any parameters the caller supplied.
 */
package app.navigation.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.ViewModelParameter

class SavedStateParamsFactory(
    val scope: Scope,
    val koinContext: ViewModelParameter<*>,
    val savedStateRegistryOwner: SavedStateRegistryOwner,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override
fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T = scope.get(koinContext.clazz, koinContext.qualifier) {
            // With no parameters function, an empty holder is used, so the handle becomes the only
            // argument.
            val params = koinContext.parameters?.invoke() ?: emptyParametersHolder()
            val cacheParams = params.values.toMutableList()
            // Caller parameters are capped at four so the handle still fits. For example, four
            // values become five, while five values are rejected here.
            if (cacheParams.size > 4) {
                throw DefinitionParameterException("Can't add SavedStateHandle to your definition function parameters, as you already have ${cacheParams.size} elements: $cacheParams")
            }
            // The SavedStateHandle goes in front of the caller's parameters
            cacheParams.add(0, handle)
            val koinParams = cacheParams.toTypedArray()
            if (koinParams.size > 5) {
                throw DefinitionParameterException("Can't build DefinitionParameters for more than 5 arguments")
            }
            parametersOf(*koinParams)
        }
}
