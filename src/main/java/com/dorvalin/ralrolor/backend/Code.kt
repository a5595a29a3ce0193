/*
 * Maps integer status values 0 to 3 onto named result codes.
 */
package com.dorvalin.ralrolor.backend

enum class Code(val value: Int) {
    DEFAULT_CODE(0),
    SUCCESS(1),
    ERROR(2),
    CANCELLED(3)
    ;

    companion object {
        /**
         * Scans every entry for a matching value, so an unmapped value such as 4 throws
         * NoSuchElementException.
         */
        infix fun fromValue(value: Int): Code = values().first { it.value == value }
    }
}
