/*
 * Read-only set that also counts as a persistent collection.
 */
package cyvalia

public interface PersistentSet<out E> : Set<E>, PersistentCollection<E>
