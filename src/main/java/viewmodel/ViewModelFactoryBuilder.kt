/*
 * Collects initializers and copies them into an InitializerViewModelFactory when build is called.
 * Initializers added after build don't reach that factory, and a class added twice resolves to its
 * later initializer.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {

    private val initializers = mutableListOf<InitializerEntry<*>>()

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        initializers += InitializerEntry(clazz.java, initializer)
    }

    fun build(): ViewModelProvider.Factory =
            InitializerViewModelFactory(*initializers.toTypedArray())
}
