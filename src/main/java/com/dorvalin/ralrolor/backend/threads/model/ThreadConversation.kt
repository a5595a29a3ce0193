/*
 * Describes one thread message as Gson maps it from JSON: snake_case keys map through
 * SerializedName, and the has_quoted_text flag arrives nested in an AdditionalInfo.
 */
package com.dorvalin.ralrolor.backend.threads.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so a key missing from the JSON leaves a non-null property null
 * despite its type.
 */
data class ThreadConversation (
    val id: String,
    val body: String,
    @SerializedName("thread_id")
    val threadId: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    val source: Int,
    @SerializedName("additional_info")
    val additionalInfo: AdditionalInfo,
    @SerializedName("attachment_ids")
    val attachmentIds: List<String>,
    @SerializedName("body_text")
    val bodyText: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("created_by")
    val createdBy: String,
    val edited: Boolean,
    @SerializedName("full_message")
    val fullMessage: String,
    @SerializedName("full_message_text")
    val fullMessageText: String
)
