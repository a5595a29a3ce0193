package com.ralrolor.helpdesk.app

import com.ralrolor.helpdesk.presentation.common.AgentType
import com.dorvalin.ralrolor.backend.UserAbilities
import lf.a_2
import lf.u_2

/**
 * Session contract; the suspend members must be called from a coroutine.
 */
interface UserSession {
    fun getAuthToken(): String
    fun isLoggedIn(): Boolean
    suspend fun validateUser()
    fun clearSession()
    fun refreshSession()
    fun observeLoggedIn(): u_2<Boolean>
    fun observeEmail(): u_2<String>
    fun observeDomain(): u_2<String>
    fun observeUserChanges(): a_2
    fun observeAbilities(): a_2
    suspend fun getAgentType(): AgentType
    suspend fun getUserAbilities(): UserAbilities
    fun refreshGcpToken()
}
