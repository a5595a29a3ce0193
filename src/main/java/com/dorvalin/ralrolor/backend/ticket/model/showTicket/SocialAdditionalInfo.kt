package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import xe.c_2

/**
 * Both message types are plain strings, so no enum limits their values.
 */
data class SocialAdditionalInfo (
    @c_2("fb_msg_type")
    val fbMsgType: String,
    @c_2("tweet_type")
    val tweetType: String
)
