package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import xe.c_2

/**
 * Tweet ids are Long because they exceed the Int range.
 */
data class Tweet (
    @c_2("tweet_id")
    val tweetId: Long,

    @c_2("tweet_type")
    val tweetType: String,

    @c_2("twitter_handle_id")
    val twitterHandleId: Long
)
