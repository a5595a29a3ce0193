/*
 * Top-level body from getCannedResponseSearch: matches listed under the canned_responses key.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model

import com.google.gson.annotations.SerializedName

data class SearchCannedResponse(@SerializedName("canned_responses") val cannedResponses: List<CannedResponse>)
