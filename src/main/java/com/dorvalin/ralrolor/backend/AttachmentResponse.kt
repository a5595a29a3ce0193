/*
 * Carries a list of File values as a single immutable value.
 */
package com.dorvalin.ralrolor.backend

data class AttachmentResponse(
        val files : List<File>
)
