/*
 * Linear interpolation helpers; `lerpInt` rounds the offset, so 10 to 20 at t 0.25 gives 10 +
 * round(2.5) = 13.
 */
package app.math

import kotlin.math.roundToInt

fun lerpInt(start: Int, end: Int, t: Float): Int {
    return start + ((end - start).toDouble() * t).roundToInt()
}

fun lerpFloat(start: Float, end: Float, t: Float) =
    (start * (1 - t)) + (end * t)
