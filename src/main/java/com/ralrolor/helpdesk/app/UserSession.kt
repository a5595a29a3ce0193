/*
 * Declares the signed-in user's session contract: auth and GCP tokens, login checks, logout and
 * refresh, and email, domain, abilities and agent type lookups, mixing RxJava Single and
 * Completable results with suspend functions.
 */
package com.ralrolor.helpdesk.app

import com.ralrolor.helpdesk.presentation.common.AgentType
import com.dorvalin.ralrolor.backend.UserAbilities
import io.reactivex.Completable
import io.reactivex.Single

interface UserSession {
    fun getAuthToken(): String
    val isOrgV2Enabled: Single<Boolean>
    fun isLoggedIn(): Boolean
    suspend fun validateUser()
    suspend fun refreshToken()
    fun logoutUser(): Completable
    fun silentLogout(): Completable
    fun clearSession()
    fun refreshSession()
    fun observeLoggedIn(): Single<Boolean>
    fun observeEmail(): Single<String>
    fun observeDomain(): Single<String>
    fun observeUserChanges(): Completable
    fun observeAbilities(): Completable
    suspend fun getAgentType(): AgentType
    suspend fun getUserAbilities(): UserAbilities
    fun refreshGcpToken()
}
