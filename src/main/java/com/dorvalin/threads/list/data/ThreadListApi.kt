package com.dorvalin.threads.list.data

import hi.a_2
import hi.b_2
import hi.f_2
import hi.p_2
import hi.s_2
import hi.t_2

import dto.RenameThreadRequest
import dto.ThreadDto
import dto.ThreadListDto

import retrofit2.Response

interface ThreadListApi {
    @f_2("/api/_/collaboration/threads")
    suspend fun getThreads(
        @t_2("parent_id") parentId: String,
        @t_2("parent_type") parentType: String,
    ): ThreadListDto

    /**
     * Returns the raw Response instead of a parsed body, so the caller decides whether the delete
     * succeeded.
     */
    @b_2("api/_/collaboration/threads/{id}")
    suspend fun deleteThread(@s_2("id") id: String): Response<Unit>

    @p_2("api/_/collaboration/threads/{id}")
    suspend fun renameThread(
        @s_2("id") id: String,
        @a_2 request: RenameThreadRequest,
    ): ThreadDto
}
