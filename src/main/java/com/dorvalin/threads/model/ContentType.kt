/*
 * Maps numeric codes onto content kinds.
 */
package com.dorvalin.threads.model

enum class ContentType(val code: Int) {
    UNKNOWN_CONTENT(0),
    DOC(1),
    IMAGE(2),
    CODES(3),
    OTHER(4),
    DISABLED(5);

    companion object {
        /**
         * Codes 1 to 5 give their constants. Any other value, including 0, 6 or -1, gives
         * `UNKNOWN_CONTENT`, so this never throws.
         */
        fun fromCode(code: Int) = when (code) {
            1 -> {
                DOC
            }
            2 -> {
                IMAGE
            }
            3 -> {
                CODES
            }
            4 -> {
                OTHER
            }
            5 -> {
                DISABLED
            }
            else -> {
                UNKNOWN_CONTENT
            }
        }
    }
}
