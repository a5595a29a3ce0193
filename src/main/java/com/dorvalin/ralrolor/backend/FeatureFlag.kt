/*
 * Holds one flag's id and enabled state, and either may be null.
 */
package com.dorvalin.ralrolor.backend

data class FeatureFlag(
    val id: String?,
    val isEnabled: Boolean?
)
