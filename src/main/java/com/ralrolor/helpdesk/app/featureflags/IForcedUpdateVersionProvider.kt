/*
 * Read-only access to two minimum supported version codes used for forced updates.
 */
package com.ralrolor.helpdesk.app.featureflags

interface IForcedUpdateVersionProvider {
    val minSupportedVersionV21Above: Int
    val minSupportedVersionAll: Int
}
