/*
 * Enumerates preset time choices alongside UNKNOWN_TIME and CUSTOM entries.
 */
package com.dorvalin.ralrolor.backend

enum class PreDefinedTime {
    UNKNOWN_TIME,
    TODAY,
    TOMORROW,
    THIS_WEEK,
    NEXT_WEEK,
    THIS_MONTH,
    CUSTOM
}
