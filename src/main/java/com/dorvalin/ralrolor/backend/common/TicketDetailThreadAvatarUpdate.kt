package com.dorvalin.ralrolor.backend.common

import com.dorvalin.ralrolor.backend.TicketConversations
import com.dorvalin.ralrolor.backend.UserApiResponseCache
import com.dorvalin.ralrolor.backend.bootstrap.model.user.UserResponse
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository
import com.dorvalin.threads.model.Conversation
import com.dorvalin.threads.model.ThreadItem
import com.dorvalin.threads.model.UserThread

/**
 * Updates the creator of each Thread Item with the avatar information from the User API.
 *
 */
class TicketDetailThreadAvatarUpdate(private val userApiResponse: UserApiResponseCache, private val threadRepository: ThreadsRepository) {

    /**
     * Returns the unique user id for all the Thread items in the [Conversation]
     *
     * @param [conversations]
     *
     * @return [HashSet<String>] of User Ids
     *
     */
    private fun getUniqueUser(conversations: TicketConversations): HashSet<String> {
        // A set, so a creator who wrote several thread items is looked up only once.
        val creatorSet = HashSet<String>()
        conversations.conversations.forEach {
            it.threadItems.forEach { threadItem ->
                creatorSet.add(threadItem.creator.id)
            }
        }
        return creatorSet
    }

    private fun updateAvatar(conversations: TicketConversations, userResponse: List<UserResponse>): TicketConversations {
        // Thread objects are modified in place; the returned wrapper holds these same objects and
        // keeps the original count.
        val getConversations = conversations.conversations.map { threads ->
            threads.threadItems = threads.threadItems.map { item ->
                item.creator = userResponse.firstOrNull { it.id == item.creator.id }?.toUserThread() ?: item.creator
                item
            }
            threads
        }
        return TicketConversations(getConversations, conversations.count)
    }

    suspend fun updateConversationAvatar(conversations: TicketConversations): TicketConversations {
        // Read all the unique Users set from the conversations response
        val userSet = getUniqueUser(conversations)
        // No thread items means nothing to look up, so the cache is skipped and the input returned
        // as is.
        if (userSet.isEmpty()) return conversations
        // Check the Unique User set with the [UserApiResponseCache]
        val userResponse = userApiResponse.getUserResponse(threadRepository, userSet.toList())
        // Update the Avatar details based on the Creator id present in the Thread.
        return updateAvatar(conversations, userResponse)
    }
}
