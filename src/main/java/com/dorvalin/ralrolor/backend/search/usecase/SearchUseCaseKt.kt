/*
 * Converts a search Article into the backend Article, turning numeric ids into strings, passing an
 * empty fourth constructor argument and mapping attachments only when they are not null.
 */
@file:JvmName("SearchUseCaseKt")

package com.dorvalin.ralrolor.backend.search.usecase

import com.dorvalin.ralrolor.backend.Article
import com.dorvalin.ralrolor.backend.attachment.getAttachmentList

fun com.dorvalin.ralrolor.backend.search.model.Article.toSolution() = Article(
    id.toString(), categoryId.toString(),
    folderId.toString(), "", title = title, description = description,
    categoryName = categoryName,
    folderName = folderName, attachmentList = attachments?.getAttachmentList()
)
