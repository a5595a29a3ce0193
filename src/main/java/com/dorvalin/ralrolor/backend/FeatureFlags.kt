/*
 * Wraps a non-null list of FeatureFlag entries, and that list may be empty.
 */
package com.dorvalin.ralrolor.backend

data class FeatureFlags(
    val flags: List<FeatureFlag>
)
