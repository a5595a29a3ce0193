package com.dorvalin.ralrolor.backend.attachment

import xe.c_2

/**
 * The size is an Int and the id is a Long; both become strings in toAttachment.
 */
data class Attachments(
    @c_2("attachment_url")
    val attachmentUrl: String,
    @c_2("content_type")
    val contentType: String,
    @c_2("created_at")
    val createdAt: String,
    @c_2("id")
    val attachmentId: Long,
    @c_2("name")
    val attachmentName: String,
    @c_2("size")
    val attachmentSize: Int,
    @c_2("updated_at")
    val updatedAt: String
)
