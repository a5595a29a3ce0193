/*
 * Implements ThreadListRepository by forwarding each call straight to ThreadListApi with no
 * caching or error handling, so Retrofit exceptions reach the caller.
 */
package com.dorvalin.threads.list.data

import dto.RenameThreadRequest
import dto.ThreadDto
import dto.ThreadListDto

import retrofit2.Response

class ThreadListRepositoryImpl(
    private val api: ThreadListApi,
) : ThreadListRepository {

    override suspend fun getThreads(parentId: String, parentType: String): ThreadListDto {
        return api.getThreads(parentId, parentType)
    }

    override suspend fun deleteThread(id: String): Response<Unit> {
        return api.deleteThread(id)
    }

    override suspend fun renameThread(id: String, name: String): ThreadDto {
        // Wraps the new name in a RenameThreadRequest, which becomes the PUT body.
        return api.renameThread(id, RenameThreadRequest(name))
    }
}
