/*
 * Carries a reply's body, tweet type, handle id and last note id together.
 */
package com.dorvalin.ralrolor.backend

data class TwitterReplyReqForm(
        val body: String,
        val tweetType: String,
        val twitterHandleId: Long,
        val lastNoteId: Long
)
