package app.math

import math.MathUtils

/**
 * Adds the rounded scaled offset to start; t outside 0..1 extrapolates past either end.
 */
fun lerpInt(start: Int, end: Int, t: Float): Int {
    return start + MathUtils.roundToInt((end - start).toDouble() * t)
}

fun lerpFloat(start: Float, end: Float, t: Float) =
    (start * (1 - t)) + (end * t)
