/*
 * Gson model of one folder in the folder list; responsesCount reads the responses_count key.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model

import com.google.gson.annotations.SerializedName

data class CannedResponseFolder(val id: Long,
                                val name: String,
                                @SerializedName("responses_count") val responsesCount: Int)
