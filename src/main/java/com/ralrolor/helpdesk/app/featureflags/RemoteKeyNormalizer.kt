/*
 * Strips the "android_feature_" prefix and leaves other keys unchanged: "android_feature_chat"
 * becomes "chat".
 */
package com.ralrolor.helpdesk.app.featureflags

object RemoteKeyNormalizer {

    fun normalize(remoteConfigKey: String): String {
        return when {
            remoteConfigKey.startsWith("android_feature_") ->
                remoteConfigKey.removePrefix("android_feature_")
            else -> remoteConfigKey
        }
    }
}
