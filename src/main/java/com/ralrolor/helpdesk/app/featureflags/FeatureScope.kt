/*
 * Feature flag targets, each with a distinct single-bit value that is not stored.
 */
package com.ralrolor.helpdesk.app.featureflags

enum class FeatureScope(value: Int) {
    ANDROID(1 shl 0),
    MIDDLEWARE(1 shl 1)
}
