package com.dorvalin.ralrolor.backend.search.model

import com.dorvalin.ralrolor.backend.attachment.Attachments

import xe.c_2

/**
 * categoryId is the only non-nullable field, so every article must carry one; visibility is keyed
 * by String with Boolean values.
 */
data class Article(
    @c_2("agent_id")
    val agentId: Long?,
    @c_2("category_id")
    val categoryId: Long,
    @c_2("category_name")
    val categoryName: String?,
    @c_2("folder_id")
    val folderId: Long?,
    @c_2("folder_name")
    val folderName: String?,
    @c_2("folder_visibility")
    val folderVisibility: Long?,
    val id: Long?,
    val path: String?,
    val status: Long?,
    val title: String?,
    val description: String?,
    val visibility: Map<String, Boolean>?,
    val attachments: List<Attachments>?
)
