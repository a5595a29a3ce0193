/*
 * Decides, from the app's signing certificate, three configured dates and two stored flags,
 * whether to show a migration alert or dialog, send a one-time notification, or force a logout.
 * MigrationConfig.parse turns JSON with alert_date, notify_date and deadline_date into parsed
 * dates, and AppMigration compares a fixed currentDate against them. Every public check also
 * requires the signing-certificate digest to match PROD_SHA1. Flags in the "app_migration"
 * preferences stop the dialog and notification from repeating. The application context must
 * implement MigrationProvider for getAppMigration to find the instance.
 */
package com.dorvalin.migration

import android.content.Context
import android.content.SharedPreferences
import com.ralrolor.helpdesk.R
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The migration of the running application, which provides it.
 */
fun Context.getAppMigration(): AppMigration =
    (applicationContext as AppMigration.MigrationProvider).appMigration

/**
 * currentDate is fixed when the instance is built, so a long-lived instance keeps comparing the
 * dates against that one moment.
 */
class AppMigration(
    private val context: Context,
    private val appName: String,
    val migrator: MigrationHandler,
    private val config: MigrationConfig?,
    private val currentDate: Date,
    var savedDate: String?
) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("app_migration", Context.MODE_PRIVATE)

    /**
     * Computed on the first signing check and then cached, including whatever fallback
     * getSignatureDigest returns when the lookup fails.
     */
    private val sha1Signature: String by lazy {
        SignatureHasher.getSignatureDigest(context, "SHA1")
    }

    /**
     * after() is strict, so the exact parsed instant (midnight of that day) does not count as
     * passed; a null config never reaches any stage.
     */
    private fun isAlertDatePassed() = config != null && currentDate.after(config.parsedAlertDate)

    private fun isNotifyDatePassed() = config != null && currentDate.after(config.parsedNotifyDate)

    private fun isDeadlinePassed() = config != null && currentDate.after(config.parsedDeadlineDate)

    // Migration only applies to builds signed with the production certificate
    fun isSigningKeyValid() = PROD_SHA1.equals(sha1Signature, ignoreCase = true)

    fun shouldShowAlert() = isSigningKeyValid() && isAlertDatePassed()

    /**
     * Once DIALOG_SHOWN is stored as true, the dialog stays hidden until NotifyWorker resets it to
     * false on its next notification.
     */
    fun shouldShowDialog() = isSigningKeyValid() &&
        isAlertDatePassed() && !preferences.getBoolean(DIALOG_SHOWN_KEY, false)

    fun setDialogShown(isShown: Boolean) {
        // commit writes synchronously, unlike the apply in setNotifiedUser, and its boolean result
        // is dropped.
        preferences.edit().putBoolean(DIALOG_SHOWN_KEY, isShown).commit()
    }

    val notificationMessage: String
        get() = context.getString(R.string.migration_notification_message, appName)

    /**
     * config!! throws when no config was given; a true shouldShowAlert or isDeadlineReached
     * guarantees a non-null config first.
     */
    fun getDeadlineMessage(context: Context): String {
        // The pattern gives the day, an abbreviated month name in the default locale, and a
        // four-digit year.
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val date = sdf.format(config!!.parsedDeadlineDate)
        return context.getString(R.string.migration_deadline_banner, appName, date)
    }

    fun getDialogText(context: Context): String {
        return "${context.getString(R.string.migration_dialog_text_intro)}\n\n${context.getString(R.string.migration_dialog_text_details)}"
    }

    fun getDialogMessage(context: Context): String {
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val date = sdf.format(config!!.parsedDeadlineDate)
        return "${context.getString(R.string.migration_dialog_deadline, date)}\n\n${context.getString(R.string.migration_dialog_instructions, appName)}"
    }

    /**
     * NotifyWorker sets NOTIFIED_USER to true after notifying, so this turns true at most once
     * until that flag is cleared.
     */
    fun shouldNotifyUser() = isSigningKeyValid() && isNotifyDatePassed() &&
        !preferences.getBoolean(NOTIFIED_USER_KEY, false)

    fun setNotifiedUser(isNotified: Boolean) {
        preferences.edit().putBoolean(NOTIFIED_USER_KEY, isNotified).apply()
    }

    fun isDeadlineReached() = isSigningKeyValid() && isDeadlinePassed()

    interface MigrationProvider {
        val appMigration: AppMigration
    }

    interface MigrationHandler {
        fun fetchLatestConfiguration()

        fun showNotification(message: String)

        fun showDialog()

        fun logout()
    }

    class MigrationConfig(
        private val alertDate: String,
        private val notifyDate: String,
        private val deadlineDate: String
    ) {
        /**
         * The pattern is purely numeric, day-month-year with dashes.
         */
        private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

        /**
         * parse throws ParseException on unparseable text, so a bad date makes the constructor
         * throw, and parser catches that.
         */
        val parsedAlertDate: Date = dateFormat.parse(alertDate)!!

        val parsedNotifyDate: Date = dateFormat.parse(notifyDate)!!

        val parsedDeadlineDate: Date = dateFormat.parse(deadlineDate)!!

        /**
         * Equality and hashing use the raw strings, not the parsed dates, so differently padded
         * strings for the same day are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MigrationConfig) return false

            if (alertDate != other.alertDate) return false
            if (notifyDate != other.notifyDate) return false
            return deadlineDate == other.deadlineDate
        }

        override fun hashCode(): Int {
            var result = alertDate.hashCode()
            result = 31 * result + notifyDate.hashCode()
            result = 31 * result + deadlineDate.hashCode()
            return result
        }

        override fun toString(): String =
            "Configuration(alertDate=$alertDate, notifyDate=$notifyDate, deadlineDate=$deadlineDate)"

        companion object parser {
            // Returns null when the JSON is malformed or any date is empty
            fun parse(json: String): MigrationConfig? {
                return try {
                    val obj = JSONObject(json)
                    // getString throws JSONException for a missing key, which turns into a logged
                    // null below.
                    val alertDate = obj.getString("alert_date")
                    val notifyDate = obj.getString("notify_date")
                    val deadlineDate = obj.getString("deadline_date")
                    // Empty values return null without logging, whereas unparseable non-empty
                    // values reach the ParseException branch.
                    if (alertDate.isNotEmpty() && deadlineDate.isNotEmpty() && notifyDate.isNotEmpty()) {
                        MigrationConfig(alertDate, notifyDate, deadlineDate)
                    } else {
                        null
                    }
                } catch (exception: JSONException) {
                    Logger.error(exception)
                    null
                } catch (exception: ParseException) {
                    Logger.error(exception)
                    null
                }
            }
        }
    }

    companion object {
        private const val NOTIFIED_USER_KEY = "NOTIFIED_USER"
        private const val PROD_SHA1 = "e6:57:1c:b3:60:af:20:0f:a3:25:d9:5e:1b:10:24:50:30:6d:e8:64"
        private const val DIALOG_SHOWN_KEY = "DIALOG_SHOWN"
    }
}
