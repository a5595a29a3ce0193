package com.ralrolor.helpdesk.app

import android.app.Application
import android.content.Context
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.UserAbilities
import com.dorvalin.ralrolor.backend.common.device.DeviceController
import com.dorvalin.ralrolor.backend.common.device.DeviceStore
import com.dorvalin.ralrolor.backend.login.data.UserStore
import com.dorvalin.ralrolor.backend.settings.SettingsController
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.presentation.common.FIELD_AGENT_KEY
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Logger
import service.ClientService

private const val TAG = "FdUserManager"
private const val KEY_USER_LANGUAGE = "user_language"
private const val AGENT_TYPE_COLLABORATOR = "collaborator"

/**
 * The signed-in user: the saved token, the Go client set up for it, and the pre-login and
 * logged-in components FdApplication holds for it.
 */
class FdUserManager(
    private val context: Application,
    private val userStore: UserStore,
    private val deviceStore: DeviceStore,
    private val communicator: ClientService,
    private val settingsController: SettingsController,
    private val deviceController: DeviceController,
    private val client: FdClient
) : UserManager, UserSession {

    private val application: FdApplication
        get() = context as FdApplication

    private val preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)

    override val isUserAvailable: Boolean
        get() = userStore.isTokenAvailable()

    override val token: Single<String?>
        get() = userStore.getToken()

    /** The org V2 logout URL last read by orgV2LogoutUrl. */
    override var logoutDeepLinkUrl: String? = null
        private set

    override val orgV2LogoutUrl: Single<String?>
        get() = settingsController.getOrgv2LogoutUrl().doOnSuccess { logoutDeepLinkUrl = it }

    override val isOrgV2Enabled: Single<Boolean>
        get() = settingsController.IsOrgLoginEnabled()

    override fun initPreLoginClient() {
        client.setGoStoragePath(communicator.goStoragePath())
        if (application.preLoginComponent == null) application.createPreLoginComponent()
    }

    override fun initGoCommunicator(host: String) {
        client.setGoStoragePath(communicator.goStoragePath())
        client.setHost(host)
    }

    fun initGoClient(host: String) = initGoCommunicator(host)

    fun initGoClient(): Completable =
        Completable.fromAction { client.setGoStoragePath(communicator.goStoragePath()) }

    /**
     * Starts the Go client's session for the saved token, then builds the logged-in component
     * from the agent, its type and its abilities, when the session has none yet.
     */
    override suspend fun initLoggedInClient() {
        Logger.tag(TAG).info("initLoggedInClient")
        client.setGoStoragePath(communicator.goStoragePath())
        client.initUser(getAuthToken())
        val agent = client.getCurrentAgent() ?: throw FdBackendException("No current agent")
        agent.languageCode?.let {
            preferences.edit().putString(KEY_USER_LANGUAGE, it).apply()
        }
        // A refresh inside the session (a link) keeps its component: its screens share its stores.
        if (application.getLoggedInComponent() == null) application.createLoggedInComponent(getUserAbilities(), agent, getAgentType())
        // The notification service (Iris) of this session; its snooze state is read on the homes.
        client.getIris().setUp(application.appScope)
    }

    override suspend fun refreshToken() = initLoggedInClient()

    override suspend fun validateUser() = initLoggedInClient()

    override suspend fun getAgentType(): AgentType =
        when (client.getCurrentAgent()?.type) {
            FIELD_AGENT_KEY -> AgentType.FIELD_AGENT
            AGENT_TYPE_COLLABORATOR -> AgentType.COLLABORATOR
            else -> AgentType.SUPPORT_AGENT
        }

    override suspend fun getUserAbilities(): UserAbilities =
        client.getUserAbilities() ?: throw FdBackendException("No user abilities")

    /** Logs out on the server (with this device's token) and clears the local settings. */
    override fun logoutUser(): Completable = settingsController.logout()

    override fun silentLogout(): Completable = logoutUser()

    override fun releaseLoggedInComponent() = application.releaseLoggedInComponent()

    override fun releasePreLoginComponent() = application.releasePreLoginComponent()

    override fun getAuthToken(): String = userStore.getPlainToken()

    override fun isLoggedIn(): Boolean = userStore.isTokenAvailable()

    /** Drops the token and the logged-in component; the next screen starts from login. */
    override fun clearSession() {
        Logger.tag(TAG).info("clearSession")
        userStore.removeToken().blockingAwait()
        preferences.edit().remove(KEY_USER_LANGUAGE).apply()
        deviceStore.setIfDeviceRegisteredForNotification(false)
        releaseLoggedInComponent()
    }

    override fun refreshSession() {
        application.appScope.launch { refreshToken() }
    }

    override fun observeLoggedIn(): Single<Boolean> = Single.fromCallable { isLoggedIn() }

    override fun observeEmail(): Single<String> =
        client.getCurrentAgentData().map { it?.email.orEmpty() }

    override fun observeDomain(): Single<String> = client.getUserDomain().map { it.orEmpty() }

    override fun observeUserChanges(): Completable = client.getCurrentAgentData().ignoreElement()

    // The logouts wait on it; an agent whose access was taken away (403) or deleted reads none, and is logged out all the same.
    override fun observeAbilities(): Completable =
        Completable.fromAction { runBlocking { getUserAbilities() } }.onErrorComplete()

    /** Registers this device's push token again with the backend. */
    override fun refreshGcpToken() {
        deviceController.getDeviceToken()
            .flatMapCompletable { deviceController.registerDeviceForNotification(it) }
            .onErrorComplete()
            .subscribe()
    }

    /** The agent's language saved at the last login, or null. */
    val agentLanguage: String?
        get() = preferences.getString(KEY_USER_LANGUAGE, null)
}
