/*
 * Stores the app-lock settings in a private SharedPreferences file: the feature switches, the list
 * of lock-duration choices and the currently chosen duration. The list and the chosen duration are
 * saved as Gson JSON, and each getter falls back to defaults when nothing is stored.
 * setCurrentScheduledItem records the time that BiometricAuth.authenticate later measures the lock
 * window from.
 */
package com.ralrolor.helpdesk.biometric

import android.content.Context
import android.content.SharedPreferences
import com.ralrolor.helpdesk.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class BiometricPrefs(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(BIOMETRIC_DETAILS_PREF, Context.MODE_PRIVATE)

    /**
     * The first entry is the preselected default, and its duration falls back to
     * LOCK_DURATION_IMMEDIATELY.
     */
    private val defaultScheduleList = listOf(
        ScheduleItem(
            R.string.schedule_immediately,
            isScheduled = true
        ),
        ScheduleItem(
            R.string.schedule_for_a_minute,
            timeDurationInMinutes = LOCK_DURATION_1_MINUTE
        ),
        ScheduleItem(
            R.string.schedule_for_five_minutes,
            timeDurationInMinutes = LOCK_DURATION_5_MINUTES
        ),
        ScheduleItem(
            R.string.schedule_for_fifteen_minutes,
            timeDurationInMinutes = LOCK_DURATION_15_MINUTES
        ),
        ScheduleItem(
            R.string.schedule_for_thirty_minutes,
            timeDurationInMinutes = LOCK_DURATION_30_MINUTES
        ),
        ScheduleItem(
            R.string.schedule_for_an_hour,
            timeDurationInMinutes = LOCK_DURATION_1_HOUR
        )
    )

    /**
     * The stored JSON is parsed on every read. Changes made to the returned items are saved only
     * by passing the list back to updateScheduleList.
     */
    val scheduleList: List<ScheduleItem>
        get() {
            val json = prefs.getString(UPDATED_BIOMETRIC_SCHEDULE_LIST, null)
            return if (json != null) {
                val type: Type = object : TypeToken<List<ScheduleItem?>?>() {}.type
                Gson().fromJson(json, type)
            } else {
                defaultScheduleList
            }
        }

    /**
     * When nothing is stored, the result is the immediate setting, so authenticate opens the
     * unlock screen every time.
     */
    val currentScheduledItemTime: ScheduledBiometricTimeData
        get() {
            val json = prefs.getString(CURRENT_SCHEDULED_ITEM_TIME, null)
            return if (json != null) {
                val type: Type = object : TypeToken<ScheduledBiometricTimeData?>() {}.type
                Gson().fromJson(json, type)
            } else {
                ScheduledBiometricTimeData(
                    scheduledTimeDuration = LOCK_DURATION_IMMEDIATELY,
                    lastStoredSystemTime = System.currentTimeMillis()
                )
            }
        }

    /**
     * Off until set explicitly.
     */
    var isBiometricFeatureEnabled: Boolean
        get() = prefs.getBoolean(IS_BIOMETRIC_FEATURE_ENABLED, false)
        set(value) = prefs.edit().putBoolean(IS_BIOMETRIC_FEATURE_ENABLED, value).apply()

    /**
     * Turned true only as a side effect of updateScheduleList.
     */
    val isScheduleListInitialized: Boolean
        get() = prefs.getBoolean(IS_SCHEDULE_LIST_INITIALIZED, false)

    /**
     * Defaults to true when unset.
     */
    var isShowContentSwitchingApp: Boolean
        get() = prefs.getBoolean(IS_SHOW_CONTENT_SWITCHING_APP, true)
        set(value) = prefs.edit().putBoolean(IS_SHOW_CONTENT_SWITCHING_APP, value).apply()

    /**
     * The list and the initialized flag are written in two separate asynchronous apply() edits.
     */
    fun updateScheduleList(list: List<ScheduleItem> = defaultScheduleList) {
        val json = Gson().toJson(list)
        prefs.edit().putString(UPDATED_BIOMETRIC_SCHEDULE_LIST, json).apply()
        markScheduleListInitialized()
    }

    private fun markScheduleListInitialized() {
        prefs.edit().putBoolean(IS_SCHEDULE_LIST_INITIALIZED, true).apply()
    }

    /**
     * Puts both switches back to their read defaults, leaving the saved schedule list and the
     * chosen duration untouched.
     */
    fun resetFeatureFlags() {
        prefs.edit()
            .putBoolean(IS_SHOW_CONTENT_SWITCHING_APP, true)
            .putBoolean(IS_BIOMETRIC_FEATURE_ENABLED, false)
            .apply()
    }

    /**
     * The current time becomes the new start of the lock window, so every call restarts the
     * countdown for the chosen duration.
     */
    fun setCurrentScheduledItem(scheduleItem: ScheduleItem) {
        val json = Gson().toJson(
            ScheduledBiometricTimeData(
                scheduledTimeDuration = scheduleItem.timeDurationInMinutes,
                lastStoredSystemTime = System.currentTimeMillis()
            )
        )
        prefs.edit().putString(CURRENT_SCHEDULED_ITEM_TIME, json).apply()
    }

    companion object {
        private const val BIOMETRIC_DETAILS_PREF = "Biometric_Details"
        private const val UPDATED_BIOMETRIC_SCHEDULE_LIST = "UPDATED_BIOMETRIC_SCHEDULE_LIST"
        private const val CURRENT_SCHEDULED_ITEM_TIME = "CURRENT_SCHEDULED_ITEM_TIME"
        private const val IS_BIOMETRIC_FEATURE_ENABLED = "IS_BIOMETRIC_FEATURE_ENABLED"
        private const val IS_SCHEDULE_LIST_INITIALIZED = "IS_SCHEDULE_LIST_INITIALIZED"
        private const val IS_SHOW_CONTENT_SWITCHING_APP = "IS_SHOW_CONTENT_SWITCHING_APP"

        /**
         * Durations are minute counts held as strings, and BiometricAuth.getDurationMinutes maps
         * each of these back to a number.
         */
        const val LOCK_DURATION_IMMEDIATELY = "0"
        const val LOCK_DURATION_1_MINUTE = "1"
        const val LOCK_DURATION_5_MINUTES = "5"
        const val LOCK_DURATION_15_MINUTES = "15"
        const val LOCK_DURATION_30_MINUTES = "30"
        const val LOCK_DURATION_1_HOUR = "60"
    }

}
