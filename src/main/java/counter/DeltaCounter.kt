/*
 * Mutable counter that starts at zero; add shifts count by a signed delta and wraps on Int
 * overflow.
 */
package counter

data class DeltaCounter(var count: Int = 0) {

    fun add(delta: Int) {
        count += delta
    }
}
