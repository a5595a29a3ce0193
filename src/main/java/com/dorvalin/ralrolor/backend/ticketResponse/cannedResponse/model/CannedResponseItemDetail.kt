/*
 * Top-level body from getCannedResponseItemDetail, wrapping the response under the canned_response
 * key.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model

import com.google.gson.annotations.SerializedName

data class CannedResponseItemDetail(@SerializedName("canned_response")val cannedResponse: CannedResponseDetail)
