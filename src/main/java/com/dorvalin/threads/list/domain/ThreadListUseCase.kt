/*
 * Joins the repository and the client: each operation first gets the backend result from the
 * repository, then hands it to the client to build the returned app model. Deletion checks the
 * HTTP status itself because its endpoint returns a raw Response.
 */
package com.dorvalin.threads.list.domain

import com.bralelio.errors.FdBackendException
import com.dorvalin.threads.list.data.ThreadListRepository
import com.dorvalin.threads.model.ThreadCode
import com.dorvalin.threads.model.ThreadItem

import app.threads.ThreadDeleteResponse
import app.threads.ThreadListResponse

class ThreadListUseCase(
    private val repository: ThreadListRepository,
    private val client: ThreadListClient,
) {

    suspend fun getThreadList(parentId: String?, parentType: String): ThreadListResponse {
        // The !! throws NullPointerException when parentId is null, before any request is sent.
        return client.getThreadList(repository.getThreads(parentId!!, parentType))
    }

    @Throws(FdBackendException::class)
    suspend fun deleteThread(id: String): ThreadDeleteResponse {
        val response = repository.deleteThread(id)

        if (!response.isSuccessful) {
            throw FdBackendException(response.message(), response.code())
        }

        // Reached only on a 2xx status; the success response passed on is built here, not read
        // from the server body.
        return client.deleteThread(
            id = id,
            response = ThreadDeleteResponse(ThreadCode.SUCCESS, "Thread Deleted Successfully"),
        )
    }

    suspend fun renameThread(id: String, name: String): ThreadItem {
        return client.renameThread(id, repository.renameThread(id, name))
    }
}
