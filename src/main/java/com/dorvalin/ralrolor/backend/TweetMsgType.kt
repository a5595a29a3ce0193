/*
 * Lists the tweet message kinds, including a distinct unknown kind.
 */
package com.dorvalin.ralrolor.backend

enum class TweetMsgType {
    UNKNOWN_TWEET_TYPE,
    DM,
    MENTION
}
