/*
 * Reads and writes whether the thread feature is enabled.
 */
package featureflag

interface FeatureFlagStore {

    fun setThreadFeatureEnabled(isEnabled: Boolean)

    fun isThreadFeatureEnabled() : Boolean
}
