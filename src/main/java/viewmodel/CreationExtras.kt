/*
 * Base key-value bag in which typed Key objects map to values; Empty answers null for every key.
 */
package viewmodel

abstract class CreationExtras {

    interface Key<T>

    internal val extras = mutableMapOf<Key<*>, Any?>()

    abstract operator fun <T> get(key: Key<T>): T?

    object Empty : CreationExtras() {
        override fun <T> get(key: Key<T>): T? = null
    }
}
