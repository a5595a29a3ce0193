/*
 * Argument exception for an unknown feature flag; its message may be null.
 */
package com.ralrolor.helpdesk.app.featureflags

class NoSuchFeatureFlagException(message: String? = null): IllegalArgumentException(message)
