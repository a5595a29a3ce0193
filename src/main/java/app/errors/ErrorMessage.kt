/*
 * Holds error text in one of three forms: a literal string, a string resource id, or a resource id
 * formatted with a count. Each form becomes display text only when `resolve` is given a Context.
 */
package app.errors

import android.content.Context

sealed class ErrorMessage {
    data class MessageString(val string: String) : ErrorMessage() {
        override fun resolve(context: Context): String {
            return string
        }
    }

    data class MessageId(val id: Int) : ErrorMessage() {
        override fun resolve(context: Context): String {
            return context.getString(id)
        }
    }

    data class MessageIdCount(val id: Int, val count: Int) : ErrorMessage() {
        override fun resolve(context: Context): String {
            // The count fills the resource string's format argument.
            return context.resources.getString(id, count)
        }
    }

    abstract fun resolve(context: Context): String
}
