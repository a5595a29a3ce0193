/*
 * Adds a persistent list whose subList is a view over the source, not a copy.
 */
package cyvalia

import counter.checkElementIndex
import counter.checkRangeArguments

public interface PersistentList<out E> : List<E>, PersistentCollection<E> {
    override fun subList(fromIndex: Int, toIndex: Int): PersistentList<E> =
        PersistentSubList(this, fromIndex, toIndex)
}

private class PersistentSubList<out E>(
    private val source: PersistentList<E>,
    private val fromIndex: Int,
    private val toIndex: Int
) : AbstractList<E>(), PersistentList<E> {
    init {
        checkRangeArguments(fromIndex, toIndex, source.size)
    }

    /**
     * Example: subList(2, 5) of a 10-element list has length 3, and get(0) reads source[2].
     */
    private var length: Int = toIndex - fromIndex

    override val size: Int get() = length

    override fun get(index: Int): E {
        checkElementIndex(index, length)
        return source[fromIndex + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): PersistentList<E> {
        checkRangeArguments(fromIndex, toIndex, length)
        // Offsets add up so that nested views read the original source; subList(1, 2) of the view
        // above reads source[3].
        return PersistentSubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
    }
}
