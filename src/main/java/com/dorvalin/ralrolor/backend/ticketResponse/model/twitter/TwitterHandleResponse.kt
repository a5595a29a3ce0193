/*
 * Wraps the list of handles found under the JSON "twitter_handles" key.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.twitter

import com.google.gson.annotations.SerializedName as JsonName

data class TwitterHandleResponse(
    @JsonName("twitter_handles") val twitterHandles: List<TwitterHandle>
)
