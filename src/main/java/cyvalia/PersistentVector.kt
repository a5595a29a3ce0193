/*
 * Declares a list type whose update methods (set, add, remove and the rest) each return a
 * PersistentVector. Its builder is a mutable list that build() turns into a vector.
 * @UnsafeVariance lets the covariant element type E appear as a parameter in these methods.
 */
package cyvalia

import kotlin.jvm.functions.Function1

public interface PersistentVector<out E> : PersistentList<E>, PersistentCollection<E> {

    public fun set(index: Int, element: @UnsafeVariance E): PersistentVector<E>
    public fun add(element: @UnsafeVariance E): PersistentVector<E>
    public fun add(index: Int, element: @UnsafeVariance E): PersistentVector<E>
    public fun addAll(elements: Collection<@UnsafeVariance E>): PersistentVector<E>
    public fun remove(element: @UnsafeVariance E): PersistentVector<E>
    public fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentVector<E>
    public fun removeAt(index: Int): PersistentVector<E>
    public fun removeIf(predicate: Function1<@UnsafeVariance E, Boolean>): PersistentVector<E>
    public fun builder(): PersistentVectorBuilder<@UnsafeVariance E>

    public interface PersistentVectorBuilder<E> : MutableList<E> {
        public fun build(): PersistentVector<E>
    }
}
