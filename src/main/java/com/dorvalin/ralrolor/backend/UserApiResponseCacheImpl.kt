/*
 * Keeps an in-memory set of user responses and answers lookups by id, asking the threads
 * repository only for ids it does not yet hold. getUserResponse drops cached ids and the id "0",
 * joins the rest with commas for a single backend call, and adds returned users whose id is new.
 * It then builds the result from the cache in the order of the requested ids. If the backend
 * throws FdBackendException, it returns what the cache already holds, so ids never found are just
 * absent.
 */
package com.dorvalin.ralrolor.backend

import android.text.TextUtils
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.bootstrap.model.user.UserApiResponse
import com.dorvalin.ralrolor.backend.bootstrap.model.user.UserResponse
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository

class UserApiResponseCacheImpl : UserApiResponseCache {
    private val userCache = HashSet<UserResponse>()
    private fun getCachedUserResponse(allUserId: List<String>): List<UserResponse> {
        val userList = arrayListOf<UserResponse>()
        // A duplicate id in the input gives a duplicate entry in the output, and uncached ids are
        // skipped.
        allUserId.forEach { data ->
            userCache.firstOrNull { it -> it.id == data }?.let {
                userList.add(it)
            }
        }
        return userList

    }

    private fun getFilteredId(allUserId: List<String>) = ArrayList<String>().apply {
        allUserId.forEach { data ->
            if (userCache.none { it.id == data }) {
                this.add(data)
            }
        }
    }

    override suspend fun getUserResponse(
        threadsRepository: ThreadsRepository,
        allUserId: List<String>
    ): List<UserResponse> {
        val filteredIds = getFilteredId(allUserId)
        val collatedIds = ArrayList<String>().apply {
            filteredIds.forEach {
                // With "a" cached, a request for ["a","0"] leaves this list empty, so no backend
                // call is made.
                if (it != "0") this.add(it)
            }
        }
        if (collatedIds.isEmpty()) {
            return getCachedUserResponse(allUserId)
        } else {
            val versionsBackend: UserApiResponse =
                try {
                    // For example, ["7","9"] becomes "7,9".
                    val fetchDateBackendRequest = TextUtils.join(",", collatedIds)
                    threadsRepository.getUserResponse(fetchDateBackendRequest)
                } catch (e: FdBackendException) {
                    return getCachedUserResponse(allUserId)
                }
            val userResponseFromBackend: List<UserResponse> =
                try {
                    // A null users list adds nothing, so only previously cached users come back.
                    versionsBackend.users?.let { list ->
                        list.forEach { userResponse ->
                            if (userCache.none { it.id == userResponse.id }) {
                                userCache.add(userResponse)
                            }
                        }
                    }
                    // Returns the cached users for allUserId, in allUserId order.
                    getCachedUserResponse(allUserId)
                } catch (e: FdBackendException) {
                    return getCachedUserResponse(allUserId)
                }
            return userResponseFromBackend
        }
    }
}
