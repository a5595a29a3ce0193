package utils

object ListUtils {
    /**
     * The first list followed by the items of the second that it does not hold yet.
     */
    @JvmStatic
    fun <T> merge(first: List<T>, second: List<T>): List<T> = first + second.filterNot { it in first }
}
