/*
 * Top-level body from getCannedResponseFolders: the folders listed under the
 * canned_response_folders key.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model

import com.google.gson.annotations.SerializedName

data class CannedResponseFolderResponse(@SerializedName("canned_response_folders")val cannedResponseFolders: List<CannedResponseFolder>)
