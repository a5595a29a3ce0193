/*
 * Thrown by the remote config getters when a key has no value.
 */
package com.ralrolor.helpdesk.app.featureflags

class NoSuchRemoteConfigException(string: String): IllegalArgumentException(string)
