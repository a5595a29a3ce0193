/*
 * Links a tweet's ID and type to a handle ID. Gson reads all three from snake_case keys.
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import com.google.gson.annotations.SerializedName

data class Tweet (
    @SerializedName("tweet_id")
    val tweetId: Long,

    @SerializedName("tweet_type")
    val tweetType: String,

    @SerializedName("twitter_handle_id")
    val twitterHandleId: Long
)
