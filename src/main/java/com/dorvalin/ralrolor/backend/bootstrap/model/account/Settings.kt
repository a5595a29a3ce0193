/*
 * Holds account settings as one flag read from personalized_email_replies.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.account

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("personalized_email_replies")
    val personalizedEmailReplies: Boolean
)
