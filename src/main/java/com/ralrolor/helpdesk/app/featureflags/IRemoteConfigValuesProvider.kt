/*
 * Typed lookups of remote config values by key. @Throws makes NoSuchRemoteConfigException visible
 * to Java callers, and RemoteConfigManager throws it when a key is absent.
 */
package com.ralrolor.helpdesk.app.featureflags

interface IRemoteConfigValuesProvider {
    @Throws(NoSuchRemoteConfigException::class)
    fun asBoolean(key: String): Boolean
    @Throws(NoSuchRemoteConfigException::class)
    fun asByteArray(key: String): ByteArray
    @Throws(NoSuchRemoteConfigException::class)
    fun asDouble(key: String): Double
    @Throws(NoSuchRemoteConfigException::class)
    fun asLong(key: String): Long
    @Throws(NoSuchRemoteConfigException::class)
    fun asString(key: String): String
}
