/*
 * Wraps a list of CannedResponseFolder values as one immutable container.
 */
package com.dorvalin.ralrolor.backend

data class CannedResponseFolders(
    val cannedResponseFolderList: List<CannedResponseFolder>
)
