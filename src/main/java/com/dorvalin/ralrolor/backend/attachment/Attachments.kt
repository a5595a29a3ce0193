/*
 * Gson model of one attachment, mapping the snake_case JSON keys to Kotlin fields; size is an Int
 * and id a Long.
 */
package com.dorvalin.ralrolor.backend.attachment

import com.google.gson.annotations.SerializedName

data class Attachments(
    @SerializedName("attachment_url")
    val attachmentUrl: String,
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val attachmentId: Long,
    @SerializedName("name")
    val attachmentName: String,
    @SerializedName("size")
    val attachmentSize: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
