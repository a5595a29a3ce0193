package random

import java.util.Random

internal class PerThreadRandom : DelegatingRandom() {
    // Each thread gets its own Random instance.
    private val storage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    /**
     * Looked up on every call, so threads never share one generator's seed.
     */
    override val delegate: java.util.Random
        get() {
            return storage.get()
        }
}
