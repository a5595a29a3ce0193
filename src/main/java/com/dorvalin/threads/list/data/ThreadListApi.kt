/*
 * Declares the Retrofit endpoints for listing, deleting and renaming collaboration threads as
 * suspend functions, which Retrofit runs as coroutines.
 */
package com.dorvalin.threads.list.data

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import dto.RenameThreadRequest
import dto.ThreadDto
import dto.ThreadListDto

import retrofit2.Response

interface ThreadListApi {
    @GET("/api/_/collaboration/threads")
    suspend fun getThreads(
        @Query("parent_id") parentId: String,
        @Query("parent_type") parentType: String,
    ): ThreadListDto

    /**
     * Returns the raw Response, so a non-2xx status reaches the caller for inspection instead of
     * being thrown.
     */
    @DELETE("api/_/collaboration/threads/{id}")
    suspend fun deleteThread(@Path("id") id: String): Response<Unit>

    @PUT("api/_/collaboration/threads/{id}")
    suspend fun renameThread(
        @Path("id") id: String,
        @Body request: RenameThreadRequest,
    ): ThreadDto
}
