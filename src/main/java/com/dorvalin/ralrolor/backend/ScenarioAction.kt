/*
 * Pairs an action name with its string value, with @Keep retaining it under shrinking.
 */
package com.dorvalin.ralrolor.backend

import androidx.annotation.Keep

@Keep
data class ScenarioAction(
    val name: String,
    val value: String
)
