/*
 * Top-level body from getCannedResponseFolderDetailResponse, wrapping the folder under the
 * canned_response_folder key.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model

import com.google.gson.annotations.SerializedName

data class CannedResponseFolderDetailResponse(@SerializedName("canned_response_folder")val cannedResponseFolder: CannedResponseFolderDetail)
