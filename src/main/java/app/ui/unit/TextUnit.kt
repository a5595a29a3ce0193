/*
 * Reads the type tag and float value back out of a TextUnit's packed Long, maps the tag's index to
 * one of three TextUnitTypes, and renders text such as "16.0.sp".
 */
package app.ui.unit

/**
 * Text size unit packed into a [Long]. Bits 32 to 39 hold the [TextUnitType],
 * the lower 32 bits hold the float value.
 */
@JvmInline
value class TextUnit internal constructor(val packedValue: Long) {

    internal val typeBits: Long
        get() = packedValue and (0xffL shl 32)

    /**
     * The index is the tag byte: 0 is unspecified, 1 is sp and 2 is em; a tag of 3 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    internal val unitType: TextUnitType
        get() = TYPES[(typeBits ushr 32).toInt()]

    internal val value: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFF).toInt())

    override fun toString(): String {
        val valueString = when (unitType) {
            TextUnitType.unspecified -> return "Unspecified"
            TextUnitType.sp -> "$value.sp"
            TextUnitType.em -> "$value.em"
            else -> "Invalid"
        }
        return valueString
    }

    companion object {
        private val TYPES = arrayOf(TextUnitType.unspecified, TextUnitType.sp, TextUnitType.em)

        private val UNSPECIFIED = packWithType(0L, Float.NaN)

        val unspecified: TextUnit
            get() = UNSPECIFIED
    }
}
