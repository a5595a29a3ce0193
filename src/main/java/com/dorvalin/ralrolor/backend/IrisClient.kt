package com.dorvalin.ralrolor.backend

import kotlinx.coroutines.n0_2

interface IrisClient {
    fun setUp(mainScope: n0_2)
    /**
     * This suspends, so callers must invoke it from a coroutine.
     */
    suspend fun areNotificationsSnoozed(): Boolean
}
