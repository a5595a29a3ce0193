/*
 * Copies another bag's entries when constructed; set then adds a value or overwrites the one
 * already stored under that key.
 */
package viewmodel

class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {

    init {
        extras.putAll(initialExtras.extras)
    }

    override operator fun <T> get(key: Key<T>): T? = extras[key] as T?

    operator fun <T> set(key: Key<T>, value: T) {
        extras[key] = value
    }
}
