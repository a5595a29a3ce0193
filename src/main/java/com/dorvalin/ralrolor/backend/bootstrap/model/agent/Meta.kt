/*
 * Gson model for a meta block of URLs and tokens; each @SerializedName maps a snake_case JSON key,
 * such as "csrf_token", onto a camelCase property.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.agent

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("autorefresh_url")
    val autoRefreshUrl: String,
    @SerializedName("collision_url")
    val collisionUrl: String,
    @SerializedName("csrf_token")
    val csrfToken: String,
    @SerializedName("iris_notification_url")
    val irisNotificationUrl: String,
    @SerializedName("iris_token")
    val irisToken: String,
    @SerializedName("marketplace_auth_token")
    val marketplaceAuthToken: String
)
