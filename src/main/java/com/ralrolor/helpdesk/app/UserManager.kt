/*
 * Contract that FdUserManager implements for the user session: token checks, Go client setup
 * before and after login, agent type, logout and releasing the pre-login and logged-in components.
 */
package com.ralrolor.helpdesk.app

import com.ralrolor.helpdesk.presentation.common.AgentType

import io.reactivex.Completable
import io.reactivex.Single

interface UserManager {

    val isUserAvailable: Boolean

    val token:Single<String?>

    val logoutDeepLinkUrl:String?

    fun initPreLoginClient()

    suspend fun initLoggedInClient()

    suspend fun getAgentType(): AgentType

    fun initGoCommunicator(host:String)

    fun logoutUser(): Completable

    fun releaseLoggedInComponent()

    fun releasePreLoginComponent()

    val orgV2LogoutUrl:Single<String?>

    val isOrgV2Enabled:Single<Boolean>
}
