/*
 * Fills user details into thread responses from a user cache. Each public update first gathers the
 * distinct user ids the response refers to and skips any lookup when there are none. Otherwise it
 * fetches the matching UserResponse list through UserApiResponseCache with the threads repository,
 * then gives each part the converted record whose id matches. Parts with no matching record keep
 * what they already hold, and the detail response is changed in place rather than copied.
 */
package com.dorvalin.ralrolor.backend.common

import com.dorvalin.ralrolor.backend.UserApiResponseCache
import com.dorvalin.ralrolor.backend.bootstrap.model.user.UserResponse
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository
import app.threads.ThreadDetailResponse2
import app.threads.ThreadMessage2
import app.threads.ThreadMessageResponse

class ThreadDetailAvatarUpdate(
    private val userApiResponse: UserApiResponseCache,
    private val threadRepository: ThreadsRepository
) {

    /**
     * Gathers ids from the conversation, first message, initiator, every message and the thread
     * creator. Message ids come in through both the loop and the helper, and the set keeps each
     * once, so conversation "a", first message "a" and messages "a","b" give {"a","b"}. A creator
     * id of "0" is not added.
     */
    private fun getUniqueUser(threadDetailResponse: ThreadDetailResponse2): HashSet<String> {
        return hashSetOf<String>().apply {
            threadDetailResponse.conversation?.userId?.let { add(it) }
            threadDetailResponse.firstMessage?.userId?.let { add(it) }
            threadDetailResponse.threadInitiator?.userId?.let { add(it) }
            threadDetailResponse.threadMessageResponse?.message?.forEach {
                add(it.userId)
            }
            threadDetailResponse.threadMessageResponse?.let {
                addAll(getUniqueUserForThreadMessageResponse(it).toList())
            }
            threadDetailResponse.threadInfo?.creator?.let {
                if (it.id != "0")
                    add(it.id)
            }
        }
    }

    /**
     * Holds every message's userId once; an empty message list gives an empty set.
     */
    private fun getUniqueUserForThreadMessageResponse(threadMessageResponse: ThreadMessageResponse): HashSet<String> {
        return hashSetOf<String>().apply {
            threadMessageResponse.message.forEach {
                add(it.userId)
            }
        }
    }

    /**
     * Finds each part's user by id in the fetched list and builds a copy with that user only on a
     * match. The copies are then assigned back onto the given response, and that same response is
     * returned, so callers holding the original see the changes.
     */
    private fun updateAvatarThreadDetailResponse(
        threadDetailResponse: ThreadDetailResponse2,
        userResponseList: List<UserResponse>
    ): ThreadDetailResponse2 =
        threadDetailResponse.let { threadDetailResponse ->
            val user = userResponseList.find { it.id == threadDetailResponse.conversation?.userId }
            val conversation = if (user != null) {
                threadDetailResponse.conversation?.copy(
                    requester = user.toUserThread()
                )
            } else null

            val firstMessageUser = userResponseList.find { it.id == threadDetailResponse.firstMessage?.userId }
            val toBeUpdatedThreadMessage = if (firstMessageUser != null) {
                threadDetailResponse.firstMessage?.copy(
                    user = firstMessageUser.toUserThread()
                )
            } else null

            val initiatorUser =
                userResponseList.find { it.id == threadDetailResponse.threadInitiator?.userId }
            val initiator = if (initiatorUser != null) {
                threadDetailResponse.threadInitiator?.copy(
                    user = initiatorUser.toUserThread()
                )
            } else null

            val creatorUser =
                userResponseList.find { it.id == threadDetailResponse.threadInfo?.creator?.id }
            val updatedThreadInfo = if (creatorUser != null) {
                threadDetailResponse.threadInfo?.copy(
                    creator = creatorUser.toUserThread()
                )
            } else null

            updatedThreadInfo?.let { threadDetailResponse.threadInfo = it }
            conversation?.let { threadDetailResponse.conversation = it }
            // Assigned unconditionally: a null threadMessageResponse stays null, otherwise it
            // becomes a copy whose message list comes from updateThreadMessageList.
            threadDetailResponse.threadMessageResponse = threadDetailResponse.threadMessageResponse?.copy(
                message = updateThreadMessageList(threadDetailResponse.threadMessageResponse, userResponseList)
            )
            initiator?.let { threadDetailResponse.threadInitiator = it }

            toBeUpdatedThreadMessage?.let { threadDetailResponse.firstMessage = it }

            threadDetailResponse
        }

    private fun updateThreadMessageList(
        threadMessageResponse: ThreadMessageResponse?,
        userResponseList: List<UserResponse>
    ): List<ThreadMessage2> {
        // Maps over the existing message objects and sets user on each one in place when a record
        // matches, so the returned list holds the same instances; a null response yields an empty
        // list.
        return threadMessageResponse?.message?.map { threadMessage ->
            val messageUser = userResponseList.find { it.id == threadMessage.userId }
            threadMessage.apply {
                messageUser?.let { user = it.toUserThread() } //To ensure that we are not removing cached
            }
        } ?: emptyList()
    }

    /**
     * Looks up one id through the same cache and returns the first record, or null when the cache
     * yields none.
     */
    suspend fun getUserData(userId: String): UserResponse? {
        return userApiResponse.getUserResponse(threadRepository, listOf(userId)).firstOrNull()
    }

    suspend fun updateAvatarForThread(threadDetailResponse: ThreadDetailResponse2): ThreadDetailResponse2 {
        val uniqueUserId = getUniqueUser(threadDetailResponse)
        // An empty id set returns the response untouched without calling the cache.
        return if (uniqueUserId.isEmpty()) {
            threadDetailResponse
        } else {
            val userResponseList =
                userApiResponse.getUserResponse(threadRepository, uniqueUserId.toList())
            updateAvatarThreadDetailResponse(threadDetailResponse, userResponseList)
        }
    }

    suspend fun updateAvatarForThread(threadMessageResponse: ThreadMessageResponse): ThreadMessageResponse {
        val uniqueUserId = getUniqueUserForThreadMessageResponse(threadMessageResponse)
        return if (uniqueUserId.isEmpty()) {
            threadMessageResponse
        } else {
            val userResponseList =
                userApiResponse.getUserResponse(threadRepository, uniqueUserId.toList())
            threadMessageResponse.copy(
                message = updateThreadMessageList(
                    threadMessageResponse,
                    userResponseList
                )
            )
            threadMessageResponse
        }
    }
}
