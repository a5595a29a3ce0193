/*
 * Holds process-wide state for a push-notification client: initialize creates the store, a
 * Retrofit service and the server identity, then enqueues a WorkManager job that registers the
 * Firebase token. Every later call reads the shared retrofit, service and prefs fields, so
 * initialize must succeed first, and until then the getters throw. The other public methods wrap
 * NotificationApi calls, and the schedule calls treat HTTP 404 specially.
 */
package com.dorvalin.notifications

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import app.notifications.NotificationsResponse
import app.notifications.schedule.NotificationSchedule
import app.notifications.schedule.getDefaultSchedule
import app.notifications.schedule.toNotificationSchedule
import app.notifications.schedule.toWeekSchedule
import com.dorvalin.notifications.exception.NotificationRegisterException
import com.dorvalin.notifications.schedule.NotificationFrequency
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient

object Notification {

    /**
     * hostUrl becomes the Retrofit base URL and token goes to HeaderInterceptor. accountId and
     * userId form the identify request, and the whole object seeds NotificationStore.
     */
    data class Input(
            val accountId: String,
            val userId: String,
            val hostUrl: String,
            val token: String,
            val accountDomain: String,
    )

    private suspend fun fetchToken(): String {
        /**
         * Suspends until the Firebase task listener fires. A failed task resumes with an
         * IllegalStateException in place of the task's own exception.
         */
        return suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    continuation.resume(task.result)
                } else {
                    continuation.resumeWithException(IllegalStateException("Notification initialization failed"))
                }
            }
        }
    }

    /**
     * These stay null until initialize runs. The get helpers below turn a null into an
     * IllegalArgumentException.
     */
    private var retrofit: Retrofit? = null
    private var service: NotificationApi? = null
    private var prefs: NotificationStore? = null

    // Runs the push registration in the background, retrying with exponential backoff.
    private val registerRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(NotificationRegisterWorker::class.java)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
                    .build()

    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash, and initialize wraps that
     * error. All three timeouts are 60 seconds, and the interceptors run in the order they are
     * added.
     */
    private fun initClients(input: Input, context: Context) {
        this.retrofit =
                Retrofit.Builder().baseUrl(input.hostUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(
                                OkHttpClient.Builder()
                                        .connectTimeout(60, TimeUnit.SECONDS)
                                        .readTimeout(60, TimeUnit.SECONDS)
                                        .writeTimeout(60, TimeUnit.SECONDS)
                                        .addInterceptor(HeaderInterceptor(input.token))
                                        .addInterceptor(NetworkErrorInterceptor(context))
                                        .build()
                        )
                        .build()
        // getRetrofit cannot throw here because retrofit was assigned just above.
        this.service = getRetrofit().create(NotificationApi::class.java)
    }

    private fun getRetrofit(): Retrofit =
            retrofit ?: throw IllegalArgumentException("Notification not initialized")

    private fun getService(): NotificationApi =
            service ?: throw IllegalArgumentException("Notification not initialized")

    internal fun getPrefs(): NotificationStore =
            prefs ?: throw IllegalArgumentException("SharedPreferences not initialized")

    /**
     * Order matters: the store exists before identify so irisId can be saved, and the worker is
     * enqueued last because register reads irisId with !!. A NotificationException passes through
     * and keeps its statusCode. Any other error becomes one with an empty message and statusCode
     * 0.
     */
    suspend fun initialize(context: Context, input: Input) {
        try {
            this.prefs = NotificationStore(context, input)
            initClients(input, context)
            val identify = getService().identify(IdentifyRequest(input.accountId, input.userId))
            getPrefs().irisId = identify.irisId
            WorkManager.getInstance(context).enqueue(registerRequest)
        } catch (err: NotificationException) {
            throw err
        } catch (err: Exception) {
            throw NotificationException()
        }
    }

    @Throws(NotificationRegisterException::class)
    internal suspend fun register(token:String?=null) {
        // The worker passes no token, so this suspends on fetchToken. A Firebase failure then
        // escapes as an IllegalStateException, not as a NotificationRegisterException.
        val newToken = token?: fetchToken()
        // Nothing to do when the token is already registered.
        if (newToken == null || newToken == getPrefs().firebaseToken) {
            return
        }
        // The token is stored only once the server returns a valid pipe id, so a later run with
        // the same token tries again if this call did not finish.
        try {
            // irisId!! throws if initialize never stored an id, and first() throws on an empty
            // list. Neither case is caught below.
            val response = getService().registerPipes(getPrefs().irisId!!, listOf(RegisterRequest(newToken)))
            val pipeId = response.first().pipeId
            if (pipeId.isNotEmpty()) {
                getPrefs().setPipeId(pipeId)
                getPrefs().firebaseToken = newToken
            } else {
                throw NotificationRegisterException("Notification Registration failed - Pipe ID is invalid")
            }
        } catch (err: IOException) {
            // NotificationException extends IOException, so HTTP failures land here too. They are
            // only logged, register returns normally, and the worker reports success without
            // retrying.
            Timber.e(err)
        }
    }

    suspend fun subscribe(notificationId: String) {
        getService().markAsRead(listOf(MarkAsReadRequest(notificationId)))
    }

    suspend fun setStatus(type: String, enabled: Boolean) {
        // Both !! throw if the store holds no account id or user id.
        getService().updatePreferences(
                PreferenceRequest(
                        type,
                        getPrefs().accountId!!,
                        getPrefs().userId!!,
                        enabled
                )
        )
    }

    suspend fun syncUser() {
        getService().markAllAsRead(
                MarkAllReadRequest(
                        getPrefs().userId!!,
                        getPrefs().accountId!!
                )
        )
    }

    suspend fun getSchedule(timeZone: String): NotificationSchedule {
        return try {
            toNotificationSchedule(getService().getActiveHours(), timeZone)
        } catch (e: NotificationException) {
            // A 404 falls back to the default schedule.
            if (e.statusCode == 404) getDefaultSchedule() else throw e
        }
    }

    suspend fun setSchedule(timeZone: String, schedule: NotificationSchedule) {
        // ALWAYS is sent as a deletion of active hours rather than as a week schedule. A 404 from
        // the update is ignored, but one from the delete is not.
        if (schedule.frequency == NotificationFrequency.ALWAYS) {
            getService().deleteActiveHours()
        } else {
            val weekSchedule = toWeekSchedule(schedule, timeZone)
            try {
                getService().updateActiveHours(weekSchedule)
            } catch (e: NotificationException) {
                if (e.statusCode != 404) throw e
            }
        }
    }

    suspend fun fetchStatus(page: String): NotificationsResponse {
        return getService().getNotifications(page)
    }

    suspend fun getSubscriptions(): List<NotificationPreference> {
        return getService().getPreferences().orEmpty()
    }

    /**
     * Both fields are set before the identify request, so this returns false after an initialize
     * that failed at identify or later.
     */
    fun isNotInitialized(): Boolean {
        return service == null || prefs == null
    }
}
