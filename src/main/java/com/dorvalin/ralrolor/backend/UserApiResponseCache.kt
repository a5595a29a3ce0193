/*
 * Declares a suspend lookup that returns user responses for the given ids, with the caller passing
 * in the threads repository.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.bootstrap.model.user.UserResponse
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository

interface UserApiResponseCache {

    suspend fun getUserResponse(
        threadsRepository: ThreadsRepository,
        ids: List<String>
    ): List<UserResponse>
}
