/*
 * Keyed map type; ValueHolder is also inherited through KeyedMap.
 */
package functional

interface IndexedMap<T, V> : KeyedMap<T, V>, ValueHolder<V>
