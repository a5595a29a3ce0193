/*
 * Helpdesk settings holding one nullable flag read from the christmas_theme JSON key.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.account

import com.google.gson.annotations.SerializedName

data class Helpdesk(
    @SerializedName("christmas_theme")
    val christmasTheme: Boolean?,
)
