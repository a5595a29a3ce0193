package functional

import functions.Supplier

/**
 * get() is redeclared so the getter belongs to this interface as well as to Supplier.
 */
interface ValueSupplier<V> : ValueHolder<V>, Supplier<V>{
    fun get(): V
}
