package viewmodel

import androidx.lifecycle.ViewModel

/**
 * Both fields share T, so initializer results are typed to viewModelClass.
 */
class InitializerEntry<T : ViewModel>(
        val viewModelClass: Class<T>,
        val initializer: (CreationExtras) -> T
)
