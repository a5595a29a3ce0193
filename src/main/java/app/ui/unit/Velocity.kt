package app.ui.unit

/**
 * A Velocity holds a 2 dimensional vector of velocity in pixels per second. A Velocity
 * has a packed value representation that assumes that it is a 2D vector that
 * only represents vector in two dimensions.
 *
 */
@JvmInline
value class Velocity internal constructor(val packedValue: Long) {
    /**
     * x sits in the high 32 bits and y in the low 32; shr plus toInt keeps exactly x's bits.
     */
    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float
        get() = Float.fromBits((packedValue and 0xffffffff).toInt())

    /**
     * Each operator builds a new Velocity, and the components are combined independently.
     */
    operator fun minus(other: Velocity) = packVelocity(x - other.x, y - other.y)

    operator fun plus(other: Velocity) = packVelocity(x + other.x, y + other.y)

    override fun toString(): String = "($x, $y) px/sec"

    companion object {
        /**
         * Packed once and returned on every access to Zero.
         */
        private val ZeroVelocity = packVelocity(0f, 0f)
        /**
         * [Velocity] of 0px/sec in all directions
         */
        val Zero: Velocity
            get() = ZeroVelocity
    }
}
