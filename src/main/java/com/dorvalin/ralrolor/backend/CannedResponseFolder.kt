/*
 * Groups CannedResponseItem entries under a folder id and name, with the count kept as a String.
 */
package com.dorvalin.ralrolor.backend

data class CannedResponseFolder(
    val id: String,
    val name: String,
    val count: String,
    val cannedResponseItems: List<CannedResponseItem>
)
