/*
 * Groups handle, tweet-type and status lists with a target id and an optional body.
 */
package com.dorvalin.ralrolor.backend

data class TwitterTemplate(
        val twitterHandles: List<TwitterHandle>,
        val tweetTypes: List<TweetType>,
        val toTwitterId: String,
        val body: String?,
        val statusList: List<Status>
)
