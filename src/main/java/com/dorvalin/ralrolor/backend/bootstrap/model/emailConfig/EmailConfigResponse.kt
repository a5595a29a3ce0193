/*
 * Gson model that reads the JSON "email_configs" array into EmailConfig records.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.emailConfig

import com.google.gson.annotations.SerializedName

data class EmailConfigResponse(
    @SerializedName("email_configs")
    val emailConfigs: List<EmailConfig>,
)
