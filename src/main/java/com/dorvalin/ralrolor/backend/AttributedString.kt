package com.dorvalin.ralrolor.backend

/**
 * Pairs a text string with one Attributes value, such as REGULAR or BOLD.
 */
data class AttributedString(
        val text : String,
        val attribute : Attributes
)
