/*
 * Holds two type strings that Gson reads from the snake_case keys fb_msg_type and tweet_type.
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import com.google.gson.annotations.SerializedName

data class SocialAdditionalInfo (
    @SerializedName("fb_msg_type")
    val fbMsgType: String,
    @SerializedName("tweet_type")
    val tweetType: String
)
