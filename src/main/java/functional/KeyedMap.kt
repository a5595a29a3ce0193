/*
 * Value holder usable as a key-to-value function, with get and an entry view.
 */
package functional

import kotlin.jvm.functions.Function1

interface KeyedMap<T, V> : ValueHolder<V>, Function1<T, V> {
    fun view(): EntryView<T, V>
    operator fun get(key: T): V

    interface EntryView<T, V> : CallableFunction<V>, Function1<T, V> {}
}
