/*
 * Packs x's float bits into the high half of a Long and y's into the low half.
 */
package app.ui.unit

internal fun packVelocity(x: Float, y: Float): Velocity =
    Velocity((x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFF))
