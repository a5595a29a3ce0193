/*
 * Implements ThreadsRepository by passing each call unchanged to ThreadsApi, with no caching,
 * mapping or error handling, so any exception the API throws reaches the caller.
 */
package com.dorvalin.ralrolor.backend.threads.repository

import com.dorvalin.ralrolor.backend.bootstrap.model.user.UserApiResponse
import com.dorvalin.ralrolor.backend.threads.ThreadsApi
import com.dorvalin.ralrolor.backend.threads.model.GeneratedQuotedText
import com.dorvalin.ralrolor.backend.threads.model.ThreadConversation

class ThreadsRepositoryImpl(
    private val threadsApi: ThreadsApi
): ThreadsRepository {
    override suspend fun getUserResponse(userId: String): UserApiResponse {
        return threadsApi.getUserData(userId)
    }

    override suspend fun generateQuotedText(threadId: String): GeneratedQuotedText {
        return threadsApi.generateQuotedText(threadId)
    }

    override suspend fun getQuotedText(threadId: String): ThreadConversation {
        // Always sends the fixed value full_message as the second argument, so callers cannot ask
        // for any other value.
        return threadsApi.getQuotedText(threadId, "full_message")
    }

}
