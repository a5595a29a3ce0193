/*
 * Stores the thread feature flag in a private preferences file, so the value survives app
 * restarts.
 */
package featureflag

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesFeatureFlagStore(context: Context): FeatureFlagStore {
    private val sharedPref: SharedPreferences = context.getSharedPreferences(
        "FEATURE_FLAG",
        Context.MODE_PRIVATE
    )

    private val flag_is_thread_enabled = "THREAD_FEATURE_FLAG"

    override fun setThreadFeatureEnabled(isEnabled: Boolean) {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        sharedPref.edit()
            .putBoolean(flag_is_thread_enabled,isEnabled)
            .apply()
    }

    override fun isThreadFeatureEnabled(): Boolean {
        // Returns false when the flag has never been written.
        return sharedPref.getBoolean(flag_is_thread_enabled, false)
    }

}
