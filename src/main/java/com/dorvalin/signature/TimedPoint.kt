package com.dorvalin.signature

/**
 * Point class for an X-Y coordinate pair.
 */
class TimedPoint(
    /**
     * @return the x coordinate of the point.
     */
    val x: Float,
    /**
     * @return the y coordinate of the point.
     */
    val y: Float,
    /**
     * @return time point was recorded
     */
    val time: Long
) {
    /**
     * Calculates distance between two points.
     *
     * @param paramPoint another point
     * @return the distance between two points.
     */
    fun distanceTo(paramPoint: TimedPoint): Float {
        val dX = this.x - paramPoint.x
        val dY = this.y - paramPoint.y
        return kotlin.math.sqrt((dX * dX + dY * dY).toDouble()).toFloat()
    }

    /**
     * Calculates speed between two points.
     *
     * @param paramPoint another point
     * @return speed between two points (distance divided by elapsed time).
     */
    fun speedTo(paramPoint: TimedPoint): Float {
        // Pixels per millisecond for MotionEvent times; 10px over 5ms gives 2. The result is
        // negative if paramPoint is later. Equal times give Infinity, or NaN when the distance is
        // zero too.
        return this.distanceTo(paramPoint) / (time - paramPoint.time)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedPoint) return false

        if (x != other.x) return false
        if (y != other.y) return false
        return time == other.time
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares.
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "Point(x=$x, y=$y, time=$time)"
    }
}
