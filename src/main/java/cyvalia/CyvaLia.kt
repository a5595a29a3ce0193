/*
 * Provides empty starting values for the persistent map, list and ordered set, each delegating to
 * its implementation's own empty factory.
 */
package cyvalia

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.persistentVectorOf
import persistentmap.PersistentMapImpl
import persistentset.PersistentSetImpl

public fun <K, V> persistentMapOf(): PersistentMap<K, V> = PersistentMapImpl.emptyPersistentMap<K, V>()
public fun <E> persistentListOf(): PersistentVector<E> = persistentVectorOf<E>()
public fun <E> persistentOrderedSetOf(): PersistentOrderedSet<E> = PersistentSetImpl.emptyPersistentSet<E>()
