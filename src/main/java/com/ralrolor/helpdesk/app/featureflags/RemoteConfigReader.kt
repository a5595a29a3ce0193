/*
 * Reads config values by key; the Firebase implementation throws NoSuchRemoteConfigException for
 * absent keys.
 */
package com.ralrolor.helpdesk.app.featureflags

interface RemoteConfigReader {
    fun getRemoteString(key: String): String
    fun getRemoteBoolean(key: String): Boolean
}
