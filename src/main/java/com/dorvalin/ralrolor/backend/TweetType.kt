/*
 * Wraps a single TweetMsgType value in a data class.
 */
package com.dorvalin.ralrolor.backend

data class TweetType(val msgType:TweetMsgType)
