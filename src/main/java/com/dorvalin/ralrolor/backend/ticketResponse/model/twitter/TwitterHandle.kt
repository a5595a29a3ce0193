/*
 * Describes one Twitter handle parsed by Gson: its ids, screen name and ticket-capture flags, with
 * productId the only property typed nullable.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.twitter

import com.google.gson.annotations.SerializedName as JsonName

data class TwitterHandle(
    @JsonName("capture_dm_as_ticket") val captureDmAsTicket: Boolean,
    @JsonName("capture_mention_as_ticket") val captureMentionAsTicket: Boolean,
    val id: Long,
    @JsonName("product_id") val productId: Long?,
    @JsonName("screen_name") val screenName: String,
    @JsonName("twitter_user_id") val twitterUserId: Long
)
