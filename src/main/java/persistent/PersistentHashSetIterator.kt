/*
 * Walks the set in insertion order by following next links from the first key, and stops after
 * map.size elements rather than at a sentinel.
 */
package persistent

import java.util.ConcurrentModificationException

open class PersistentHashSetIterator<E>(
    private var nextKey: Any?,
    private val map: Map<E, PersistentSetNode>
) : Iterator<E> {
    private var index = 0

    private fun ensureHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    override fun hasNext(): Boolean = index < map.size

    @Suppress("UNCHECKED_CAST")
    override fun next(): E {
        ensureHasNext()
        val result = nextKey
        index++
        val node = map[result as E]
            ?: throw ConcurrentModificationException(
                "Hash code of an element ($result) has changed after it was added " +
                    "to the persistent set."
            )
        nextKey = node.next
        return result
    }
}
