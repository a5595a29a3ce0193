/*
 * Supplies two minimum version codes; the remote-config implementation returns 0 when unset.
 */
package com.ralrolor.helpdesk.app.featureflags

interface MinimumVersionProvider {
    fun getMinimumVersionAll(): Int
    fun getMinimumVersion(): Int
}
