/*
 * Converts a TwitterReplyReqForm into the Gson-annotated TwitterReplyRequestForm by copying body,
 * tweetType, twitterHandleId and lastNoteId one to one.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.twitter

import com.dorvalin.ralrolor.backend.TwitterReplyReqForm

fun TwitterReplyReqForm.toTwitterReplyReqForm(): TwitterReplyRequestForm{
    return TwitterReplyRequestForm(
        body = this.body,
        tweetType = this.tweetType,
        twitterHandleId = this.twitterHandleId,
        lastNoteId =  this.lastNoteId
    )
}
