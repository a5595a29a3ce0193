/*
 * Factory that builds the requested ViewModel class by running its registered InitializerEntry
 * lambdas.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerViewModelFactory(
        private vararg val initializers: InitializerEntry<*>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // every matching initializer runs; the last match decides the result
        (initializers.filter { it.viewModelClass == modelClass }
                .map { it.initializer(extras) }
                .lastOrNull() as? ViewModel)?.let {
            // For entries A, A and B, a request for A runs both A lambdas and returns the second
            // result. A request for C matches nothing and throws IllegalArgumentException.
            return it as T
        } ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
