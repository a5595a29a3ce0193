package app.ui.unit

import app.math.lerpFloat

internal fun packFloatWithType(f: Float, typeBits: Long): TextUnit = packWithType(typeBits, f)

internal fun checkCompatible(a: TextUnit, b: TextUnit) {
    require(!isUnspecified(a) && !isUnspecified(b)) {
        "Cannot perform operation for Unspecified type."
    }
    require(a.unitType == b.unitType) {
        "Cannot perform operation for ${a.unitType} and ${b.unitType}"
    }
}

/**
 * Only the type byte is checked, so a type of 0 counts as unspecified whatever float is stored.
 */
fun isUnspecified(textUnit: TextUnit): Boolean = textUnit.typeBits == 0L

/**
 * Linearly interpolate between two [TextUnit]s of the same type.
 *
 * The [fraction] argument represents position on the timeline, with 0.0 meaning
 * that the interpolation has not started, returning [a] (or something
 * equivalent to [a]), 1.0 meaning that the interpolation has finished,
 * returning [b] (or something equivalent to [b]), and values in between
 * meaning that the interpolation is at the relevant point on the timeline
 * between [a] and [b].
 */
fun lerp(a: TextUnit, b: TextUnit, fraction: Float): TextUnit {
    // Throws IllegalArgumentException if either side is unspecified or if sp is mixed with em.
    checkCompatible(a, b)
    // The result takes a's type, which the check above proved equal to b's.
    return packWithType(a.typeBits, lerpFloat(a.value, b.value, fraction))
}

internal fun packWithType(typeBits: Long, f: Float): TextUnit {
    // The mask stops sign extension: -1f has bits 0xBF800000, and without the mask toLong gives
    // 0xFFFFFFFFBF800000, which would overwrite the type bits.
    return TextUnit(typeBits or (f.toBits().toLong() and 0xFFFFFFFF))
}

/**
 * Converts a [Double] value to a [TextUnit] of type [TextUnitType.sp].
 */
fun spFromDouble(d: Double): TextUnit {
    // Converting to Float drops any precision the Double had beyond Float.
    return packWithType(TextUnitType.sp.packedValue, d.toFloat())
}

/**
 * Converts a [Int] value to a [TextUnit] of type [TextUnitType.sp].
 */
fun spFromInt(value: Int): TextUnit {
    return packWithType(TextUnitType.sp.packedValue, value.toFloat())
}
