/*
 * Adapts a java.util.Random to Kotlin's Random API.
 */
package random

import kotlin.random.Random

internal abstract class DelegatingRandom : Random() {
    abstract val delegate: java.util.Random

    override fun nextInt(): Int {
        return this.delegate.nextInt()
    }

    /**
     * Keeps the top bitCount bits of a fresh int. For example, bitCount 8 shifts right by 24 and
     * gives 0 to 255. A bitCount of 0 gives a mask of 0, so it returns 0.
     */
    override fun nextBits(bitCount: Int): Int {
        return this.delegate.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
    }
}
