/*
 * Enumerates text attributes: UNKNOWN_ATTRIBUTE alongside REGULAR and BOLD.
 */
package com.dorvalin.ralrolor.backend

enum class Attributes {
    UNKNOWN_ATTRIBUTE,
    REGULAR,
    BOLD
}
