/*
 * Records when a sync was triggered in private preferences and later reports the time since then
 * as hours, minutes and seconds.
 */
package com.ralrolor.helpdesk

import android.content.Context
import java.util.concurrent.TimeUnit

/**
 * class to aid with build and qa internal helpers
 */
object QAUtils {

    fun recordSynTime(context: Context) {
        context.getSharedPreferences(QA_PREF_REPO, Context.MODE_PRIVATE)
            .edit()
            .putLong(QA_KEY_SYNC_TRIGGER_TIME, System.currentTimeMillis())
            .apply()
    }

    fun getElapsedTimeAfterLastSyncAsString(context: Context): String {
        // Minutes and seconds subtract the whole units above them, but hours are not wrapped, e.g.
        // 3,725,000 ms gives 01:02:05 and 90,000,000 ms gives 25:00:00.
        fun Long.formatElapsed(): String {
            return String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(this),
                TimeUnit.MILLISECONDS.toMinutes(this) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(this)),
                TimeUnit.MILLISECONDS.toSeconds(this) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(this)
                    )
            )
        }

        val last =
            context.getSharedPreferences(QA_PREF_REPO, Context.MODE_PRIVATE)
                .getLong(QA_KEY_SYNC_TRIGGER_TIME, 0L)

        // Zero is the default when no time was recorded, so an empty string means no sync has been
        // recorded yet.
        if (last == 0L) {
            return ""
        }

        val elapsed = System.currentTimeMillis() - last

        return elapsed.formatElapsed()
    }
}
