package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import xe.c_2

/**
 * Timestamps stay raw Strings; equality also compares the nested fbPage field by field.
 */
data class FbPost(
    var id: Long,
    @c_2("post_id")
    var postId: String,
    @c_2("msg_type")
    var msgType: String,
    @c_2("created_at")
    var createdAt: String,
    @c_2("updated_at")
    var updatedAt: String,
    @c_2("fb_page")
    var fbPage: FbPage,
    @c_2("post_type")
    var postType: Long,
    @c_2("can_comment")
    var canComment: Boolean
)
