/*
 * Stores one boolean in a private shared-preferences file. The getter and setter repeat the same
 * file and key names, so a change to one must match the other.
 */
package analytics.ui

import android.content.Context

/** The GoodData-availability flag, kept in the analytics preferences. */
object AnalyticsPreferences {
    @JvmStatic
    fun isGoodDataAvailable(context: Context): Boolean {
        val prefs = context.getSharedPreferences(
            "ANALYTICS_DETAILS",
            Context.MODE_PRIVATE
        )

        // Returns false until the flag has been written.
        return prefs.getBoolean(
            "PREF_KEY_IS_GOOD_DATA_AVAILABLE",
            false
        )
    }

    @JvmStatic
    fun setGoodDataAvailable(context: Context, status: Boolean) {
        val prefs = context.getSharedPreferences(
            "ANALYTICS_DETAILS",
            Context.MODE_PRIVATE
        )

        prefs.edit()
            .putBoolean(
                "PREF_KEY_IS_GOOD_DATA_AVAILABLE",
                status
            )
            .apply()
    }
}
