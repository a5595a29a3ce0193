/*
 * Pairs a result Code with a message that may be null.
 */
package com.dorvalin.ralrolor.backend

data class PostResponse(
        val code: Code,
        val message: String?)
