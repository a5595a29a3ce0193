/*
 * Holds HTTP/2 settings in an int array indexed by setting id, with a bitmask recording which ids
 * have been set. Getters return the stored value only when its bit is set and otherwise return a
 * default. merge copies just the other instance's set entries, overwriting ours.
 */
package app.http2

class Settings2 {
    /** Bitfield of which flags that values contains. A set bit indicates the value is initialized. */
    private var presentMask: Int = 0

    private val values = IntArray(COUNT)

    fun valueAt(id: Int): Int {
        // Returns the raw slot even when its bit is clear, in which case it holds 0.
        return values[id]
    }

    fun headerTableSize(): Int {
        // -1 means the header table size was never set.
        return if (presentMask and (1 shl HEADER_TABLE_SIZE) != 0) values[HEADER_TABLE_SIZE] else -1
    }

    fun initialWindowSize(): Int {
        return if (presentMask and (1 shl INITIAL_WINDOW_SIZE) != 0) values[INITIAL_WINDOW_SIZE] else 65535
    }

    fun maxConcurrentStreams(): Int {
        return if (presentMask and (1 shl MAX_CONCURRENT_STREAMS) != 0) values[MAX_CONCURRENT_STREAMS] else Integer.MAX_VALUE
    }

    fun getMaxFrameSize(defaultValue: Int): Int {
        return if (presentMask and (1 shl MAX_FRAME_SIZE) != 0) values[MAX_FRAME_SIZE] else defaultValue
    }

    fun isSet(id: Int): Boolean {
        val bit = 1 shl id
        return presentMask and bit != 0
    }

    fun merge(other: Settings2) {
        for (i in 0 until COUNT) {
            // Unset entries are skipped, so merging never clears a value we already hold.
            if (!other.isSet(i)) continue
            this.set(i, other.valueAt(i))
        }
    }

    operator fun set(id: Int, value: Int): Settings2 {
        // Ids outside 0 to 9 are dropped, which also keeps 1 shl id inside the mask. A set bit is
        // never cleared.
        if (id < 0 || id >= values.size) return this // Discard unknown settings.

        val bit = 1 shl id
        presentMask = presentMask or bit

        values[id] = value
        return this
    }

    companion object {
        const val HEADER_TABLE_SIZE = 1

        const val MAX_CONCURRENT_STREAMS = 4

        const val MAX_FRAME_SIZE = 5

        const val INITIAL_WINDOW_SIZE = 7

        /** Total number of settings.  */
        const val COUNT = 10
    }

    fun size(): Int {
        // Counts set ids; setting the same id twice counts once.
        return Integer.bitCount(presentMask)
    }
}
