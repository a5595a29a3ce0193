/*
 * Gson body that registers a push token: the token goes under data, with type android and a fixed
 * description under extra.
 */
package com.dorvalin.notifications

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName("data")
    val fcmToken: String,

    @SerializedName("type")
    val type: String = "android",

    @SerializedName("extra")
    val extra: Extra = Extra()
) {
    data class Extra(
        @SerializedName("description")
        val description: String = "This is a mobile device token"
    )
}
