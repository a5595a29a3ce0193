package app.ui.unit

/**
 * Type of a [TextUnit], kept in bits 32 to 39 of its packed value.
 */
@JvmInline
value class TextUnitType private constructor(val packedValue: Long) {

    /**
     * Each value is already shifted into bits 32 to 39, so it can be OR-ed straight into a
     * TextUnit; sp is 0x1_0000_0000.
     */
    companion object {
        /**
         * [TextUnitType] that represents the unspecified type.
         */
        val unspecified = TextUnitType((0x00L))

        /**
         * [TextUnitType] for scalable pixel measurement type.
         */
        val sp = TextUnitType((0x01L shl 32))

        /**
         * [TextUnitType] for em measuring type.
         */
        val em = TextUnitType((0x02L shl 32))
    }

    override fun toString(): String {
        val valueString = when (this) {
            unspecified -> return "Unspecified"
            sp -> "Sp"
            em -> "Em"
            else -> "Invalid"
        }
        return valueString
    }
}
