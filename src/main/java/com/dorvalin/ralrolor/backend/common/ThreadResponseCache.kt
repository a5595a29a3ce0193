/*
 * Declares a thread cache: two read-only maps from thread id to a nullable ThreadItem, a clear
 * operation for each map, and post hooks that record a result and hand a result back.
 */
package com.dorvalin.ralrolor.backend.common

import com.dorvalin.threads.model.ThreadItem
import app.threads.ThreadDeleteResponse
import app.threads.ThreadDetailResponse2

interface ThreadResponseCache {

    val threadItemMap: Map<String, ThreadItem?>

    val threadCreatedItemMap: Map<String, ThreadItem?>

    fun clearThreadItemCache()

    fun clearThreadCreationCache()

    suspend fun postThreadCreate(
        threadId: String,
        result: ThreadDetailResponse2
    ): ThreadDetailResponse2

    fun postThreadItemUpdate(
        threadItem: ThreadItem
    ): ThreadItem

    fun postThreadItemDelete(
        threadId: String,
        result: ThreadDeleteResponse
    ): ThreadDeleteResponse
}
