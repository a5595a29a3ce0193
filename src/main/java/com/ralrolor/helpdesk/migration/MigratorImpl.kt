/*
 * Routes the migration library's callbacks to app services: notification requests go to the shared
 * notification helper, a configuration refresh goes to the feature-flag manager, and logout goes
 * through the user session. The dialog callback only removes the notification posted under
 * NOTIFICATION_ID, so the two callbacks depend on that shared id.
 */
package com.ralrolor.helpdesk.migration

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.ralrolor.helpdesk.app.featureflags.AbstractFeatureFlagManager
import com.ralrolor.helpdesk.app.UserSession
import com.dorvalin.migration.AppMigration

import io.reactivex.rxkotlin.subscribeBy

import com.dorvalin.rx.scheduler.SchedulerProvider

class MigratorImpl(
    private val context: Context,
    private val userManager: UserSession,
    private val schedulerProvider: SchedulerProvider,
    private val featureFlagManager: AbstractFeatureFlagManager
) : AppMigration.MigrationHandler {

    override fun showNotification(content: String) {
        showNotification(context, content)
    }

    override fun fetchLatestConfiguration() {
        // Passes null as the first argument, and the completion callback only logs, so nothing
        // here reads the fetched flags.
        featureFlagManager.fetchFeatureFlags(null) {
            timber.log.Timber.tag("Migrator").d("Fetched latest configuration")
        }
    }

    override fun showDialog() {
        // Cancels by the same NOTIFICATION_ID that showNotification posts under, so it removes the
        // migration notification and displays nothing itself.
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
    }

    /**
     * Logout the user from the current session.
     */
    @SuppressLint("CheckResult")
    override fun logout() {
        // The session is cleared once the silent logout completes or fails, and that callback runs on
        // the main thread.
        userManager.silentLogout()
            .compose(schedulerProvider.ioToMainCompletableScheduler())
            .subscribeBy(onError = { error ->
                timber.log.Timber.tag("Migrator").e(error, "Silent logout failed")
                userManager.clearSession()
            }, onComplete = {
                userManager.clearSession()
            })
    }
}
