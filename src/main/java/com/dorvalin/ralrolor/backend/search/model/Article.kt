/*
 * One solution-search article result, where SerializedName maps the snake_case JSON keys onto
 * these properties.
 */
package com.dorvalin.ralrolor.backend.search.model

import com.dorvalin.ralrolor.backend.attachment.Attachments

import com.google.gson.annotations.SerializedName

/**
 * Only categoryId is non-nullable; visibility maps string keys to boolean flags, and attachments
 * reuses the attachment module's type.
 */
data class Article(
    @SerializedName("agent_id")
    val agentId: Long?,
    @SerializedName("category_id")
    val categoryId: Long,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("folder_id")
    val folderId: Long?,
    @SerializedName("folder_name")
    val folderName: String?,
    @SerializedName("folder_visibility")
    val folderVisibility: Long?,
    val id: Long?,
    val path: String?,
    val status: Long?,
    val title: String?,
    val description: String?,
    val visibility: Map<String, Boolean>?,
    val attachments: List<Attachments>?
)
