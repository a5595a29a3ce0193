/*
 * Implements an immutable set that keeps insertion order. Each element maps, in a persistent hash
 * map, to a node that links to its previous and next elements. Every add or remove returns a new
 * set with a new map and new first and last values, and the old set stays usable. The shared empty
 * set starts with EndOfChain as both first and last.
 */
package persistent

import chain.EndOfChain
import cyvalia.PersistentSet
import immutablemap.PersistentHashMap
import kotlin.collections.f_2

class PersistentHashSet<E>(
    private val first: Any?,
    private val last: Any?,
    private val map: PersistentHashMap<E, PersistentSetNode>,
) : f_2<E>(), PersistentSet<E> {

    override val size: Int
        get() = map.size

    override fun add(element: E): PersistentSet<E> {
        // A duplicate returns this same instance, so the element keeps its original position.
        if (element in map) return this
        return when {
            isEmpty() -> {
                @Suppress("UNCHECKED_CAST")
                PersistentHashSet(element, element, map.put(element, PersistentSetNode()))
            }
            else -> {
                // Appending sets the old last node's next link and gives the new node a previous
                // link. For example, adding c to [a, b] makes b point to c and c point back to b,
                // with last set to c.
                val lastVal = last as E
                val lastNode = map[last as E]!!
                @Suppress("UNCHECKED_CAST")
                PersistentHashSet(
                    first = first,
                    last = element,
                    map = map
                        .put(lastVal, lastNode.withNext(element))
                        .put(element, PersistentSetNode(previous = last))
                )
            }
        }
    }

    override fun contains(element: E) = map.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentHashSetIterator(first, map)

    override fun remove(element: E): PersistentSet<E> {
        val node = map[element] ?: return this
        var updatedMap = map.remove(element)
        // Removing b from [a, b, c] links a to c and c back to a. Removing an end element instead
        // moves first or last to its neighbor.
        if (node.hasPrevious) {
            @Suppress("UNCHECKED_CAST")
            val previousVal = node.previous as E
            val previousNode = updatedMap[node.previous]!!
            updatedMap = updatedMap.put(previousVal, previousNode.withNext(node.next))
        }
        if (node.hasNext) {
            @Suppress("UNCHECKED_CAST")
            val nextVal = node.next as E
            val nextNode = updatedMap[node.next]!!
            updatedMap = updatedMap.put(nextVal, nextNode.withPrevious(node.previous))
        }
        val updatedFirst = if (!node.hasPrevious) node.next else first
        val updatedLast = if (!node.hasNext) node.previous else last

        return PersistentHashSet(updatedFirst, updatedLast, updatedMap)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val EMPTY = PersistentHashSet<Any?>(EndOfChain, EndOfChain, PersistentHashMap.emptyOf())

        /**
         * Returns the shared empty set as a [PersistentSet].
         */
        @Suppress("UNCHECKED_CAST")
        fun <E> emptyPersistentSet(): PersistentSet<E> = EMPTY as PersistentHashSet<E>
    }
}
