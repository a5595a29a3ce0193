/*
 * Wraps the outcome of a block run on a receiver in a Result.
 */
@file:JvmName("ResultKt")

package com.dorvalin.ralrolor.backend.notification.error

import com.bralelio.errors.FdBackendException
import com.dorvalin.notifications.NotificationException

fun <S, R> S.runOperationCatching(block: S.() -> R): Result<R, FdBackendException> {
    return try {
        Result.Success(block())
    } catch (e: NotificationException) {
        // Only NotificationException becomes an Error, keeping its message and status code; other
        // exceptions propagate.
        Result.Error(FdBackendException(e.message, e.statusCode))
    }
}
