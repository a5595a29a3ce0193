/*
 * Declares the step that turns repository DTOs into the app results that ThreadListUseCase
 * returns: the list response, the delete response and the renamed ThreadItem.
 */
package com.dorvalin.threads.list.domain

import com.dorvalin.threads.model.ThreadItem

import dto.ThreadDto
import dto.ThreadListDto

import app.threads.ThreadDeleteResponse
import app.threads.ThreadListResponse

interface ThreadListClient {
    suspend fun getThreadList(request: ThreadListDto): ThreadListResponse

    suspend fun deleteThread(id: String, response: ThreadDeleteResponse): ThreadDeleteResponse

    suspend fun renameThread(id: String, body: ThreadDto): ThreadItem
}
