/*
 * Body of a Twitter reply request, in which Gson names tweetType, twitterHandleId and lastNoteId
 * with snake_case keys.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.twitter

import com.google.gson.annotations.SerializedName as JsonName

data class TwitterReplyRequestForm(
    val body: String,
    @JsonName("tweet_type") val tweetType: String,
    @JsonName("twitter_handle_id") val twitterHandleId: Long,
    @JsonName("last_note_id") val lastNoteId: Long,
)
