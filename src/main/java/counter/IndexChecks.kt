/*
 * Bounds checks that throw before list access.
 */
package counter

internal fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

internal fun checkRangeArguments(fromIndex: Int, toIndex: Int, size: Int) {
    // Bounds are tested first, so fromIndex 5, toIndex 3, size 2 throws IndexOutOfBoundsException,
    // not IllegalArgumentException.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}
