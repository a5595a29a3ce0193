/*
 * Marker for read-only collections; persistent lists and sets extend it.
 */
package cyvalia

public interface PersistentCollection<out E> : Collection<E>
