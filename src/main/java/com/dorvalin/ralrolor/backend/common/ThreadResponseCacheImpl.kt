/*
 * Backs ThreadResponseCache with two in-memory mutable maps exposed through read-only Map types.
 * One map holds items recorded on update or delete, the other holds threads recorded on creation.
 */
package com.dorvalin.ralrolor.backend.common

import com.dorvalin.threads.model.ThreadItem
import app.threads.ThreadDeleteResponse
import app.threads.ThreadDetailResponse2

class ThreadResponseCacheImpl(val threadDetailAvatarUpdate: ThreadDetailAvatarUpdate) :
    ThreadResponseCache {
    private val mutableThreadItemMap = mutableMapOf<String, ThreadItem?>()
    private val mutableThreadCreatedItemMap = mutableMapOf<String, ThreadItem?>()
    override val threadItemMap: Map<String, ThreadItem?>
        get() = mutableThreadItemMap
    override val threadCreatedItemMap: Map<String, ThreadItem?>
        get() = mutableThreadCreatedItemMap

    override fun clearThreadItemCache() {
        mutableThreadItemMap.clear()
    }

    override fun clearThreadCreationCache() {
        mutableThreadCreatedItemMap.clear()
    }

    override suspend fun postThreadCreate(
        threadId: String,
        result: ThreadDetailResponse2,
    ): ThreadDetailResponse2 {
        // The avatar update changes result in place and returns it, so the stored threadInfo and
        // the returned result carry the filled users. threadInfo must be non-null, or !! throws.
        val updatedObject = threadDetailAvatarUpdate.updateAvatarForThread(result)
        mutableThreadCreatedItemMap[threadId] = updatedObject.threadInfo!!
        return result
    }

    override fun postThreadItemUpdate(threadItem: ThreadItem): ThreadItem {
        mutableThreadItemMap[threadItem.id] = threadItem
        return threadItem
    }

    override fun postThreadItemDelete(threadId: String, result: ThreadDeleteResponse): ThreadDeleteResponse {
        // Stores null rather than removing the key, so a deleted id stays present in threadItemMap
        // with a null value.
        mutableThreadItemMap[threadId] = null
        return result
    }
}
