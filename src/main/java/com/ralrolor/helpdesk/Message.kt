/*
 * Holds user-facing text as a raw string, a string resource, or a resource with one count
 * argument, and resolves it to a String once a Context is available.
 */
package com.ralrolor.helpdesk

import android.content.Context
import androidx.annotation.StringRes

sealed class Message {

    data class MessageString(val string: String) : Message()

    data class MessageIdCount(
        @StringRes val id: Int,
        val count: Int
    ) : Message()

    data class MessageId(@StringRes val id: Int) : Message()

    fun getString(context: Context): String {
        return when (this) {
            is MessageString -> string
            is MessageId -> context.getString(id)
            is MessageIdCount -> context.resources.getString(id, count)
        }
    }
}
