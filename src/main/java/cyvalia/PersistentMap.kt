/*
 * Read-only map offering a mutable builder whose build() yields a persistent map.
 */
package cyvalia

public interface PersistentMap<K, out V> : Map<K, V> {

    public interface PersistentMapBuilder<K, V> :  MutableMap<K, V>  {
        public fun build(): PersistentMap<K, V>
    }

    public fun builder(): PersistentMapBuilder<K, @UnsafeVariance V>

}
