/*
 * Receives push messages and routes them by content. Logout payloads clear the session and,
 * depending on the application's background flag, open the blocking logout dialog; passive
 * payloads are dropped; the rest are scanned entry by entry and turned into tray notifications.
 * onCreate must inject the lateinit collaborators before any message is handled. On Android O and
 * later, the first processed message also subscribes to the tray manager's notification subject,
 * and each emission wipes the shown notifications and an old channel. That subscription and the
 * logout chain share one disposable set, which onDestroy releases.
 */
package com.ralrolor.helpdesk.ui.notification.service

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.ralrolor.helpdesk.NonFatalAgentDeletionTriggeredLogout
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.FdUserManager
import com.ralrolor.helpdesk.presentation.notification.uistate.TrayNotificationItemUiState
import com.ralrolor.helpdesk.presentation.notification.viewmodel.NotificationTrayManager
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.settings.SettingStore
import com.dorvalin.notifications.FirebaseNotificationService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import service.ClientService
import timber.log.Timber
import di.notification.NotificationViewModelFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import org.json.JSONException
import org.json.JSONObject
import payload.NotificationPayload
import util.VersionCheck

/** Handles received notifications**/
class FDFirebaseMessagingService : FirebaseNotificationService() {
    /**
     * These are set by the injection in onCreate, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userManager: FdUserManager
    lateinit var fdClient: FdClient
    lateinit var notificationUtil: NotificationUtil
    lateinit var communicator: ClientService
    lateinit var notificationServiceViewModel: NotificationTrayManager
    lateinit var settings: SettingStore
    private var notificationManager: NotificationManager? = null
    private val gson = Gson()
    private val disposables = CompositeDisposable()
    /**
     * Guards observeNotificationChanges so the subject is subscribed at most once per service
     * instance.
     */
    private var notificationChangesObserved = false
    /**
     * This starts true until onMessageReceived or performLogout overwrites it from the
     * application's inBackground flag.
     */
    private var isForeground = true


    private fun showTrayNotification(notificationItem: TrayNotificationItemUiState) {
        displayNotification(notificationItem)
        notificationUtil.broadcastToInboxScreen()
    }

    private fun clearUserSession() {
        userManager.clearSession()
    }

    /**
     * Runs on each subject emission. It removes every posted notification, then deletes the
     * "bundle_channel_id" channel and marks the migration done. If the channel deletion throws,
     * the exception is logged and completeChannelMigration is skipped.
     */
    private fun cancelAllNotifications() {
        notificationManager?.cancelAll()
        try {
            notificationManager?.deleteNotificationChannel("bundle_channel_id")
            notificationServiceViewModel.completeChannelMigration()
        } catch (ex: Exception){
            Timber.e(ex)
        }
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        Timber.tag("FirebaseMessaging").i("Service created")
        val factory = NotificationViewModelFactory(this)
        FdApplication.getInstance(this).getAppComponent().notificationComponent(factory)
            .inject(this)
    }

    /**
     * checkChannelMigration runs on every processed message, but the flag keeps later calls from
     * adding a second subscription.
     */
    private fun observeNotificationChanges() {
        notificationServiceViewModel.checkChannelMigration()

        if (!notificationChangesObserved) {
            notificationChangesObserved = true
            disposables.add(
                notificationServiceViewModel.notificationSubject.subscribe {
                    cancelAllNotifications()
                }
            )
        }
    }

    override fun onDestroy() {
        notificationServiceViewModel.disposeSubscriptions()
        disposables.dispose()
        super.onDestroy()
    }

    private fun handleNotificationAction(action: String, messageData: Map<String, String?>) {
            when (action) {
                "ON_PORTAL_NOTIFICATION_RECEIVED" -> {
                    val notificationItem = notificationServiceViewModel.buildNotificationItem(
                        messageData["content"]
                    )
                    showTrayNotification(notificationItem)
                }
                "ON_ACTION_ALL_NOTIFICATION_SWIPED" -> {
                    notificationServiceViewModel.clearAllNotifications()
                }
                "ON_SYSTEM_NOTIFICATION_RECEIVED" -> {
                    val notificationItem =
                        notificationServiceViewModel.buildSystemNotificationItem(messageData["content"])
                    showTrayNotification(notificationItem)
                }
            }
    }

    /**
     * Returns true only when content is JSON whose "extra" field is itself a JSON string holding
     * iris_passive_notification equal to "true" in any letter case. For example, extra
     * "{\"iris_passive_notification\":\"TRUE\"}" gives true. Null content gives false, and so does
     * a missing extra or key, whose JSONException is logged.
     */
    private fun isPassiveNotification(messageData: Map<String, String?>) : Boolean {
        val content = messageData["content"]
        try {
            val jsonObject = content?.let { JSONObject(it) }
            val extra = JSONObject(jsonObject?.getString("extra") ?: return false)
            val pNotification = extra.getString("iris_passive_notification")?.lowercase()
            return (pNotification?.equals("true") == true)
        } catch (e: JSONException) {
            Timber.e(e)
        }
        return false
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.tag("FirebaseMessaging").i("onMessageReceived")
        // With no logged-in component, the client's storage path is taken from ClientService
        // before any handling, so later steps can use fdClient.
        if (FdApplication.getInstance(this).getLoggedInComponent() == null) {
            val goStoragePath = communicator.goStoragePath()
            Timber.tag("FirebaseMessaging")
                .i("Go storage path initialized: %s", goStoragePath)
            fdClient.setGoStoragePath(goStoragePath)
        }
        val inBackground = FdApplication.getInstance(this).inBackground
        // A null inBackground leaves isForeground at its previous value.
        if (inBackground != null) {
            isForeground = inBackground
        }
        handleRemoteMessageData(remoteMessage.data)
    }

    private fun handlePortalNotification(messageData: Map<String, String?>) {
        val action: String = "ON_PORTAL_NOTIFICATION_RECEIVED"
        handleNotificationAction(action, messageData)
    }

    private fun handleRemoteMessageData(messageData: Map<String, String>?) {
        messageData?.let {

            // The logout check comes first, so a logout payload is never shown even if it is also
            // marked passive. Passive payloads stop before any receipt bookkeeping or tray work.
            if (isLogoutNotification(it)) {
                forceLogout(NonFatalAgentDeletionTriggeredLogout())
                return
            }

            if (isPassiveNotification(it)) {
                Timber.tag("FirebaseMessaging").i("Passive notification")
                return
            }
            processNotifications(it)
        }
    }

    /**
     * This is a plain substring match on the compact JSON, so only
     * "notification_type":"agent_delete" or "password_reset_silent" written without spaces
     * triggers logout.
     */
    private fun isLogoutNotification(messageData: Map<String, String?>) : Boolean {
        val content = messageData["content"]
        return (content?.contains("\"notification_type\":\"agent_delete\"") == true ||
                content?.contains("\"notification_type\":\"password_reset_silent\"") == true)
    }

    private fun forceLogout(e: Throwable) {
        Timber.tag("FirebaseMessaging").i("Logging out")
        // The tray is cleared at once, before the asynchronous logout chain starts.
        notificationManager?.cancelAll()
        performLogout(e)
    }

    private fun processNotifications(messageData: Map<String, String>) {
        // The change subscription, which deletes a channel, is set up only on Android O and later.
        if (VersionCheck.isAtLeast(Build.VERSION_CODES.O)) {
            observeNotificationChanges()
        }

        // Every entry of the data map is checked, so a message in which several values match runs
        // several actions.
        messageData.entries.forEach { messageEntry ->
            handleNotificationEntry(messageEntry, messageData)
        }
    }

    private fun handleNotificationEntry(
        messageEntry: Map.Entry<String, String>,
        messageData: Map<String, String?>
    ) {
        when {
            // Any value containing "created_at" is recorded as a received notification. A
            // failed-posting flag is reported as a logged exception but does not stop handling.
            messageEntry.value.contains("created_at") -> {
                settings.notificationReceived()
                if (settings.isPostingNotificationFailed) {
                    Timber.e(Exception("Notifications are not posted to Tray"))
                }
            }
        }

        when {
            // The system marker is checked before the extra marker, so a value holding both is
            // handled only as a system notification. The portal path reads messageData["content"],
            // not this entry's value.
            messageEntry.value.contains(",\"system\":{") -> {
                handleSystemNotification(messageEntry, messageData)
            }
            messageEntry.value.contains(",\"extra\":\"") -> {
                handlePortalNotification(messageData)
            }
        }
    }

    private fun handleSystemNotification(
        messageEntry: Map.Entry<String, String>,
        messageData: Map<String, String?>
    ) {
        val notificationPayload =
            gson.fromJson(messageEntry.value, NotificationPayload::class.java)
        // Only system payloads of type "read" or "read_all" lead to a tray item, and any other
        // type is ignored.
        if (notificationPayload.system.type == "read" || notificationPayload.system.type == "read_all") {
            handleNotificationAction("ON_SYSTEM_NOTIFICATION_RECEIVED", messageData)
        }
    }

    /**
     * Displays the notification in the device tray.
     */
    private fun displayNotification(notificationItem: TrayNotificationItemUiState) {
        if (VersionCheck.isAtLeast(Build.VERSION_CODES.O)) {
            // Channels are prepared before handleNotification posts the item.
            notificationManager?.let { notificationUtil.prepareChannelsForNotifications(it, notificationItem) }
        }
        notificationUtil.handleNotification(notificationItem)
    }

    /**
     * Marks the user as logged out and stores the logout URL.
     */
    @SuppressLint("ApplySharedPref")
    private fun saveLogoutUrl(finalUrl: String) {
        val sharedPreferences = getSharedPreferences("agent_deleted_pref", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putBoolean("isLoggedOut", true)
        edit.putString("logoutUrl", finalUrl)
        // commit writes synchronously and returns false on failure, which is only logged.
        if (!edit.commit()) {
            Timber.e(IllegalStateException("markFreshIDForLogout() was not able to commit data successfully"))
        }
    }

    /**
     * Performs operations related with Logout
     */
    private fun performLogout(throwable: Throwable) {
        // When logged in the chain yields the domain, otherwise "". After observeAbilities
        // completes, the lambda's it is the previous flatMap's string, so that value passes on. An
        // empty string means a plain logout, while a non-empty one, such as a domain, is also
        // saved by saveLogoutUrl. An error still clears the session.
        disposables.add(
            userManager.observeLoggedIn()
                .flatMap {
                    if (it) userManager.observeDomain()
                    else Single.just("")
                }
                .flatMap {
                    userManager.observeAbilities().toSingle { it }
                }
                .doOnError { Timber.e(it) }
                .subscribe { s: String?, throwable1: Throwable? ->
                    if (throwable1 != null) {
                        clearUserSession()
                    }
                    if (s != null) {
                        clearUserSession()
                        if (s.isEmpty()) {
                            Timber.d("Performing logout..")
                        } else {
                            Timber.d("Performing orgV2 logout..")
                            saveLogoutUrl(s)
                        }
                    }
                }
        )

        // If inBackground is true no dialog is started, and if it is false or null the dialog
        // activity is launched. NEW_TASK is needed because the activity is started from a service
        // context.
        isForeground = (FdApplication.getInstance(this).inBackground == true)
        if (isForeground) {
            Timber.d("App is in background.")
        } else {
            Timber.d("App is in foreground. Will show the dialog.")
            val agentDeletionLogoutDialog = Intent(this, AgentDeletionLogoutDialog::class.java)
            agentDeletionLogoutDialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(agentDeletionLogoutDialog)
        }
    }

    override fun onNewToken(token: String) {
        // Only delegates to the base class.
        super.onNewToken(token)
    }

}
