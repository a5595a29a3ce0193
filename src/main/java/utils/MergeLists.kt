@file:JvmName("MergeListsKt")

package utils

/**
 * Appends [second] to [first] in order and returns [first].
 */
fun <T> mergeLists(first: MutableList<T>, second: List<T>): List<T> = first.apply { addAll(second) }
