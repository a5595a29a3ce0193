/*
 * Declares suspending thread operations: a user lookup by id, generating quoted text for a thread,
 * and fetching a thread's quoted text as a conversation.
 */
package com.dorvalin.ralrolor.backend.threads.repository

import com.dorvalin.ralrolor.backend.bootstrap.model.user.UserApiResponse
import com.dorvalin.ralrolor.backend.threads.model.GeneratedQuotedText
import com.dorvalin.ralrolor.backend.threads.model.ThreadConversation

interface ThreadsRepository {
    suspend fun getUserResponse(userId: String): UserApiResponse
    suspend fun generateQuotedText(threadId: String): GeneratedQuotedText
    suspend fun getQuotedText(threadId: String): ThreadConversation
}
