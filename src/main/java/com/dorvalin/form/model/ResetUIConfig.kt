/*
 * Reset toggle plus callback; defaults to disabled with a no-op action.
 */
package com.dorvalin.form.model

data class ResetUIConfig(
    val isResetEnabled: Boolean = false,
    val onResetAction: () -> Unit = {}
)
