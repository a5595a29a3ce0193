/*
 * Holds one predefined-time option with its raw value and display text.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.threads.model.LocalizedString

data class TimeSheet(
    val id: PreDefinedTime,
    val value: String?,
    val display: String?,
    val localizedString: LocalizedString?,
)
