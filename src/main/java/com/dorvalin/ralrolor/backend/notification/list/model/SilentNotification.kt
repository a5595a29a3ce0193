/*
 * A small notification payload: Gson reads the account_id and system JSON keys into the renamed
 * fields, while id keeps its own name.
 */
package com.dorvalin.ralrolor.backend.notification.list.model

import com.google.gson.annotations.SerializedName

data class SilentNotification(
  @SerializedName("account_id") val accountId: String,
  val id: Long,
  @SerializedName("system") val notificationSystem: NotificationSystem
)
