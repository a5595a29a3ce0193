package com.dorvalin.ralrolor.backend

import kotlinx.coroutines.CoroutineScope

interface IrisClient {
    fun setUp(mainScope: CoroutineScope)
    /**
     * This suspends, so callers must invoke it from a coroutine.
     */
    suspend fun areNotificationsSnoozed(): Boolean
}
