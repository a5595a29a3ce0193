/*
 * Value holder that is also a no-argument function, with get().
 */
package functional

import kotlin.jvm.functions.Function0

interface ValueSupplier<V> : ValueHolder<V>, Function0<V>{
    fun get(): V
}
