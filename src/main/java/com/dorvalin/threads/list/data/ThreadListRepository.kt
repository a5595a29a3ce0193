/*
 * Abstracts the thread endpoints for the use case, returning the raw DTOs and the delete Response
 * unchanged.
 */
package com.dorvalin.threads.list.data

import dto.ThreadDto
import dto.ThreadListDto

import retrofit2.Response

interface ThreadListRepository {
    suspend fun getThreads(parentId: String, parentType: String): ThreadListDto

    suspend fun deleteThread(id: String): Response<Unit>

    suspend fun renameThread(id: String, name: String): ThreadDto
}
