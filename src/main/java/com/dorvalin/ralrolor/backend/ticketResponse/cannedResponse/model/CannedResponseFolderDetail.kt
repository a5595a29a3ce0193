/*
 * Body of one folder: its canned_responses list, which may be null.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model

import com.google.gson.annotations.SerializedName

data class CannedResponseFolderDetail(@SerializedName("canned_responses")val cannedResponses:List<CannedResponse>?)
