/*
 * Describes one post in a shown ticket, with the page it belongs to nested under the fb_page key.
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay raw strings, and postId is text while id is numeric.
 */
data class FbPost(
    var id: Long,
    @SerializedName("post_id")
    var postId: String,
    @SerializedName("msg_type")
    var msgType: String,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("updated_at")
    var updatedAt: String,
    @SerializedName("fb_page")
    var fbPage: FbPage,
    @SerializedName("post_type")
    var postType: Long,
    @SerializedName("can_comment")
    var canComment: Boolean
)
