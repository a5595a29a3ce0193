/*
 * Holds plain remote config keys and converts between flag ids and their android_feature_ remote
 * keys.
 */
package com.ralrolor.helpdesk.app.featureflags

object RemoteConfigs {
    const val HEAP_ENABLED = "android_heap_enabled"
    const val MARKETPLACE_APPS = "android_marketplace_apps"
    const val FORCED_UPDATE_VERSION_CODE =
        "android_minimum_supported_versioncode"
    const val FORCED_UPDATE_VERSION_CODE_ALL = "android_minimum_supported_versioncode_all"
    const val QUITE_TIME_NOTIFICATION = "feature_notification_schedule"
    const val REMOTE_CONFIG_KEY_BOTS_ACCOUNTS = "android_bots_accounts"

    /**
     * Converts the feature flag string to proper key that is used in firebase.
     */
    fun convertToRemoteConfigKey(featureFlagString: String) = "android_feature_$featureFlagString"

    /**
     * Inverse of convertToRemoteConfigKey: chat becomes android_feature_chat and converts back to
     * chat. Keys shorter than 16 characters throw StringIndexOutOfBoundsException.
     */
    fun convertToFeatureFlagID(remoteConfigKey: String): String {
        return remoteConfigKey.substring(16)
    }
}
