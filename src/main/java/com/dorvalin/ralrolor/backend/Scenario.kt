/*
 * Holds a scenario's id, name and description, with @Keep guarding it against shrinking.
 */
package com.dorvalin.ralrolor.backend

import androidx.annotation.Keep

@Keep
data class Scenario(
    val id: String,
    val name: String,
    val desc: String
)
